package app.geojson;

import java.util.List;

/**
 * A GeoJSON object with the type "FeatureCollection" is a feature collection object.
 *
 * <p><a href="http://geojson.org/geojson-spec.html#feature-collection-objects">GeoJSON Specification
 * Section 3.3</a></p>
 */
public interface FeatureCollection extends GeoJsonObject {

    /**
     * Gets features.
     *
     * @return features
     */
    List getFeatures();

    /**
     * Gets geometries.
     *
     * @return geometries
     */
    List getGeometries();
}
