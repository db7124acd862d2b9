package typecast

import kotlin.reflect.KClass

/**
 * Cast [value] to this class
 *
 * @returns value casted to this class
 * @throws ClassCastException if [value] cannot be cast to this class
 */
fun <T : Any> KClass<T>.cast(value: Any?): T {
    // isInstance is false for null, so a null value always throws.
    if (isInstance(value)) {
        return value as T
    }

    throw ClassCastException("Value cannot be cast to ${simpleName}")
}
