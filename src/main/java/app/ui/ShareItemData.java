/*
 * Plain holder for three text values, with no behavior of its own.
 */
package app.ui;

public final class ShareItemData {
    public String text1;
    public String text2;
    public String text3;
}
