/*
 * Holds an image path and a type string; unlike the response models it has setters, so code can
 * fill and change it.
 */
package com.bravalio.meeting.net.model;

public class BoHuiImgModel {

    private String imgPath;
    private String type;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
