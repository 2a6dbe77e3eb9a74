/*
 * Serializable holder of six public string fields, with no behaviour of its own.
 */
package app.ui;

import java.io.Serializable;

public final class StringRecord implements Serializable {
    public String first;

    public String second;

    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
