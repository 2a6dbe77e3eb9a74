package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import android.content.Intent;

import com.evrilin.achievementmissionlogin.LoginQRActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J7: a scanned simulator QR ends the scanner with its URL, and the home tab logs the simulator in (cmn_screenlogin). */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void scannedSimulatorUrlLogsTheSimulatorIn() throws Exception {
        MainActivity main = openMain();
        await(() -> HomeFragment.instance != null && HomeFragment.instance.getActivity() != null);

        // The scanner's barcode results (the camera stand-in has no detector: the test hands over the code).
        LoginQRActivity scanner = Robolectric.buildActivity(LoginQRActivity.class).setup().get();
        String url = "http://screen.example/login?simulatorid=SIM-77";
        new EventDispatcher(scanner.cameraCallback, 2).onSuccess(Collections.singletonList(new Barcode(url, Barcode.TYPE_URL)));
        ShadowActivity shadow = Shadows.shadowOf(scanner);
        assertTrue(scanner.isFinishing());
        assertEquals(3001, shadow.getResultCode());
        assertEquals(url, shadow.getResultIntent().getStringExtra("url"));

        // MainActivity hands request 3001's result to the home tab, which sends it to the server.
        Intent result = shadow.getResultIntent();
        HomeFragment.instance.onActivityResult(3001, 3001, result);
        String done = main.getString(R.string.login_intro);
        await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    }
}
