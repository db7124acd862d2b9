package app.graphics

import androidx.compose.ui.unit.Density

/**
 * An interface used for resolving a value from a shape's size.
 */
public interface ShapeSizeResolver {
    /**
     * Called to get the value for the shape wrapped by this object.
     * @param [shapeSize] is the packed size of the shape.
     * @param [density] is the current density.
     */
    public fun resolveSize(shapeSize: Long, density: Density): Float
}
