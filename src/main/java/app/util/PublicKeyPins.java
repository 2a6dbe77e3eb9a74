/*
 * Builds a pin string for a certificate. It takes the SHA-256 hash of the encoded public key,
 * Base64-encodes it with okio and prefixes it with "sha256/".
 */
package app.util;

import java.security.Key;
import java.security.cert.X509Certificate;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public abstract class PublicKeyPins {

    public static String sha256Pin( X509Certificate certificate) {
        // read only for its class initialisation; the value itself is not used
        ByteString.Companion companion = ByteString.Companion;
        Key publicKey = certificate.getPublicKey();
        // These checks throw if the key or its encoding is null, before any hashing.
        Intrinsics.checkNotNullExpressionValue(publicKey, "publicKey");
        byte[] encoded = publicKey.getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "publicKey.encoded");
        return "sha256/" + ByteString.of(encoded).sha256().base64();
    }

}
