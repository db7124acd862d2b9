/*
 * Wraps a GeoJSON-style polygon as a list of rings, where the first ring is returned by
 * getFeatures and every later ring by getGeometries. The type string, the coordinate accessors and
 * both ring splits all read the single list given to the constructor.
 */
package geojson;

import app.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.List;

public class Polygon implements FeatureCollection {

    public final List coordinates;

    /**
     * Null is rejected up front; the list is stored as given, not copied, so later changes by the
     * caller show through.
     */
    public Polygon(List coordinates) {
        if (coordinates == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        } else {
            this.coordinates = coordinates;
        }
    }

    @Override
    public String getType() {
        return this.typeName();
    }

    public List getCoordinates2() {
        return coordinates;
    }

    @Override
    public List getCoordinates() {
        return getCoordinates2();
    }

    /** Returns every ring after the first one. */
    @Override
    public ArrayList getGeometries() {
        // Starts at index 1 so the first ring is skipped, so a polygon with one ring yields an
        // empty list; each later entry must be an ArrayList or the cast throws.
        ArrayList list = new ArrayList<>();
        int i = 1;

        while(i < getCoordinates2().size()) {
            list.add((ArrayList)getCoordinates2().get(i));
            ++i;
        }

        return list;
    }

    public String typeName() {
        return "Polygon";
    }

    /** Returns the first ring. */
    @Override
    public ArrayList getFeatures() {
        // An empty coordinate list makes this throw IndexOutOfBoundsException.
        return (ArrayList)getCoordinates2().get(0);
    }

    @Override
    public String toString() {
        return "Polygon{\n coordinates=" + coordinates + "\n}\n";
    }
}
