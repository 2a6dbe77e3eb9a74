/* Stand-in for the R8-merged outside type of the value a ParamSource carries (identity not shown by the code); ParamHolder only keeps it. */
package app.util;

public class ParamValue {
}
