/*
 * Builds the payment detail screen's view holder from the activity_pay_detail layout and checks
 * that every view it needs is present. Both inflate overloads end in bind, which looks each view
 * up by id in declaration order and stores it in the matching field. A lookup that finds nothing
 * stops the pass, and the resource name of the id that failed is reported in a
 * NullPointerException. Only a binding whose every field is non-null is returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the payment detail screen (activity_pay_detail): payment and cancellation lines.
 */
public final class PayDetailBinding {
    /**
     * Set from the view handed to bind, which is cast to LinearLayout there, so a root of another
     * type fails with ClassCastException before any id is looked up.
     */
    public final LinearLayout rootView;
    /**
     * These view fields are filled only by bind; a binding made straight from the constructor
     * leaves them all null.
     */
    public TextView payIdText;
    public TextView payDateText;
    public TextView payTypeText;
    public TextView payCompanyText;
    public TextView cardNumberText;
    public TextView priceText;
    public TextView discountText;
    public TextView paidAmountText;
    public TextView cancelButton;
    public TextView cancelNotice;
    public LinearLayout cancelLayout;
    public TextView cancelDateText;
    public TextView cancelPayTypeText;
    public TextView cancelCompanyText;
    public TextView cancelCardNumberText;
    public TextView cancelPriceText;

    public PayDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static PayDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach false and added by hand, so inflate returns
        // the layout's own root (the view bind needs) rather than the parent; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_pay_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static PayDetailBinding bind(View rootView) {
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error below; only a full pass
        // reaches the return.
        missingId: {
            PayDetailBinding binding = new PayDetailBinding((LinearLayout) rootView);
            // The first missing id wins: if both payDateText and cancelLayout were absent, the
            // error would name payDateText.
            id = R.id.payIdText;
            if ((binding.payIdText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.payDateText;
            if ((binding.payDateText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.payTypeText;
            if ((binding.payTypeText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.payCompanyText;
            if ((binding.payCompanyText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cardNumberText;
            if ((binding.cardNumberText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.priceText;
            if ((binding.priceText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.discountText;
            if ((binding.discountText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.paidAmountText;
            if ((binding.paidAmountText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelButton;
            if ((binding.cancelButton = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelNotice;
            if ((binding.cancelNotice = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelLayout;
            // A view with this id that is not a LinearLayout throws ClassCastException instead of
            // the missing-view error.
            if ((binding.cancelLayout = (LinearLayout) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelDateText;
            if ((binding.cancelDateText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelPayTypeText;
            if ((binding.cancelPayTypeText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelCompanyText;
            if ((binding.cancelCompanyText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelCardNumberText;
            if ((binding.cancelCardNumberText = (TextView) rootView.findViewById(id)) == null) break missingId;
            id = R.id.cancelPriceText;
            if ((binding.cancelPriceText = (TextView) rootView.findViewById(id)) == null) break missingId;
            return binding;
        }
        // getResourceName gives the full package:type/entry form of the id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
