/* Stand-in for Boxing (com.bilibili.boxing): only the members this app calls. */
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

/** A picked image. */
public class BaseMedia implements Serializable {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    /** The image's file path. */
    public String c() {
        return path;
    }
}
