/*
 * A plain in-memory holder of six fields with getters and setters; it is not a Realm object, so
 * nothing stored survives the screen. Every field, num and cost included, is kept as text, so any
 * arithmetic needs parsing first. Fields stay null until they are set.
 */
package com.obnolia.wb25sh.model;

/**
 * An event of a topic, shown as one card in DynamicActivity.
 */
public class DynamicDetailModel {
    private String background;
    private String cost;
    private String gender;
    private String theme;
    private String time;
    private String num;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
