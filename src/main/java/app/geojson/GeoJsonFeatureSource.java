package app.geojson;

import com.google.maps.android.data.geojson.GeoJsonLayer;

/**
 * Base class for the GeoJSON feature source.
 */
public abstract class GeoJsonFeatureSource {

    public GeoJsonLayer layer;

    /**
     * Sets layer.
     *
     * @param layer the layer
     */
    public void setLayer(GeoJsonLayer layer) {
        this.layer = layer;
    }

    /**
     * Gets the features of the layer.
     *
     * @return the features
     */
    public Iterable getFeatures() {
        // setLayer must have been called first. With no layer this throws NullPointerException.
        return layer.getFeatures();
    }
}
