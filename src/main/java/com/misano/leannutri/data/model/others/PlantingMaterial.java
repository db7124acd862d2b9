/*
 * Plain mutable holder for a planting material's title, duration, season, yield and specialChar
 * text, filled through setters after the default constructor.
 */
package com.misano.leannutri.data.model.others;

public class PlantingMaterial {

    /**
     * Each field stays null until its setter is called; nothing here checks or parses the strings.
     */
    private String duration;
    private String season;
    private String specialChar;
    private String title;
    private String yield;

    public String getDuration() {
        return duration;
    }

    public String getSeason() {
        return season;
    }

    public String getSpecialChar() {
        return specialChar;
    }

    public String getTitle() {
        return title;
    }

    public String getYield() {
        return yield;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSpecialChar(String specialChar) {
        this.specialChar = specialChar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }
}
