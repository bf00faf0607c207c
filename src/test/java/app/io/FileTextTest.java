/*
 * Checks two file helpers. readTextDefault returns UTF-8 text intact when given no charset and
 * decodes with the charset when one is given. closeFinally adds a close failure to an earlier
 * error as suppressed, and throws it when there is no earlier error.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileTextTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTextInTheDefaultAndAGivenCharset() throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), "Zipper \u00fc".getBytes(StandardCharsets.UTF_8));
        assertEquals("Zipper \u00fc", FileTextKt.readTextDefault(file, null, 1, null));
        // ü is the two bytes C3 BC in UTF-8, so decoding them as ISO-8859-1 yields the two
        // characters Ã and ¼.
        assertEquals("Zipper \u00c3\u00bc",
                FileTextKt.readTextDefault(file, StandardCharsets.ISO_8859_1, 0, null));
    }

    @Test
    public void closeFailureIsAddedToAnEarlierErrorElseThrown() {
        IOException closeError = new IOException("close");
        Closeable failing = () -> {
            throw closeError;
        };
        IllegalStateException cause = new IllegalStateException("read");
        // With a pending error, the close exception is attached to it and nothing is thrown.
        Closeables.closeFinally(failing, cause);
        assertSame(closeError, cause.getSuppressed()[0]);
        try {
            // With no pending error, the close exception itself propagates, so fail() is reached
            // only if nothing is thrown.
            Closeables.closeFinally(failing, null);
            fail();
        } catch (Exception e) {
            assertSame(closeError, e);
        }
    }
}
