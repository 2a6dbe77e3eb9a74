/*
 * Holds direct references to the views of one inflated book list item: a root LinearLayout and ten
 * row containers, each paired with a name and a time text view. The static inflate method inflates
 * the layout without attaching it, looks up each required child by id, and fails with the resource
 * name of the first id it cannot find. Only when all thirty lookups succeed does it call the
 * constructor, so a binding returned from inflate never holds a null view.
 */
package app.binding.book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;
import androidx.viewbinding.ViewBindings;


/**
 * Instances are plain holders: every field is public and final, so callers read views directly and
 * a binding never changes after construction.
 */
public final class BookListItemBinding {
    /**
     * The inflated root; inflate does not add it to the parent, so whoever calls inflate must
     * attach this view.
     */
    public final LinearLayout rootView;

    /**
     * Rows follow the order of their id names, so t10 comes straight after t1 here, in the
     * constructor and in inflate; keep all three in step when adding or removing a row.
     */
    public final LinearLayout t1;

    public final LinearLayout t10;

    public final TextView t10Name;

    public final TextView t10Time;

    public final TextView t1Name;

    public final TextView t1Time;

    public final LinearLayout t2;

    public final TextView t2Name;

    public final TextView t2Time;

    public final LinearLayout t3;

    public final TextView t3Name;

    public final TextView t3Time;

    public final LinearLayout t4;

    public final TextView t4Name;

    public final TextView t4Time;

    public final LinearLayout t5;

    public final TextView t5Name;

    public final TextView t5Time;

    public final LinearLayout t6;

    public final TextView t6Name;

    public final TextView t6Time;

    public final LinearLayout t7;

    public final TextView t7Name;

    public final TextView t7Time;

    public final LinearLayout t8;

    public final TextView t8Name;

    public final TextView t8Time;

    public final LinearLayout t9;

    public final TextView t9Name;

    public final TextView t9Time;

    /**
     * Stores the views as given, with no null checks. All text view parameters share one type, so
     * swapping two arguments, such as t1Name and t10Name, still compiles and puts the wrong view
     * in each field.
     */
    public BookListItemBinding(LinearLayout rootView, LinearLayout t1,
        LinearLayout t10, TextView t10Name, TextView t10Time,
        TextView t1Name, TextView t1Time, LinearLayout t2,
        TextView t2Name, TextView t2Time, LinearLayout t3,
        TextView t3Name, TextView t3Time, LinearLayout t4,
        TextView t4Name, TextView t4Time, LinearLayout t5,
        TextView t5Name, TextView t5Time, LinearLayout t6,
        TextView t6Name, TextView t6Time, LinearLayout t7,
        TextView t7Name, TextView t7Time, LinearLayout t8,
        TextView t8Name, TextView t8Time, LinearLayout t9,
        TextView t9Name, TextView t9Time) {
      this.rootView = rootView;
      this.t1 = t1;
      this.t10 = t10;
      this.t10Name = t10Name;
      this.t10Time = t10Time;
      this.t1Name = t1Name;
      this.t1Time = t1Time;
      this.t2 = t2;
      this.t2Name = t2Name;
      this.t2Time = t2Time;
      this.t3 = t3;
      this.t3Name = t3Name;
      this.t3Time = t3Time;
      this.t4 = t4;
      this.t4Name = t4Name;
      this.t4Time = t4Time;
      this.t5 = t5;
      this.t5Name = t5Name;
      this.t5Time = t5Time;
      this.t6 = t6;
      this.t6Name = t6Name;
      this.t6Time = t6Time;
      this.t7 = t7;
      this.t7Name = t7Name;
      this.t7Time = t7Time;
      this.t8 = t8;
      this.t8Name = t8Name;
      this.t8Time = t8Time;
      this.t9 = t9;
      this.t9Name = t9Name;
      this.t9Time = t9Time;
    }

