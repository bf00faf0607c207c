/*
 * Forwards readTextDefault unchanged to FileReadTextKt, so that method's mask and charset rules
 * apply.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileTextKt extends FileIoBase {
    public static String readTextDefault(File file, Charset charset, int mask, Object marker) throws IOException {
        return FileReadTextKt.readTextDefault(file, charset, mask, marker);
    }
}
