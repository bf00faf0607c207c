package app.io;

import java.io.Closeable;

public abstract class Closeables {
    /**
     * A null closeable is ignored. With a cause, a close failure is added to the cause as a
     * suppressed exception instead of being thrown. Without a cause, it propagates.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
