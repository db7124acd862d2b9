/*
 * Declares a source of string values, returned as an array by getValues.
 */
package geojson;

public abstract interface StringArraySource {

    public abstract String[] getValues();
}
