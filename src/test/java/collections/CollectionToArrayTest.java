/*
 * Tests CollectionToArrayKt.toArray, with and without a target array. It uses collections whose
 * size() disagrees with their iterator, and it also checks the null marker and the array type that
 * java.util.Collection.toArray specifies.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class CollectionToArrayTest {

    // Reports one size but iterates over the given elements, like a collection changed meanwhile.
    private static Collection<Object> sized(int size, Object... elements) {
        // size() returns the given number regardless of how many elements the iterator yields.
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(elements).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void followsTheIteratorWhenTheSizeShrinksOrGrows() {
        // Length follows the iterator: claiming 5 with 2 elements gives 2, and claiming 2 with 12
        // gives all 12.
        assertArrayEquals(new Object[]{1, 2}, CollectionToArrayKt.toArray(sized(5, 1, 2)));
        Object[] many = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        assertArrayEquals(many, CollectionToArrayKt.toArray(sized(2, many)));
        // A one-slot target is too small in both cases, so a new array of the iterated length is
        // returned.
        assertArrayEquals(many, CollectionToArrayKt.toArray(sized(2, many), new Object[1]));
        assertArrayEquals(new Object[]{1, 2}, CollectionToArrayKt.toArray(sized(5, 1, 2), new Object[1]));
    }

    @Test
    public void marksTheEndWithNullInALargeEnoughArray() {
        Object[] array = {"x", "x", "x", "x"};
        // Four slots hold two elements, so the same array is filled, a null is put right after
        // "b", and the last "x" is left alone.
        assertSame(array, CollectionToArrayKt.toArray(Arrays.asList("a", "b"), array));
        assertArrayEquals(new Object[]{"a", "b", null, "x"}, array);

        // For an empty list the null marker lands at index 0.
        CollectionToArrayKt.toArray(Collections.emptyList(), array);
        assertEquals(null, array[0]);

        // A target that is too small still sets the type of the new array: String[] in, String[]
        // out.
        Object[] made = CollectionToArrayKt.toArray(Arrays.asList("a", "b"), new String[1]);
        assertEquals(String[].class, made.getClass());
    }
}
