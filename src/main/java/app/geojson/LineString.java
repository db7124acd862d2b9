package app.geojson;

import java.util.List;

/**
 * A GeoJSON object with the type "LineString" is a line object.
 *
 * <p>
 * <a href="http://geojson.org/geojson-spec.html#linestring">GeoJSON Specification Section 2.1.4</a>
 * </p>
 *
 * @see <a href="http://geojson.org/geojson-spec.html#linestring">GeoJSON LineString Object</a>
 */
public abstract class LineString implements GeoJsonObject {

    /**
     * Never null, as the constructor enforces. The list is stored as given, so changes made by the
     * caller show through.
     */
    public final List coordinates;

    /**
     * Create a new instance of this class by passing in a coordinate list
     *
     * @param coordinates a coordinate list
     */
    public LineString(List coordinates) {
        // Only null is rejected. An empty list, or one with a single position, is still accepted.
        if (coordinates == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        }

        this.coordinates = coordinates;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    @Override
    public String getType() {
        return "LineString";
    }

    /**
     * Gets the coordinates.
     *
     * @return the coordinates
     */
    @Override
    public List getCoordinates() {
        return coordinates;
    }

    @Override
    public String toString() {
        return "LineString{\n"
                + " coordinates=" + coordinates
                + "\n}\n";
    }
}
