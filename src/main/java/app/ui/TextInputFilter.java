/*
 * Limits what can be typed or pasted into a text field according to filterType. Each check runs on
 * the inserted text as a whole: returning "" drops the entire insertion, and returning null keeps
 * it unchanged. So pasting "12a" into a digits-only field drops all three characters.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.evrilin.achievementmissionlogin.PasswordChangeActivity;

import java.util.regex.Pattern;

import app.util.AppUtils;

public final class TextInputFilter implements InputFilter {

    public final int filterType;

    public TextInputFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned destination, int dstart, int dend) {
        // Types 0, 2 and 7 allow digits only. Types 1 and 6 and every unlisted value defer to
        // AppUtils.isValidName. Type 3 rejects an insertion made only of Korean letters. Types 4
        // and 5 reject text made only of surrogate code units.
        switch (filterType) {
            case 0:
                // An empty source matches ^[0-9]*$, so deletions always pass.
                return (!Pattern.compile("^[0-9]*$").matcher(source).matches()) ? "" : null;
            case 1:
                return (!AppUtils.isValidName(source)) ? "" : null;
            case 2:
                return (!Pattern.compile("^[0-9]*$").matcher(source).matches()) ? "" : null;
            case 3:
                if (source.equals(" "))
                    return "";
                int passwordState = PasswordChangeActivity.DEFAULT_CODE;
                // The class also holds '|' and must match the whole source, so "가" is dropped
                // while "a가" passes.
                if (Pattern.compile("^[ㄱ-ㅎ|ㅏ-ㅣ|가-힣]+$").matcher(source).matches())
                    return "";
                return null;
            case 4:
                for (int k = start; k < end; k++) {
                    // matches() covers the whole source, so an insertion made only of surrogate
                    // code units, such as a single emoji, is dropped, while one mixed with other
                    // characters passes. For an empty insertion the loop does not run and null is
                    // returned.
                    if (Pattern.compile("[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+").matcher(source).matches() && !source.toString().matches(".*-.*"))
                        return "";
                }
                return null;
            case 5:
                for (int i = start; i < end; i++) {
                    if (Pattern.compile("[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+").matcher(source).matches() && !source.toString().matches(".*-.*"))
                        return "";
                }
                return null;
            case 6:
                return (!AppUtils.isValidName(source)) ? "" : null;
            case 7:
                return (!Pattern.compile("^[0-9]*$").matcher(source).matches()) ? "" : null;
            default:
                return (!AppUtils.isValidName(source)) ? "" : null;
        }
    }
}
