/*
 * Three plain constants with no fields or behavior, compared by identity.
 */
package app.settings;

public enum Orientation {
    Default,
    Horizontal,
    Vertical;
}
