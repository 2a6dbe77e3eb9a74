/* Stand-in for a Google datatransport / measurement upload writer (needs Google Play services) under the name the merged code uses: the stream an upload is written to. */
package upload;

import java.io.Closeable;
import java.io.PrintStream;

public class UploadRunner implements Closeable {
    private final PrintStream stream;

    public UploadRunner(PrintStream stream) {
        this.stream = stream;
    }

    public PrintStream getStream() {
        return stream;
    }

    @Override
    public void close() {
        stream.close();
    }
}
