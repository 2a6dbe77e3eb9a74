/*
 * Shows a notice dialog with an optional notice line, a badge built from titleText, and a sentence
 * that joins nameText, a styled fixed phrase and suffixText. Callers fill the four text fields
 * before show(), which writes them into the views. The only button with a listener closes the
 * dialog after the shared 400 ms debounce. The list and divider views are looked up for callers to
 * use.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;

public final class CancelNoticeDialog extends Dialog implements View.OnClickListener {

    public String suffixText;
    public String nameText;
    public String titleText;
    public String noticeText;
    public View topDivider;
    public TextView noticeView;
    public TextView badgeView;
    public TextView nameView;
    public RecyclerView itemList;
    public View bottomDivider;

    public CancelNoticeDialog(Context context) {
        super(context);
        setContentView(R.layout.inflate_notice_cancel);
        noticeView = findViewById(R.id.txtNotice);
        badgeView = findViewById(R.id.txtBadge);
        nameView = findViewById(R.id.txtName);
        itemList = findViewById(R.id.listDropItem);
        topDivider = findViewById(R.id.lineTop);
        bottomDivider = findViewById(R.id.lineBottom);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the badge only.
     */
    public final void setBadgeVisibility(int visibility){
        badgeView.setVisibility(visibility);
    }

    @Override
    public final void onClick(View v) {
        long time = SystemClock.uptimeMillis();
        long antiButtonHackingIntervalTime = time - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = time;
        if (antiButtonHackingIntervalTime <= 400) return;
        v.getId();
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // noticeText must be non-null; an empty string hides the notice line instead of showing a
        // blank one.
        if (noticeText.length() == 0) { noticeView.setVisibility(View.GONE); }
        else { noticeView.setVisibility(View.VISIBLE); noticeView.setText(noticeText); }
        // String concatenation turns a null titleText into the text "null" rather than throwing.
        String after = titleText + "님";
        badgeView.setText(after);
        String first = nameText + " ";
        // setText replaces any earlier content, so repeated show() calls rebuild the sentence
        // instead of appending to it twice.
        nameView.setText(first);
        // The spans cover only this inserted phrase, from 0 to its own length, so the colour and
        // the bold font family apply to it and not to the name or suffix around it.
        SpannableStringBuilder builder = new SpannableStringBuilder("탈퇴가 불가");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1e1e1e")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TypefaceSpan("notosanscjkkr_bold"), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameView.append(builder);
        nameView.append(" 합니다. ");
        nameView.append(suffixText);
    }
}
