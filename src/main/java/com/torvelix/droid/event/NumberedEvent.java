/*
 * Holds prefix, type and suffix strings. Note that the constructor takes the suffix before the
 * type, so callers must pass them as (prefix, suffix, type).
 */
package com.torvelix.droid.event;

public class NumberedEvent {
  private String prefix;
  private String type;
  private String suffix;

  public NumberedEvent(String prefix, String suffix, String type) {
    this.prefix = prefix;
    this.type = type;
    this.suffix = suffix;
  }

  public String getPrefix() {
      return prefix;
  }

  public String getSuffix() {
      return suffix;
  }
}
