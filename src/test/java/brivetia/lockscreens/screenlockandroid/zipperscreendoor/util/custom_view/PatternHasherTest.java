/*
 * Pins PatternHasher.patternToSha1 to a fixed hex digest for four cells in drawing order, so any
 * change to how cells are encoded or ordered breaks this check.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PatternHasherTest {

    @Test
    public void hashesCellIndicesInDrawingOrder() {
        assertEquals("101b2a675e9fb9546336d5b9ef70418b594184f4",
                PatternHasher.patternToSha1(Arrays.asList(LockPatternView.Cell.of(0, 0),
                        LockPatternView.Cell.of(0, 1), LockPatternView.Cell.of(0, 2),
                        LockPatternView.Cell.of(1, 2))));
    }
}
