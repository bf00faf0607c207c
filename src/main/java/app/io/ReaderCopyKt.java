/*
 * Drains a Reader into a Writer in fixed-size chunks. A whole-text read is built on top by copying
 * into a StringWriter. readText calls copyToDefault with mask 2, which forces an 8192-char buffer
 * before calling copyTo.
 */
package app.io;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReaderCopyKt {
    public static final long copyTo(Reader reader, Writer writer, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        Intrinsics.checkNotNullParameter(writer, "out");
        char[] buffer = new char[bufferSize];
        int read = reader.read(buffer);
        long copied = 0;
        // The loop ends only when read returns -1 at end of stream. Each chunk is written before
        // the next read, and copied is a long total of the chars written.
        while (read >= 0) {
            writer.write(buffer, 0, read);
            copied += read;
            read = reader.read(buffer);
        }
        return copied;
    }

    public static final String readText(Reader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        StringWriter stringWriter = new StringWriter();
        copyToDefault(reader, stringWriter, 0, 2, null);
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    // Bit 1 of the mask selects the default buffer size.
    public static long copyToDefault(Reader reader, Writer writer, int bufferSize, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return copyTo(reader, writer, bufferSize);
    }
}
