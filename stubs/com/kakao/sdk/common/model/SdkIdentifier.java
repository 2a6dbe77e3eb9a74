/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the SDK identifier sent in the context header. */
package com.kakao.sdk.common.model;

public final class SdkIdentifier {
    public final String identifier;

    public SdkIdentifier() {
        this("sdk/stub");
    }

    public SdkIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
