/*
 * Wraps a ParamSource's content, cast to ParamValue once at construction.
 */
package app.util;

public final class ParamHolder {
    public final ParamValue value;

    public ParamHolder(ParamSource paramSource) {
        this.value = (ParamValue) paramSource.content;
    }
}
