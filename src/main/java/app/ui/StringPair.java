/*
 * Mutable, serializable pair of strings; both fields start out null.
 */
package app.ui;

import java.io.Serializable;

public final class StringPair implements Serializable {
    public String key;
    public String value;
}
