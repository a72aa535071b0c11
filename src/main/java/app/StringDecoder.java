package app;

/**
 * Hands back the text it is given: the app's texts are kept as they stand in the code.
 */
public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }

    /**
     * Returns the text unchanged, the same as decode.
     */
    public static String a(String text) {
        return decode(text);
    }
}
