/*
 * Plain mutable holder for three strings, with no logic of its own.
 */
package app.ui;

public final class StringTriple {
    public String first;
    public String second;
    public String third;
}
