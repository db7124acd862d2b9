package be

import java.util.Arrays

object i_2 {
    /**
     * The empty object array instance as constant
     */
    @JvmField
    val a: Array<Any?> = arrayOfNulls<Any?>(0)

    /**
     * Copies the elements from `values` into an array.
     *
     * @param values source of the elements
     * @return array containing all the elements from the collection, or the shared empty array
     */
    @JvmStatic
    fun a(values: Collection<*>): Array<Any?> {
        // if the collection is empty, return the shared empty array
        val size = values.size
        if (size == 0) return a
        val i = values.iterator()
        // A nonzero size with an exhausted iterator also returns the shared empty array.
        if (!i.hasNext()) return a


        // Sized from the reported size; the loop below still grows or trims if iteration yields
        // more or fewer elements.
        var elements = arrayOfNulls<Any>(size)
        var numElements = 0

        // otherwise, we know there is at least ONE value in the collection
        do {
            val add: Any? = i.next()

            // grow as necessary
            if (numElements >= elements.size) {
                // Infix ushr binds looser than arithmetic, so this is (1 + 3n) >>> 1, about 1.5
                // times: 4 grows to 6.
                var newCapacity = 1 + 3 * numElements ushr 1
                // If 3n overflowed, the result is at most n; use the cap instead, or fail once the
                // cap is reached.
                if (newCapacity <= numElements) {
                    if (numElements >= 2147483645) throw OutOfMemoryError()
                    newCapacity = 2147483645
                }
                elements = Arrays.copyOf(elements, newCapacity)
            }


            elements[numElements++] = add
        } while (i.hasNext())

        // if some of the elements were not used, trim it
        if (numElements != elements.size) elements = Arrays.copyOf(elements, numElements)

        return elements
    }

    /**
     * Transfers the entries of a Collection into an array of elements
     *
     * @param values The Collection to copy from
     * @param array An existing array that is used if it has large-enough
     * capacity (the slot following the end of the Collection entries is
     * nulled); otherwise a new array of its component type is created
     * @return either the provided array, if it has sufficient capacity,
     * or a new one with only Collection contents
     */
    @JvmStatic
    fun b(values: Collection<*>, array: Array<Any?>): Array<Any?> {
        // if the collection is empty, return the passed-in array
        val size = values.size
        if (size == 0) {
            // ensure there is at least one value to null out
            if (array.isNotEmpty())
                array[0] = null

            return array
        }
        val i = values.iterator()
        if (!i.hasNext()) {
            // ensure there is at least one value to null out
            if (array.isNotEmpty())
                array[0] = null

            return array
        }

        // The caller's array is reused only when it holds every element; otherwise a new array
        // keeps its runtime component type.
        var elements = if (size <= array.size)
            array
        else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var nElements = 0

        // otherwise, we know there is at least ONE value in the collection
        do {
            // grow as necessary
            if (nElements >= elements.size) {
                var newCapacity = 1 + 3 * nElements ushr 1
                if (newCapacity <= nElements) {
                    if (nElements >= 2147483645) throw OutOfMemoryError()
                    newCapacity = 2147483645
                }
                elements = Arrays.copyOf(elements, newCapacity)
            }


            elements[nElements++] = i.next() as Any?
        } while (i.hasNext())

        // null marks the end of the collection entries
        // when the provided array was used and has room left
        if (nElements != elements.size) {
            // Only the caller's own array gets the null stopper; a new or grown array is trimmed
            // to exact length.
            if (elements === array)
                elements[nElements] = null // null as a stopper (and available in this case)
            else
                elements = Arrays.copyOf(elements, nElements)
        }

        return elements
    }
}
