/*
 * Holds one photo path; Serializable so serializable records can contain it.
 */
package cn.velvilio.platform.model;

import java.io.Serializable;

public class Photo implements Serializable {
    public String path;

    public Photo() {
    }

    public Photo(String path) {
        this.path = path;
    }
}
