/*
 * Catalogue of eleven sound choices, each tying an index and a display label to a raw audio
 * resource. Each also has an in-memory selection flag that starts false.
 */
package app.settings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
public enum SoundEffect {

    SOUND0(0, "Sound 00", R.raw.sound0, false),
    SOUND1(1, "Sound 01", R.raw.sound1, false),
    SOUND2(2, "Sound 02", R.raw.sound2, false),
    SOUND3(3, "Sound 03", R.raw.sound3, false),
    SOUND4(4, "Sound 04", R.raw.sound4, false),
    SOUND5(5, "Sound 05", R.raw.sound5, false),
    SOUND6(6, "Sound 06", R.raw.sound6, false),
    SOUND7(7, "Sound 07", R.raw.sound7, false),
    SOUND8(8, "Sound 08", R.raw.sound8, false),
    SOUND9(9, "Sound 09", R.raw.sound9, false),
    SOUND10(10, "Sound 10", R.raw.sound10, false);

    /**
     * Cached once from values(), so getEntries never rebuilds the list.
     */
    private static final kotlin.enums.EnumEntries<SoundEffect> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<SoundEffect> getEntries() {
        return entries;
    }

    private int index;
    private String label;
    private int soundRes;
    /**
     * Each constant is one shared instance, so this flag is process-wide. setSelected does not
     * save it, and it returns to false when the process restarts.
     */
    private boolean selected;

    /**
     * Only the label pads the number to two digits; index is a plain int from 0 to 10.
     */
    private SoundEffect(int index, String label, int soundRes, boolean selected) {
        this.index = index;
        this.label = label;
        this.soundRes = soundRes;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSoundRes() {
        return this.soundRes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
