/*
 * Layout that inflates a card holding a ViewPager2, attaches an AcademyItemAdapter to the pager,
 * and refills that adapter's list whenever setItemData is called. The constructor checks that both
 * required children exist before wiring the pager.
 */
package com.evrilin.achievementmissionlogin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.AcademyItemAdapter;
import androidx.viewbinding.ViewBindings;


public final class HomeReservationView extends RelativeLayout implements View.OnTouchListener {
    public HomeReservationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated with attachToRoot set to false and then added explicitly, so the inflated card
        // becomes a child of this layout.
        View cardView = LayoutInflater.from(context).inflate(R.layout.inflate_home_reservation, this, false);
        this.addView(cardView);
        CardView cardViewType2 = (CardView) ViewBindings.findChildViewById(cardView, R.id.cardViewType2);
        // A missing child fails at once with an exception naming the resource, instead of failing
        // later on a null reference.
        if (cardViewType2 == null) {
            String id = cardView.getResources().getResourceName(R.id.cardViewType2);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        } else {
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(cardView, R.id.viewPager);
            if (viewPager == null) {
                String id = cardView.getResources().getResourceName(R.id.viewPager);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            } else {
                AcademyItemAdapter itemAdapter = new AcademyItemAdapter(context);
                this.adapter = itemAdapter;
                new ArrayList<>();
                viewPager.setAdapter(this.adapter);
            }
        }
    }

    /**
     * Final, and assigned only on the constructor's success path; both missing-view branches throw
     * before construction completes.
     */
    public final AcademyItemAdapter adapter;

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItemData(ArrayList<ItemSummary> itemList) {
        // Clears and then copies, so the adapter keeps its own list and later changes to itemList
        // are not seen; an empty list empties the pager.
        this.adapter.items.clear();
        Iterator<ItemSummary> iterator = itemList.iterator();

        while (iterator.hasNext()) {
            ItemSummary item = iterator.next();
            this.adapter.items.add(item);
        }

        // Refreshes the whole pager rather than reporting individual item changes.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // When registered as a touch listener, this consumes every event it receives.
        return true;
    }

}
