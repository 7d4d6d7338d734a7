// Stand-in for the image picker library's com.lzy.imagepicker.bean.ImageItem (not served): one
// picked image, its file path and name.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * With no equals here, items compare by identity; the library's compare by path and time added.
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
}
