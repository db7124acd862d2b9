package app.geojson;

import com.google.android.gms.maps.model.LatLng;

/**
 * A GeoJSON object with the type "Point" is a point object.
 *
 * <p>
 * <a href="http://geojson.org/geojson-spec.html#point">GeoJSON Specification Section 2.1.2</a>
 * </p>
 *
 * @see <a href="http://geojson.org/geojson-spec.html#point-objects">GeoJSON Point Object</a>
 */
public abstract class Point2 implements GeoJsonObject {

    /**
     * Never null, as the constructor enforces, so getCoordinates never returns null.
     */
    public final LatLng coordinates;

    /**
     * Create a new instance of this class by passing in a latitude longitude.
     *
     * @param coordinates the point's coordinates
     */
    public Point2(LatLng coordinates) {
        if (coordinates == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        }

        this.coordinates = coordinates;
    }

    /**
     * Gets the type.
     *
     * @return a String which is "Point"
     */
    @Override
    public String getType() {
        // A fixed type name that is the same for every subclass unless one overrides this method.
        return "Point";
    }

    /**
     * Gets the coordinates.
     *
     * @return the latitude longitude for this point as a {@code LatLng} object
     */
    @Override
    public LatLng getCoordinates() {
        return coordinates;
    }

    @Override
    public String toString() {
        // The output spans several lines, with the coordinates on the middle one.
        return "Point{\n"
                + " coordinates=" + coordinates
                + "\n}\n";
    }
}
