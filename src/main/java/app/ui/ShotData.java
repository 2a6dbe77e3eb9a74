/*
 * Value holder for one shot's display strings plus a fixed index, and it can be shallow-copied.
 */
package app.ui;

public final class ShotData implements Cloneable {
   public final int index;
   public String label;
   public String detail;
   public String clubText;
   public String valueText;
   public String unitText;
   public String timeText;
   public String dateText;

   public ShotData(int index) {
      this.index = index;
   }

   public final Object clone() {
      Object result = null;

      ShotData copy;
      try {
         // Object.clone copies the fields shallowly; the strings are shared, but reassigning a
         // field on the copy leaves the original untouched.
         copy = (ShotData)super.clone();
      } catch (Exception e) {
         e.printStackTrace();
         // Returns null if cloning fails.
         return result;
      }

      result = copy;
      return result;
   }

}
