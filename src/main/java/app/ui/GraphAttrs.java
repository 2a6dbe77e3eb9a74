/*
 * Exposes one static array of six integer attribute resource ids.
 */
package app.ui;

public abstract class GraphAttrs {
   public static final int[] attrColors = new int[]{2130968686, 2130968687, 2130968714, 2130968715, 2130969855, 2130969856};
}
