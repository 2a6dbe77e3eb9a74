/*
 * Wraps one coupon row: a root LinearLayout with date, price, title and product name text views.
 * inflate creates the row unattached, checks each required child by id in a fixed order, and
 * throws with the resource name of the first one that is absent. Otherwise it hands the found
 * views to the constructor, which also stores each under a second name (and the root under a
 * third), so code using either naming reaches the same view.
 */
package app.binding.book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;
import androidx.viewbinding.ViewBindings;


public final class CouponItemBinding {
    public final LinearLayout rootView;

    public final TextView couponDate;

    public final TextView couponPrice;

    public final TextView couponTitle;

    public final TextView productName;

    /** Same view as {@link #rootView}. */
    public final LinearLayout rootLayout, root;

    /** Same view as {@link #couponDate}. */
    public final TextView dateText;

    /** Same view as {@link #couponPrice}. */
    public final TextView priceText;

    /** Same view as {@link #couponTitle}. */
    public final TextView titleText;

    /** Same view as {@link #productName}. */
    public final TextView productNameText;

    /**
     * No null checks are made. The alias fields are copied from the same arguments, so they can
     * never differ from the primary fields.
     */
    public CouponItemBinding(LinearLayout rootView, TextView couponDate,
        TextView couponPrice, TextView couponTitle,
        TextView productName) {
      this.rootView = rootView;
      this.couponDate = couponDate;
      this.couponPrice = couponPrice;
      this.couponTitle = couponTitle;
      this.productName = productName;
      this.rootLayout = rootView;
      this.root = rootView;
      this.dateText = couponDate;
      this.priceText = couponPrice;
      this.titleText = couponTitle;
      this.productNameText = productName;
    }

    /**
     * Example: if couponTitle is absent, the date and price lookups pass, id stays at
     * R.id.couponTitle and the error names it. itemInfo and productName are never checked in that
     * case.
     */
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View rootView = inflater.inflate(R.layout.inflate_coupon_item, parent, false);
      int id;
      missingId: {
        id = R.id.couponDate;
        TextView couponDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponDate == null) {
          break missingId;
        }

        id = R.id.couponPrice;
        TextView couponPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponPrice == null) {
          break missingId;
        }

        id = R.id.couponTitle;
        TextView couponTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponTitle == null) {
          break missingId;
        }

        id = R.id.itemInfo;
        RelativeLayout itemInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (itemInfo == null) {
          break missingId;
        }

        id = R.id.productName;
        TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (productName == null) {
          break missingId;
        }

        // Casting the root requires the layout's root element to be a LinearLayout.
        return new CouponItemBinding((LinearLayout) rootView, couponDate, couponPrice, couponTitle,
            productName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
