/*
 * Storage types, each with a fixed integer code from 0 to 3 that getCode returns.
 */
package app.util;

import tasks.PasswordValidator;

public enum StorageType implements PasswordValidator {

    TYPE_UNKNOWN(0),

    TYPE_THIN(1),

    TYPE_THICK(2),

    TYPE_GMV(3);

    public final int mValue;

    StorageType(int value) {
        mValue = value;
    }

    @Override
    public final int getCode() {
        return mValue;
    }
}
