package app.util;

public abstract class Utf8Checks {

    /**
     * Returns false if it is impossible for {@code b} to be the first byte of a UTF-8 character.
     */
    public static boolean isStartByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 when signed. Any larger value may start
        // a character.
        return b > (byte) -65;
    }

}
