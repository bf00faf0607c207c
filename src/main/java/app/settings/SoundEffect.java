package app.settings;

import app.res.SoundResources;

/**
 * Eleven sound choices, none selected at first. Each label is the two-digit index shown as text.
 */
public enum SoundEffect {

    SOUND0(0, "Sound 00", SoundResources.sound0, false),
    SOUND1(1, "Sound 01", SoundResources.sound1, false),
    SOUND2(2, "Sound 02", SoundResources.sound2, false),
    SOUND3(3, "Sound 03", SoundResources.sound3, false),
    SOUND4(4, "Sound 04", SoundResources.sound4, false),
    SOUND5(5, "Sound 05", SoundResources.sound5, false),
    SOUND6(6, "Sound 06", SoundResources.sound6, false),
    SOUND7(7, "Sound 07", SoundResources.sound7, false),
    SOUND8(8, "Sound 08", SoundResources.sound8, false),
    SOUND9(9, "Sound 09", SoundResources.sound9, false),
    SOUND10(10, "Sound 10", SoundResources.sound10, false);

    private static final se.a_2 entries = se.b_2.a(values());

    public static se.a_2 getEntries() {
        return entries;
    }

    private int index;
    private String label;
    private int iconRes;
    private boolean selected;

    /**
     * Index matches declaration order from 0 to 10. The selected flag lives on the shared
     * constant, so it resets when the process restarts.
     */
    private SoundEffect(int index, String label, int iconRes, boolean selected) {
        this.index = index;
        this.label = label;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Nothing here clears the other constants, so keeping a single sound selected is up to the
     * callers.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
