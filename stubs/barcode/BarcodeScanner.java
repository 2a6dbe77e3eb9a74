/* Stand-in for barcode scanning internals (com.google.mlkit.vision.barcode.BarcodeScanner impl) under the name the merged code uses; ML Kit's detector is not served, so process() finds QR codes with zxing (the real library) in a frame's luminance plane, answering as ML Kit does: a task with the codes found (none is an empty list). */
package barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

public class BarcodeScanner {
    public java.util.concurrent.atomic.AtomicBoolean closing = new java.util.concurrent.atomic.AtomicBoolean();
    public java.lang.Object options;
    public java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();
    public static java.lang.Object released;
    public util.ScanSource scanSource;
    public Sink sink;
    public boolean thickClient;

    /** The scanner's native sink; closing it does not fail. */
    public interface Sink {
        void close();
    }

    public Task<List<Barcode>> process(imagedata.PlaneData frame) {
        List<Barcode> found = new ArrayList<>();
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.bytes, frame.width, frame.height,
                    0, 0, frame.width, frame.height, false);
            // Reads at most one QR code per frame, while ML Kit's scanner returns every barcode it
            // finds, in many formats.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            found.add(new Barcode(text, text.matches("(?i)https?://\\S+") ? Barcode.TYPE_URL : Barcode.TYPE_TEXT));
        } catch (ReaderException e) {
            // No readable QR code in this frame.
        }
        return Tasks.forResult(found);
    }
}
