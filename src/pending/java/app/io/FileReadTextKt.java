package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import ze.n_2;

abstract class FileReadTextKt extends ReadTextBase {
    public static final String readText(File file, Charset charset) throws IOException {
        n_2.f(file, "<this>");
        n_2.f(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String readText;
        try {
            readText = ReaderCopyKt.readText(inputStreamReader);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                Closeables.closeFinally(inputStreamReader, thrown);
            }
        }
        // On success there is no cause, so a close failure propagates.
        Closeables.closeFinally(inputStreamReader, null);
        return readText;
    }

    // Bit 0 of the mask selects the default charset.
    public static String readTextDefault(File file, Charset charset, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            charset = hf.d_2.b;
        }
        return readText(file, charset);
    }
}
