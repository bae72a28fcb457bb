/*
 * An in-memory bean with no persistence. PlazaFragment fills only id, type and slogan, so pic1,
 * pic2 and background stay null for plaza entries. The id is what a tapped row passes on.
 * MainActivityTest expects the topic list's second row to carry id 2.
 */
package com.obnolia.wb25sh.model;

/**
 * A topic card: its id, type, two pictures, slogan and background image.
 */
public class DynamicModel {
    private int id;
    private String type;
    private String pic1;
    private String pic2;
    private String slogan;
    private String background;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
