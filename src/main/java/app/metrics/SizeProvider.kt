/*
 * Exposes a single read-only Int size for implementers to supply.
 */
package app.metrics

public interface SizeProvider {

    public val size: Int

}
