package com.torvelix.droid.model.entity;

/**
 * Answer of api/common/ad. No caller reads a field of it.
 */
public class AdEntity {
}
