/*
 * Immutable slide data: a drawable resource id, a title and a description, set once in the
 * constructor and read by the slider Adapter.
 */
package com.apps.cashgator.slider;

public class Model {

    private final int image;
    private final String title;
    private final String desc;

    public Model(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
