/*
 * Copies a collection's elements into an array, using the reported size only as a starting
 * capacity. The iterator decides how many elements are really copied, so a collection that grows
 * or shrinks while being read still gives an array that holds exactly what was read. Both
 * functions grow a full array by about half and cut off unused slots at the end.
 */
package app.util.collections

import java.util.Arrays

/**
 * One shared zero-length array, returned for every empty collection, so callers get the same
 * instance each time.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    when (val size = this.size) {
        0 -> return EMPTY_ARRAY
        else -> {
            val itr = iterator()
            // The size can be non-zero while the iterator yields nothing, for example if elements
            // were removed after size was read.
            if (!itr.hasNext()) return EMPTY_ARRAY
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = itr.next()
                if (i >= result.size) {
                    // check if there are more elements
                    if (!itr.hasNext()) return result
                    // Grows to about 1.5 times i, rounded up: i=4 gives (13 ushr 1)=6. If i*3
                    // overflows, the unsigned shift gives a value no larger than i, and the check
                    // below catches that.
                    var newSize: Int = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        // integer overflow -> check if the array already holds the maximum number of elements
                        // if yes -> OutOfMemoryError instead of NegativeArraySizeException
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!itr.hasNext()) {
                    // Cuts off unused trailing slots: a reported size of 5 with only 3 elements
                    // read gives an array of length 3.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
}

/**
 * Fills destination when the reported size fits in it; otherwise it allocates a new array of
 * destination's runtime component type. If destination is returned with room to spare, the slot
 * after the last element is set to null.
 */
fun Collection<*>.toArrayInto(destination: Array<Any?>): Array<Any?> {
    when (val size = this.size) {
        0 -> {
            if (destination.isNotEmpty()) {
                destination[0] = null
            }
            return destination
        }
        else -> {
            val itr = iterator()
            if (!itr.hasNext()) {
                if (destination.isNotEmpty()) {
                    destination[0] = null
                }
                return destination
            }
            // Reflection keeps destination's component type, so a String array passed in gives a
            // String array back.
            var result = if (size <= destination.size) destination else java.lang.reflect.Array.newInstance(destination::class.java.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = itr.next()
                if (i >= result.size) {
                    // check if there are more elements
                    if (!itr.hasNext()) return result
                    var newSize: Int = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        // integer overflow -> check if the array already holds the maximum number of elements
                        // if yes -> OutOfMemoryError instead of NegativeArraySizeException
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!itr.hasNext()) {
                    // Only the untouched caller array gets the null end marker, and i is below its
                    // length here; an array that was allocated or grown is trimmed instead.
                    if (result === destination) {
                        destination[i] = null
                        return destination
                    } else {
                        return Arrays.copyOf(result, i)
                    }
                }
            }
        }
    }
}
