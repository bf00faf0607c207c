package app.io;

/**
 * Base of the file helper classes; FileTextKt is the one callers use.
 */
abstract class FileIoBase {
}
