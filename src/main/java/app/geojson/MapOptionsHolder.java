/*
 * Holds one shared set of map drawing options (a marker, a polygon and a polyline options object,
 * all created with the holder) that subclasses can observe through Observable.
 */
package app.geojson;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Observable;

/**
 * Simple container class for options to be set on Marker, Polyline, and Polygon.
 */
public abstract class MapOptionsHolder extends Observable {

    public MarkerOptions markerOptions = new MarkerOptions();
    public PolygonOptions polygonOptions;
    public PolylineOptions polylineOptions;

    /**
     * Polylines and polygons start clickable, so shapes drawn from these options report clicks,
     * while the marker options keep their defaults.
     */
    public MapOptionsHolder() {
        this.polylineOptions = new PolylineOptions();
        polylineOptions.clickable(true);

        this.polygonOptions = new PolygonOptions();
        polygonOptions.clickable(true);
    }
}
