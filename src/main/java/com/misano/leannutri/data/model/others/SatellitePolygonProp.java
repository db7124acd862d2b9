/*
 * Four strings (fillType, fillColor, index, id) with getters and setters, plus an imagery type
 * tag.
 */
package com.misano.leannutri.data.model.others;

/**
 * Model for the display properties of a satellite imagery polygon
 **/

public class SatellitePolygonProp {

    private String fillType;
    private String fillColor;
    private String index;
    private String id;

    /**
     * VEGETATION is the only constant, so the type field can hold only it or null.
     */
    public enum SatelliteImageryType {
        VEGETATION
    }
    
    /**
     * Written only through setType; this class has no getter for it.
     */
    private SatelliteImageryType type;

    public void setType(SatelliteImageryType type) {
        this.type = type;
    }

    public String getFillColor() {
        return fillColor;
    }

    public String getFillType() {
        return fillType;
    }

    public String getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillType(String fillType) {
        this.fillType = fillType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
