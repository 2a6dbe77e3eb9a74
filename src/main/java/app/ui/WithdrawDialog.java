/*
 * Modal withdrawal confirmation dialog. Its two buttons both close it, and the drop button also
 * calls the listener's onConfirm(0). The caller sets nickname and dropListener after construction,
 * and show() writes the nickname with the honorific suffix "님".
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evrilin.achievementmissionlogin.R;

public final class WithdrawDialog extends Dialog implements View.OnClickListener {
   public AppCompatTextView nickText;
   public String nickname;
   public ConfirmDialogListener dropListener;

   public WithdrawDialog(Context context) {
      super(context);
      this.nickText = null;
      this.nickname = "";
      this.dropListener = null;
      // Feature 1 is FEATURE_NO_TITLE; Android requires it before setContentView.
      this.requestWindowFeature(1);
      // A transparent background, so only the layout's own shapes are drawn.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      // Flag 2 is FLAG_DIM_BEHIND, which dims the screen under the dialog.
      this.getWindow().addFlags(2);
      this.setContentView(R.layout.inflate_notice_exit);
      // Neither an outside touch nor the back key closes the dialog; only its two buttons do.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      this.nickText = (AppCompatTextView)this.findViewById(R.id.txtNick);
      AppCompatTextView infoText = (AppCompatTextView)this.findViewById(R.id.txtInfo);
      String info = context.getString(R.string.info_deleted);
      // The info string holds HTML markup, which fromHtml renders as styled text.
      infoText.setText(Html.fromHtml(info));
      ((AppCompatButton)this.findViewById(R.id.btnDrop)).setOnClickListener(this);
      ((AppCompatButton)this.findViewById(R.id.btnClose)).setOnClickListener(this);
   }

   public final void onClick(View view) {
      // Only the drop button notifies the listener, and only when one is set; both buttons then
      // dismiss.
      if (view.getId() == R.id.btnDrop && this.dropListener != null) {
         this.dropListener.onConfirm(0);
      }

      this.dismiss();
   }

   public final void show() {
      // The name is written after super.show(), so a nickname assigned after construction still
      // appears.
      super.show();
      StringBuilder builder = new StringBuilder();
      this.nickText.setText(builder.append(this.nickname).append("님").toString());
   }

}
