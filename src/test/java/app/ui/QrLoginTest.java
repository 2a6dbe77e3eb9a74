/*
 * Robolectric tests of the QR login screen, opened from the home FAB in setUp with the camera
 * permission granted. The scan test sends a generated QR frame straight into the bound analysis
 * use case. It then checks the screen's result and passes that result back to main to confirm the
 * server login. The my-QR test decodes the shown bitmap with ZXing and compares it to the screen's
 * qrLink.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.evrilin.achievementmissionlogin.LoginQRActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import api.CameraBinder;
import imagedata.PlaneData;
import lifecycle.CameraLifecycleProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J7: the home FAB opens the QR screen with the camera bound; a scanned simulator QR logs it in, and the my-QR tab shows the server's link. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest extends AppTestSupport {
    private MainActivity main;
    private Intent open;

    @Before
    public void setUp() {
        // The camera permission is granted before the screen opens, so the screen binds the camera
        // rather than asking first.
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = openMain();
        // The FAB lives in the home fragment's view, so the test waits until the fragment exists
        // and has inflated before tapping.
        await(() -> HomeFragment.instance != null && HomeFragment.instance.getView() != null);
        tap(HomeFragment.instance.getView().findViewById(R.id.btnQRLogin));
        open = nextStarted(main);
    }

    /** A camera frame's luminance plane showing the text as a QR code. */
    private static PlaneData frame(String text) throws Exception {
        // Encodes the text as a 240 by 240 matrix; width and height are read back from it, because
        // the writer decides the final size.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        PlaneData frame = new PlaneData();
        frame.width = code.getWidth();
        frame.height = code.getHeight();
        frame.bytes = new byte[frame.width * frame.height];
        for (int i = 0; i < frame.bytes.length; i++) {
            // Row-major luminance, one byte per pixel: a dark module is 0 and a light one 255. For
            // example, i = 245 with width 240 gives x = 5, y = 1.
            frame.bytes[i] = (byte) (code.get(i % frame.width, i / frame.width) ? 0 : 255);
        }
        return frame;
    }

    @Test
    public void scannedSimulatorQrLogsTheSimulatorIn() throws Exception {
        LoginQRActivity scanner = Robolectric.buildActivity(LoginQRActivity.class, open).setup().get();
        // The camera is bound with the screen's analyzer; the device stand-in gives no frames, so the test hands one over.
        await(() -> CameraLifecycleProvider.instance.cameraRepository.bound.size() == 3);
        CameraBinder analysis = (CameraBinder) CameraLifecycleProvider.instance.cameraRepository.bound.get(2);
        String url = "http://screen.example/login?simulatorid=SIM-77";
        analysis.processor.onFrame(frame(url));
        await(scanner::isFinishing);
        // A found simulator link finishes the screen with result code 3001 and the scanned text in
        // the url extra.
        assertEquals(3001, shadowOf(scanner).getResultCode());
        assertEquals(url, shadowOf(scanner).getResultIntent().getStringExtra("url"));

        // The result goes back to the home tab, which sends it to the server.
        shadowOf(main).receiveResult(open, 3001, shadowOf(scanner).getResultIntent());
        String done = main.getString(R.string.login_intro);
        await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myQrTabShowsTheServersLink() throws Exception {
        ActivityController<LoginQRActivity> screen = Robolectric.buildActivity(LoginQRActivity.class, open).setup();
        LoginQRActivity activity = screen.get();
        // The create tab requests a link; the image is set only after the reply, so the test waits
        // for a drawable.
        tap(activity.qrCreateTab);
        await(() -> activity.qrImage.getDrawable() != null);
        // The countdown starts at the code's life in seconds, worded as each next second.
        assertEquals("15초", activity.countValue.getText().toString());

        Bitmap shown = ((BitmapDrawable) activity.qrImage.getDrawable()).getBitmap();
        // The bitmap's ARGB pixels feed RGBLuminanceSource; PURE_BARCODE tells the reader the
        // image holds only the code.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded link is the failure message, so a mismatch shows what the code actually
        // held.
        assertTrue(link, link.startsWith("https://www.service.example:4447/app/qrlogin?key="));
        assertEquals(activity.qrLink, link);
        // Destroys the screen, so it and its countdown end with the test.
        screen.destroy();
    }
}
