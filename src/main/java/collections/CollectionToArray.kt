package collections

/**
 * Shared by every empty result, so all empty calls return the same instance.
 */
private val EMPTY = arrayOf<Any?>()

/**
 * Copies the elements of the collection into a new array. The array grows
 * if the iterator yields more elements than the reported size, and is
 * trimmed if it yields fewer.
 */
public fun Collection<*>.toArray(): Array<Any?> {
    return when {
        size == 0 ->
            EMPTY

        else ->
            iterator().let { iterator ->
                if (!iterator.hasNext())
                    // The reported size can be nonzero while the iterator yields nothing; this is
                    // treated as empty.
                    EMPTY
                else {
                    var result = arrayOfNulls<Any?>(this.size)
                    var index = 0
                    while (true) {
                        result[index++] = iterator.next()
                        when {
                            index >= result.size ->
                                if (!iterator.hasNext()) break
                                else {
                                    // Grows by about half: index 10 gives (31 ushr 1) = 15. The
                                    // unsigned shift keeps the result positive if index * 3 + 1
                                    // overflows.
                                    var newSize = (index * 3 + 1) ushr 1
                                    // Growth overflowed or stalled, so cap at Int.MAX_VALUE - 2;
                                    // if already there, no larger array is possible.
                                    if (newSize <= index) {
                                        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                                        newSize = Int.MAX_VALUE - 2
                                    }
                                    result = result.copyOf(newSize)
                                }

                            // The iterator ran out before the array filled, so trim to the count
                            // actually read.
                            !iterator.hasNext() ->
                                return result.copyOf(index)
                        }
                    }
                    result
                }
            }
    }
}


/**
 * Copies the elements of the collection into [array] when they fit, else into
 * a new array of the same component type. When [array] is used and has room
 * left, the slot after the last element is set to null.
 */
public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    return when {
        // An empty collection writes nothing but nulls the first slot when the array has one.
        size == 0 ->
            array.apply {
                if (size > 0)
                    set(0, null)
            }

        else ->
            iterator().let { iterator ->
                if (!iterator.hasNext())
                    array.apply {
                        if (size > 0)
                            set(0, null)
                    }
                else {
                    // The caller's array is reused only when the reported size fits; otherwise a
                    // new array of its component type is made.
                    var result = if (this.size <= array.size) array else {
                        java.lang.reflect.Array.newInstance(
                            array.javaClass.componentType,
                            this.size
                        ) as Array<Any?>
                    }
                    var index = 0
                    while (true) {
                        result[index++] = iterator.next()
                        when {
                            index >= result.size ->
                                if (!iterator.hasNext()) break else {
                                    var newSize = (index * 3 + 1) ushr 1
                                    if (newSize <= index) {
                                        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                                        newSize = Int.MAX_VALUE - 2
                                    }
                                    result = result.copyOf(newSize)
                                }

                            !iterator.hasNext() ->
                                return result.apply {
                                    // A null after the last element marks the end in the caller's
                                    // array; an array made here is trimmed instead.
                                    if (this === array)
                                        set(index, null)
                                    else
                                        return copyOf(index)
                                }
                        }
                    }
                    result
                }
            }
    }
}
