/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the profile part of the signed-in user. */
package com.kakao.sdk.user.model;

public final class Profile {
    private final String nickname;
    private final String profileImageUrl;

    public Profile(String nickname, String profileImageUrl) {
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
