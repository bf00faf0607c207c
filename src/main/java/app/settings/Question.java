/*
 * Fixed list of ten question prompts, each pairing an index with a string resource and a
 * changeable selection flag.
 */
package app.settings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum Question {
    /**
     * Only QUESTION0 starts selected, and each index matches its declaration order.
     */
    QUESTION0(0, R.string.question0, true),
    QUESTION1(1, R.string.question1, false),
    QUESTION2(2, R.string.question2, false),
    QUESTION3(3, R.string.question3, false),
    QUESTION4(4, R.string.question4, false),
    QUESTION5(5, R.string.question5, false),
    QUESTION6(6, R.string.question6, false),
    QUESTION7(7, R.string.question7, false),
    QUESTION8(8, R.string.question8, false),
    QUESTION9(9, R.string.question9, false);

    /**
     * Built once from values(), giving a reusable read-only list in declaration order.
     */
    private static final EnumEntries<Question> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Question> getEntries() {
        return entries;
    }

    private int index;
    private int titleRes;
    /**
     * Each enum constant is a single shared instance, so setSelected changes the flag for every
     * caller in the process. The flag is not saved and returns to its constructor value when the
     * process restarts.
     */
    private boolean selected;

    private Question(int index, int titleRes, boolean selected) {
        this.index = index;
        this.titleRes = titleRes;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
