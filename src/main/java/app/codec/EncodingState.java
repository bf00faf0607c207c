package app.codec;

/**
 * The message being encoded, the position reached in it, the codewords written so far and the
 * mode the next encoder takes (-1 while none is chosen).
 */
final class EncodingState {

	private final String message;
	private final StringBuilder codewords = new StringBuilder();
	int pos;
	private int newMode = -1;
	private EncodingRules.SymbolInfo symbolInfo;

	EncodingState(String message) {
		this.message = message;
	}

	String getMessage() {
		return message;
	}

	boolean hasMoreCharacters() {
		return pos < message.length();
	}

	char currentChar() {
		return message.charAt(pos);
	}

	int getRemainingCharacters() {
		return message.length() - pos;
	}

	void writeCodeword(char codeword) {
		codewords.append(codeword);
	}

	int getCodewordCount() {
		return codewords.length();
	}

	String getCodewords() {
		return codewords.toString();
	}

	void switchMode(int mode) {
		newMode = mode;
	}

	int getNewMode() {
		return newMode;
	}

	// Picks the smallest symbol that holds the codewords written so far.
	void updateSymbolInfo() {
		if (symbolInfo == null || getCodewordCount() > symbolInfo.getDataCapacity()) {
			symbolInfo = EncodingRules.symbolFor(getCodewordCount());
		}
	}

	EncodingRules.SymbolInfo getSymbolInfo() {
		return symbolInfo;
	}

}
