package app.settings;

/**
 * Declaration order fixes each constant's ordinal, so append new values at the end.
 */
public enum Orientation {
    Default,
    Horizontal,
    Vertical;

    private static final se.a_2 entries = se.b_2.a(values());
}
