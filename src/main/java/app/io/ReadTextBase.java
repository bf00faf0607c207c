package app.io;

/**
 * Base of FileReadTextKt, the text-reading part of the file helpers.
 */
abstract class ReadTextBase {
}
