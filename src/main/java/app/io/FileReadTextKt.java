/*
 * Reads a whole file into a String by wrapping a FileInputStream in an InputStreamReader for the
 * given charset and copying it through ReaderCopyKt.readText. The reader is closed on both success
 * and failure through Closeables.closeFinally. readTextDefault replaces the charset with UTF-8
 * when its mask asks for the default.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

abstract class FileReadTextKt extends ReadTextBase {
    public static final String readText(File file, Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String readText;
        try {
            readText = ReaderCopyKt.readText(inputStreamReader);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                // The original failure is still rethrown, and a close failure is attached to it as
                // suppressed instead of replacing it.
                Closeables.closeFinally(inputStreamReader, thrown);
            }
        }
        // On success a null cause is passed, so a close failure propagates as this method's
        // exception.
        Closeables.closeFinally(inputStreamReader, null);
        return readText;
    }

    // Bit 0 of the mask selects the default charset.
    public static String readTextDefault(File file, Charset charset, int mask, Object marker) throws IOException {
        // For example, mask 1 reads as UTF-8 whatever charset was passed, while mask 0 keeps the
        // caller's charset.
        if ((mask & 1) != 0) {
            charset = kotlin.text.Charsets.UTF_8;
        }
        return readText(file, charset);
    }
}
