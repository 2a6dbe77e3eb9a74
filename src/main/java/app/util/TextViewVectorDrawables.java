/*
 * Resolves icon size, drawables, tint, padding and content description from a VectorTextViewParams
 * and applies them to a TextView in one call. Each dimension prefers an explicit pixel value, then
 * its own dimension resource, then the shared allRes resource. Every side with a resource is
 * loaded, resized through DrawableTinter with the resolved height and width, tinted, and set as a
 * compound drawable, with left and right swapped when isRtl is set.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import params.VectorTextViewParams;

public abstract class TextViewVectorDrawables {

    /** Applies all VectorTextViewParams to the TextView. */
    public static final void applyVectorTextViewParams(
            TextView textView, VectorTextViewParams vectorTextViewParams) {
        Integer num;
        // Width example: width 24 is used as given; with width null and widthRes set, that
        // resource is read; only when both are null does allRes supply it, and with all three null
        // the width stays null. Height follows the same order.
        Integer num2 = vectorTextViewParams.allRes;
        Integer num3 = vectorTextViewParams.width;
        if (num3 == null && (num = vectorTextViewParams.widthRes) != null) {
            num3 = Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(num.intValue()));
        }
        Integer num4 = num3;
        if (num4 == null && num2 != null) {
            num4 = Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(num2.intValue()));
        }
        Integer num5 = vectorTextViewParams.height;
        if (num5 == null && (num = vectorTextViewParams.heightRes) != null) {
            num5 = Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(num.intValue()));
        }
        Integer num6 = num5;
        if (num6 == null && num2 != null) {
            num6 = Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(num2.intValue()));
        }
        Drawable drawable = vectorTextViewParams.leftRes != null ? AppCompatResources.getDrawable(textView.getContext(), vectorTextViewParams.leftRes.intValue()) : null;
        Integer num7 = vectorTextViewParams.tint;
        // Height is passed before width here and in the three calls below; tint num7 may be null
        // and is passed through as is.
        Drawable resize = drawable != null ? DrawableTinter.resize(drawable, textView.getContext(), num6, num4) : null;
        if (drawable != null) {
            DrawableTinter.tint(resize, num7);
        }
        Drawable drawable2 = vectorTextViewParams.rightRes != null ? AppCompatResources.getDrawable(textView.getContext(), vectorTextViewParams.rightRes.intValue()) : null;
        Drawable resize2 = drawable2 != null ? DrawableTinter.resize(drawable2, textView.getContext(), num6, num4) : null;
        if (drawable2 != null) {
            DrawableTinter.tint(resize2, num7);
        }
        Drawable drawable3 = vectorTextViewParams.bottomRes != null ? AppCompatResources.getDrawable(textView.getContext(), vectorTextViewParams.bottomRes.intValue()) : null;
        Drawable resize3 = drawable3 != null ? DrawableTinter.resize(drawable3, textView.getContext(), num6, num4) : null;
        if (drawable3 != null) {
            DrawableTinter.tint(resize3, num7);
        }
        Drawable drawable4 = vectorTextViewParams.topRes != null ? AppCompatResources.getDrawable(textView.getContext(), vectorTextViewParams.topRes.intValue()) : null;
        Drawable resize4 = drawable4 != null ? DrawableTinter.resize(drawable4, textView.getContext(), num6, num4) : null;
        if (drawable4 != null) {
            DrawableTinter.tint(resize4, num7);
        }
        if (vectorTextViewParams.isRtl) {
            // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so in RTL
            // the rightRes icon is drawn on the left and leftRes on the right.
            textView.setCompoundDrawablesWithIntrinsicBounds(resize2, resize4, resize, resize3);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(resize, resize4, resize2, resize3);
        }
        // An explicit pixel padding wins over paddingRes; with neither, the current padding is
        // left unchanged.
        if (vectorTextViewParams.drawablePadding != null) {
            textView.setCompoundDrawablePadding(vectorTextViewParams.drawablePadding.intValue());
        } else if (vectorTextViewParams.paddingRes != null) {
            textView.setCompoundDrawablePadding(textView.getContext().getResources().getDimensionPixelSize(vectorTextViewParams.paddingRes.intValue()));
        }
        // Set on every call, so a null contentDescription clears any earlier one.
        textView.setContentDescription(vectorTextViewParams.contentDescription);
    }
}