    /**
     * Example: if t3_name is absent from the layout, the lookups from t1 through t3 pass, id is
     * left at R.id.t3_name, control breaks out of the block and the exception names that id.
     */
    public static BookListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, parent only supplies the layout parameters for the root; the
      // returned view is not yet in the hierarchy.
      View rootView = inflater.inflate(R.layout.inflate_book_list, parent, false);
      // id always holds the id being looked up, so after a break it names the first missing view.
      int id;
      // Labeled block: any break skips the return and falls through to the exception below.
      missingId: {
        id = R.id.t1;
        // findChildViewById searches below rootView. A view that has the id but is of another
        // class fails this cast with ClassCastException, not with the missing-view error.
        LinearLayout t1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t1 == null) {
          break missingId;
        }

        id = R.id.t10;
        LinearLayout t10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t10 == null) {
          break missingId;
        }

        id = R.id.t10_name;
        TextView t10Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t10Name == null) {
          break missingId;
        }

        id = R.id.t10_time;
        TextView t10Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t10Time == null) {
          break missingId;
        }

        id = R.id.t1_name;
        TextView t1Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t1Name == null) {
          break missingId;
        }

        id = R.id.t1_time;
        TextView t1Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t1Time == null) {
          break missingId;
        }

        id = R.id.t2;
        LinearLayout t2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t2 == null) {
          break missingId;
        }

        id = R.id.t2_name;
        TextView t2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t2Name == null) {
          break missingId;
        }

        id = R.id.t2_time;
        TextView t2Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t2Time == null) {
          break missingId;
        }

        id = R.id.t3;
        LinearLayout t3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t3 == null) {
          break missingId;
        }

        id = R.id.t3_name;
        TextView t3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t3Name == null) {
          break missingId;
        }

        id = R.id.t3_time;
        TextView t3Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t3Time == null) {
          break missingId;
        }

        id = R.id.t4;
        LinearLayout t4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t4 == null) {
          break missingId;
        }

        id = R.id.t4_name;
        TextView t4Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t4Name == null) {
          break missingId;
        }

        id = R.id.t4_time;
        TextView t4Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t4Time == null) {
          break missingId;
        }

        id = R.id.t5;
        LinearLayout t5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t5 == null) {
          break missingId;
        }

        id = R.id.t5_name;
        TextView t5Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t5Name == null) {
          break missingId;
        }

        id = R.id.t5_time;
        TextView t5Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t5Time == null) {
          break missingId;
        }

        id = R.id.t6;
        LinearLayout t6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t6 == null) {
          break missingId;
        }

        id = R.id.t6_name;
        TextView t6Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t6Name == null) {
          break missingId;
        }

        id = R.id.t6_time;
        TextView t6Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t6Time == null) {
          break missingId;
        }

        id = R.id.t7;
        LinearLayout t7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t7 == null) {
          break missingId;
        }

        id = R.id.t7_name;
        TextView t7Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t7Name == null) {
          break missingId;
        }

        id = R.id.t7_time;
        TextView t7Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t7Time == null) {
          break missingId;
        }

        id = R.id.t8;
        LinearLayout t8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t8 == null) {
          break missingId;
        }

        id = R.id.t8_name;
        TextView t8Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t8Name == null) {
          break missingId;
        }

        id = R.id.t8_time;
        TextView t8Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t8Time == null) {
          break missingId;
        }

        id = R.id.t9;
        LinearLayout t9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (t9 == null) {
          break missingId;
        }

        id = R.id.t9_name;
        TextView t9Name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t9Name == null) {
          break missingId;
        }

        id = R.id.t9_time;
        TextView t9Time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (t9Time == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so the layout's root element must be a LinearLayout.
        return new BookListItemBinding((LinearLayout) rootView, t1, t10, t10Name, t10Time, t1Name,
            t1Time, t2, t2Name, t2Time, t3, t3Name, t3Time, t4, t4Name, t4Time, t5, t5Name, t5Time,
            t6, t6Name, t6Time, t7, t7Name, t7Time, t8, t8Name, t8Time, t9, t9Name, t9Time);
      }
      // getResourceName turns the numeric id into its full package:id/entry name, which keeps the
      // message readable in crash logs.
      String missingId = rootView.getResources().getResourceName(id);
      // Reached only through a break, that is, exactly when one lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
