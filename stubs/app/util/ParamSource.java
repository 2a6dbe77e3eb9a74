/* Stand-in for an R8-merged outside holder whose identity the code does not show; ParamHolder only reads the content it carries. */
package app.util;

public class ParamSource {
    public Object content;
}
