package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class X12EncoderTest {

    private static EncodingState encode(String message) {
        EncodingState state = new EncodingState(message);
        new X12Encoder().encode(state);
        return state;
    }

    @Test
    public void packsDigitsCapitalsAndSpaceThreeToACodewordPair() {
        // "A1 " is 14, 5, 3: 1600 * 14 + 40 * 5 + 3 + 1 = 22604 = 88 * 256 + 76. Four codewords
        // fill 5 of a 12x12 symbol, so the unlatch 254 follows.
        EncodingState state = encode("A1 A1 ");
        assertEquals("" + (char) 88 + (char) 76 + (char) 88 + (char) 76 + (char) 254, state.getCodewords());
        assertEquals(6, state.pos);
        assertEquals(EncodingRules.ASCII, state.getNewMode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsACharacterOutsideItsSet() {
        encode("AbC");
    }

    @Test
    public void handsAnUnfinishedTripletBackToTheNextMode() {
        EncodingState state = encode("AB");
        assertEquals(0, state.pos);
        assertEquals("" + (char) 254, state.getCodewords());
        assertEquals(EncodingRules.ASCII, state.getNewMode());
    }

    @Test
    public void leavesForAsciiWithoutUnlatchWhenOneCharacterFillsTheSymbol() {
        // "ABC" gives 89, 233; "d" is not in the set, and the last of the 10x10 symbol's three
        // codewords is left for it.
        EncodingState state = encode("ABCd");
        assertEquals("" + (char) 89 + (char) 233, state.getCodewords());
        assertEquals(3, state.pos);
    }
}
