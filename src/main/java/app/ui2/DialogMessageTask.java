/*
 * Fills a CancelNoticeDialog held by an HttpRequestBuilder with one of three notices and shows it
 * if it is not already showing. Kinds 0 and 3 say the user holds a voucher and should ask the
 * store, and they also list builder.items. Kinds 1 and 4 report an existing reservation that must
 * be cancelled first. Kind 2 and any other code report a waiting or confirmed store reservation.
 * Because run changes views and shows a dialog, it must execute on the Android main thread.
 */
package app.ui2;

import tasks.HttpRequestBuilder;

import app.ui.CancelNoticeDialog;
import app.ui.ItemListAdapter;

import java.util.ArrayList;

public final class DialogMessageTask implements Runnable {

    /**
     * Pairs 0 and 3, 1 and 4, and 2 and any other value produce identical dialog states.
     */
    public final int kind;
    /**
     * Its dialog must be a CancelNoticeDialog, its title a String and its items an ArrayList, or
     * the casts in run throw ClassCastException.
     */
    public final HttpRequestBuilder builder;

    public DialogMessageTask(HttpRequestBuilder httpRequestBuilder, int i) {
        this.kind = i;
        this.builder = httpRequestBuilder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Voucher notice: uses the builder's title and shows the badge, since 0 is
                // View.VISIBLE.
                HttpRequestBuilder httpRequestBuilder = this.builder;
                ((CancelNoticeDialog) httpRequestBuilder.dialog).noticeText = "현재 누리 교실에\n보유중인 이용권이 있습니다.";
                ((CancelNoticeDialog) httpRequestBuilder.dialog).titleText = (String) httpRequestBuilder.title;
                ((CancelNoticeDialog) httpRequestBuilder.dialog).setBadgeVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder.dialog).nameText = "이용권 보유시에는";
                ((CancelNoticeDialog) httpRequestBuilder.dialog).suffixText = "매장 문의 부탁 드립니다.";
                // A new adapter is built from builder.items on every run, and the list and both
                // dividers are made visible so the items appear between them.
                ItemListAdapter appListAdapter = new ItemListAdapter((ArrayList) httpRequestBuilder.items);
                ((CancelNoticeDialog) httpRequestBuilder.dialog).itemList.setAdapter(appListAdapter);
                ((CancelNoticeDialog) httpRequestBuilder.dialog).topDivider.setVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder.dialog).bottomDivider.setVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder.dialog).itemList.setVisibility(0);
                // Fields are set before this check, and show is called only when the dialog is
                // hidden, so a second run on an open dialog reassigns fields without calling show
                // again.
                if (!((CancelNoticeDialog) httpRequestBuilder.dialog).isShowing()) {
                    ((CancelNoticeDialog) httpRequestBuilder.dialog).show();
                    return;
                }
                return;
            case 1:
                // Reservation notice: same title and visible badge as kind 0, but no adapter is
                // set and list and divider visibility are left unchanged, so a list made visible
                // by an earlier voucher run on the same dialog stays visible.
                HttpRequestBuilder httpRequestBuilder2 = this.builder;
                ((CancelNoticeDialog) httpRequestBuilder2.dialog).noticeText = "현재 누리 교실에\n예약 내역이 존재합니다.";
                ((CancelNoticeDialog) httpRequestBuilder2.dialog).titleText = (String) httpRequestBuilder2.title;
                ((CancelNoticeDialog) httpRequestBuilder2.dialog).setBadgeVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder2.dialog).nameText = "예약 내역이 있을 경우,";
                ((CancelNoticeDialog) httpRequestBuilder2.dialog).suffixText = "예약 취소 후, 시도해주세요.";
                if (!((CancelNoticeDialog) httpRequestBuilder2.dialog).isShowing()) {
                    ((CancelNoticeDialog) httpRequestBuilder2.dialog).show();
                    return;
                }
                return;
            case 2:
                // Store reservation notice: titleText is not assigned, so the dialog keeps
                // whatever title it held before, and the badge is hidden with 8, View.GONE.
                HttpRequestBuilder httpRequestBuilder3 = this.builder;
                ((CancelNoticeDialog) httpRequestBuilder3.dialog).noticeText = "한빛 라운지 서비스에\n매장 예약 내역이 있습니다.";
                ((CancelNoticeDialog) httpRequestBuilder3.dialog).setBadgeVisibility(8);
                ((CancelNoticeDialog) httpRequestBuilder3.dialog).nameText = "예약대기 또는 예약확정 내역이 있는 경우,";
                ((CancelNoticeDialog) httpRequestBuilder3.dialog).suffixText = "예약 취소 처리 후, 다시 시도 부탁드립니다.";
                if (!((CancelNoticeDialog) httpRequestBuilder3.dialog).isShowing()) {
                    ((CancelNoticeDialog) httpRequestBuilder3.dialog).show();
                    return;
                }
                return;
            case 3:
                // Same steps as kind 0.
                HttpRequestBuilder httpRequestBuilder4 = this.builder;
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).noticeText = "현재 누리 교실에\n보유중인 이용권이 있습니다.";
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).titleText = (String) httpRequestBuilder4.title;
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).setBadgeVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).nameText = "이용권 보유시에는";
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).suffixText = "매장 문의 부탁 드립니다.";
                ItemListAdapter appListAdapter2 = new ItemListAdapter((ArrayList) httpRequestBuilder4.items);
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).itemList.setAdapter(appListAdapter2);
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).topDivider.setVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).bottomDivider.setVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder4.dialog).itemList.setVisibility(0);
                if (!((CancelNoticeDialog) httpRequestBuilder4.dialog).isShowing()) {
                    ((CancelNoticeDialog) httpRequestBuilder4.dialog).show();
                    return;
                }
                return;
            case 4:
                // Same steps as kind 1.
                HttpRequestBuilder httpRequestBuilder5 = this.builder;
                ((CancelNoticeDialog) httpRequestBuilder5.dialog).noticeText = "현재 누리 교실에\n예약 내역이 존재합니다.";
                ((CancelNoticeDialog) httpRequestBuilder5.dialog).titleText = (String) httpRequestBuilder5.title;
                ((CancelNoticeDialog) httpRequestBuilder5.dialog).setBadgeVisibility(0);
                ((CancelNoticeDialog) httpRequestBuilder5.dialog).nameText = "예약 내역이 있을 경우,";
                ((CancelNoticeDialog) httpRequestBuilder5.dialog).suffixText = "예약 취소 후, 시도해주세요.";
                if (!((CancelNoticeDialog) httpRequestBuilder5.dialog).isShowing()) {
                    ((CancelNoticeDialog) httpRequestBuilder5.dialog).show();
                    return;
                }
                return;
            default:
                // Reached for any kind outside 0 to 4, negatives included; same steps as kind 2.
                HttpRequestBuilder httpRequestBuilder6 = this.builder;
                ((CancelNoticeDialog) httpRequestBuilder6.dialog).noticeText = "한빛 라운지 서비스에\n매장 예약 내역이 있습니다.";
                ((CancelNoticeDialog) httpRequestBuilder6.dialog).setBadgeVisibility(8);
                ((CancelNoticeDialog) httpRequestBuilder6.dialog).nameText = "예약대기 또는 예약확정 내역이 있는 경우,";
                ((CancelNoticeDialog) httpRequestBuilder6.dialog).suffixText = "예약 취소 처리 후, 다시 시도 부탁드립니다.";
                if (!((CancelNoticeDialog) httpRequestBuilder6.dialog).isShowing()) {
                    ((CancelNoticeDialog) httpRequestBuilder6.dialog).show();
                    return;
                }
                return;
        }
    }
}
