/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the account part of the signed-in user (birthday is MMDD, birthyear YYYY). */
package com.kakao.sdk.user.model;

public final class Account {
    private final Profile profile;
    private final String email;
    private final String birthday;
    private final String birthyear;
    private final String gender;

    public Account(Profile profile, String email, String birthday, String birthyear, String gender) {
        this.profile = profile;
        this.email = email;
        this.birthday = birthday;
        this.birthyear = birthyear;
        this.gender = gender;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthyear() {
        return birthyear;
    }

}
