/*
 * Encodes the message three characters at a time: each character becomes a value from 0 to 39,
 * every full group is written as a codeword pair, and the look-ahead after each pair decides
 * whether to hand over to ASCII.
 */
package app.codec;

final class X12Encoder extends TripletEncoder {

	@Override
	public int getEncodingMode() {
		return 3;
	}

	@Override
	public void encode(EncodingState context) {
		 StringBuilder buffer = new StringBuilder();
		 while (context.hasMoreCharacters()) {
	      char c = context.currentChar();
	      context.pos++;
	      appendChar(c, buffer);
	      // Example: "A7 " gives 14, 11, 3, so 1600*14+40*11+3+1 = 22844, written as 89 and 60.
	      if (buffer.length() % 3 == 0) {
	        writeNextTriplet(context, buffer);
	        // Checked only after a whole group, so the mode is left with an empty buffer.
	        if (EncodingRules.nextMode(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
	          context.switchMode(0);
	          break;
	        } 
	      } 
	    } 
	    flush(context, buffer);
	}

	// Maps a character to its value in this three-per-group code set.
	@Override
	int appendChar(char c, StringBuilder sb) {
		if (c == '\r') {
	        sb.append('\000');
	      } else if (c == '*') {
	        sb.append('\001');
	      } else if (c == '>') {
	        sb.append('\002');
	      } else if (c == ' ') {
	        sb.append('\003');
	      } else if (c >= '0' && c <= '9') {
	        // Digits take 4 to 13 and letters 14 to 39.
	        sb.append((char)(c - 48 + 4));
	      } else if (c >= 'A' && c <= 'Z') {
	        sb.append((char)(c - 65 + 14));
	      } else {
	        EncodingRules.rejectCharacter(c);
	      } 
	      return 1;
	}

	@Override
	void flush(EncodingState context, StringBuilder buffer) {
	    context.updateSymbolInfo();
	    int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
	    int count = buffer.length();
	    // Rewinding pos hands the buffered characters (at most two) back to the next mode.
	    context.pos -= count;
	    // Codeword 254 is skipped only when the remaining characters and the free room are both 0
	    // or both 1.
	    if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available)
	      context.writeCodeword('\u00fe'); 
	    if (context.getNewMode() < 0)
	      context.switchMode(0); 
	}

}
