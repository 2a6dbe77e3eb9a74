package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.evrilin.achievementmissionlogin.LoginQRActivity;
import com.evrilin.achievementmissionlogin.R;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import lifecycle.CameraLifecycleProvider;
import timer.CountdownTask;

/**
 * UI steps of the QR login screen, run on its UI thread; kind picks the step: 0 and 5 follow a
 * certified account, 1 and 6 an uncertified one, 2 draws the QR code just received and starts its
 * countdown, and 3 binds the camera once its provider is ready.
 */
public final class ActivityActionRunnable implements Runnable {
    public final int kind;
    public final LoginQRActivity activity;

    public ActivityActionRunnable(LoginQRActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginQRActivity activity = this.activity;
        // Any kind other than 0, 1, 2, 5 and 6 binds the camera.
        switch (this.kind) {
            case 0:
            case 5:
                // Certified: the certification prompt is no longer needed; the QR code follows.
                if (activity.userSession.isShowing()) {
                    activity.userSession.dismiss();
                }
                return;
            case 1:
            case 6:
                // Not certified: the prompt's confirm opens the certification page (onConfirm).
                activity.userSession.titleText = activity.getString(R.string.certi_my);
                activity.userSession.bodyText = activity.getString(R.string.certi_not);
                activity.userSession.show();
                return;
            case 2:
                try {
                    // Draws a 600 by 600 pixel bitmap. An encoding failure is caught below and
                    // leaves the previous image and countdown as they were.
                    Bitmap bitmap = new BarcodeEncoder().encodeBitmap(activity.qrLink, BarcodeFormat.QR_CODE, 600, 600);
                    activity.qrImage.setImageBitmap(bitmap);
                    activity.countLayout.setVisibility(View.VISIBLE);
                    activity.countValue.setText(activity.qrRefreshSeconds + "\ucd08");
                    // The previous countdown is interrupted before a new one starts for the new
                    // code.
                    if (activity.workerThread != null) {
                        activity.workerThread.interrupt();
                    }
                    activity.workerThread = new CountdownTask(activity);
                    activity.workerThread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    // Exceptions from get or from binding are only logged, leaving the camera
                    // unbound.
                    LoginQRActivity.bindCameraUseCases(activity, (CameraLifecycleProvider) activity.cameraFuture.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
