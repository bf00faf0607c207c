/*
 * Three constants with no fields; Both stands for the Main and Lock targets together.
 */
package app.settings;

public enum ScreenTarget {
    Main,
    Lock,
    Both;
}
