package app.codec;

/**
 * Rules the encoders share: which mode comes next, which characters a mode refuses, and the data
 * capacities of the square Data Matrix symbols.
 */
final class EncodingRules {

	static final int ASCII = 0;

	// Data codewords of the square symbols 10x10 to 26x26 (step 2), then 32x32 to 52x52 (step 4),
	// 64x64 to 104x104 (step 8) and 120x120 to 144x144 (step 12).
	private static final int[] DATA_CAPACITIES = {
			3, 5, 8, 12, 18, 22, 30, 36, 44,
			62, 86, 114, 144, 174, 204,
			280, 368, 456, 576, 696, 816,
			1050, 1304, 1558};

	private EncodingRules() {
	}

	/**
	 * Stays in the triplet mode while the next three characters all belong to its set, so the
	 * next group can be packed whole; otherwise ASCII takes over.
	 */
	static int nextMode(CharSequence message, int startPos, int currentMode) {
		if (startPos + 3 > message.length()) {
			return ASCII;
		}
		for (int i = startPos; i < startPos + 3; i++) {
			char c = message.charAt(i);
			if (!(c == '\r' || c == '*' || c == '>' || c == ' '
					|| (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z'))) {
				return ASCII;
			}
		}
		return currentMode;
	}

	static void rejectCharacter(char c) {
		throw new IllegalArgumentException(
				"Illegal character: " + c + " (0x" + Integer.toHexString(c) + ")");
	}

	static SymbolInfo symbolFor(int dataCodewords) {
		for (int capacity : DATA_CAPACITIES) {
			if (capacity >= dataCodewords) {
				return new SymbolInfo(capacity);
			}
		}
		throw new IllegalArgumentException(
				"No symbol holds " + dataCodewords + " data codewords");
	}

	static final class SymbolInfo {
		private final int dataCapacity;

		SymbolInfo(int dataCapacity) {
			this.dataCapacity = dataCapacity;
		}

		int getDataCapacity() {
			return dataCapacity;
		}
	}

}
