package app.settings;

/**
 * Declaration order fixes each ordinal, so append new targets last.
 */
public enum ScreenTarget {
    Main,
    Lock,
    Both;

    private static final se.a_2 entries = se.b_2.a(values());
}
