/*
 * Turns a drawn pattern into the string that is saved and compared: the SHA-1 of one byte per
 * cell (row * 3 + column, in drawing order), as lowercase hex.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class PatternHasher {

    private PatternHasher() {
    }

    /** The list holds LockPatternView.Cell items, as OnPatternListener hands them over. */
    public static String patternToSha1(List<?> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            LockPatternView.Cell cell = (LockPatternView.Cell) pattern.get(i);
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
