package app.geojson;

/**
 * The GeoJson object is the base type for all Geometry types within the GeoJSON specification.
 * {@link "http://geojson.org/geojson-spec.html"}
 */
public interface GeoJsonObject {
    /**
     * Gets the type.
     *
     * @return the type
     */
     String getType();

    /**
     * Gets the coordinates.
     *
     * @return the coordinates
     */
     Object getCoordinates();

}
