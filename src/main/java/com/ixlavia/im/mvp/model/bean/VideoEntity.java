/*
 * Holds one video's path, title, size, id and duration as public fields with no accessors.
 */
package com.ixlavia.im.mvp.model.bean;

public class VideoEntity {
    public String filePath;
    public String title;
    public int size;
    public int ID,duration;
}
