package app.geojson;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Class representing geospatial data from a GeoJSON {@code Feature}. The
 * geometry is a {@code GeoJsonObject}, the
 * properties are key-value pairs and a featureId may optionally be specified.
 *
 * @see GeoJsonObject
 * @see <a href="http://geojson.org/geojson-spec.html#feature-objects">GeoJSON format
 * specification: Feature Objects</a>
 */
public abstract class Feature2 extends Observable {

    /**
     * Never null, because a null map passed to the constructor is replaced with an empty one. A
     * non-null map is stored as given, so later changes by the caller show through.
     */
    public final Map properties;
    public GeoJsonObject geometry;
    public String featureId;


    public Feature2(GeoJsonObject geometry, String featureId, Map properties) {
        this.geometry = geometry;
        this.featureId = featureId;

        if (properties == null) {
            // If properties is null, we instantiate it to an empty HashMap object.
            this.properties = new HashMap();
        } else {
            this.properties = properties;
        }
    }


    /**
     * Gets the geometry.
     *
     * @return the geometry of this feature.
     */
    public GeoJsonObject getGeometry() {
        return geometry;
    }

    /**
     * Gets the key-values pair of the properties.
     *
     * @return the properties of this feature.
     */
    public Iterable getProperties() {
        // Returns the entry view of the map, not a snapshot.
        return properties.entrySet();
    }

    /**
     * Gets the property by property key.
     *
     * @return the property value for the given key
     */
    public String getProperty(String key) {
        // Values are cast to String, so a non-String value throws ClassCastException. A missing
        // key returns null.
        return (String) properties.get(key);
    }

    /**
     * Gets key values.
     *
     * @return the properties keys
     */
    public Iterable getPropertyKeys() {
        return properties.keySet();
    }

    /**
     * Determines whether this feature has a geometry or not.
     *
     * @return true if this feature contains a geometry, false if not.
     */
    public boolean hasGeometry() {
        return this.geometry != null;
    }

}
