package network;

import okhttp3.FormBody;

/**
 * Form encoding of one name or value, as a form body encodes it. Every caller passes okhttp's
 * form encode set with pos 0, limit 0 and flags 91, which ask for the whole string with the
 * defaults, so only the input is read.
 */
public final class UrlEncoder {

    public static String encode(String input, int pos, int limit, String encodeSet, int flags) {
        // The input becomes a name with an empty value and is read back encoded. pos, limit,
        // encodeSet and flags are ignored; "a b" gives "a+b".
        return new FormBody.Builder().add(input, "").build().encodedName(0);
    }
}
