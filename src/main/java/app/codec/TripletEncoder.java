package app.codec;

/**
 * Base of the modes that map each character to a value from 0 to 39 and pack three values into
 * one pair of codewords.
 */
abstract class TripletEncoder {

	// The mode number, which is also the number of characters per group.
	public abstract int getEncodingMode();

	public abstract void encode(EncodingState context);

	abstract int appendChar(char c, StringBuilder sb);

	// Ends the mode: whatever is still buffered is handed back to the next mode.
	abstract void flush(EncodingState context, StringBuilder buffer);

	// Writes the first three values as 1600 * a + 40 * b + c + 1, high byte first, and drops them
	// from the buffer.
	static void writeNextTriplet(EncodingState context, StringBuilder buffer) {
		int value = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
		context.writeCodeword((char) (value / 256));
		context.writeCodeword((char) (value % 256));
		buffer.delete(0, 3);
	}

}
