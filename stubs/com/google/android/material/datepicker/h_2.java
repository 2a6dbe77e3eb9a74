package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the item decoration that the first commit's list fragments add under this invented
 * name (an R8-merged class filed in Material's datepicker package). What it drew is not known from
 * its callers, so it adds no offsets and draws nothing.
 */
public final class h_2 extends RecyclerView.ItemDecoration {
}
