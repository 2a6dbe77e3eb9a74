import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites AARs built on the old support library (android.support.*, not served) to androidx, in
 * place, with jetifier-processor and its default mapping. Run by tools/aapt-package.sh:
 *   java -cp JETIFIER_CLASSPATH tools/Jetify.java A.aar [B.aar ...]
 * An AAR already rewritten comes out unchanged.
 */
public class Jetify {
    /**
     * Each argument names one AAR to rewrite in place. With no arguments the mapping set is empty
     * and nothing is printed.
     */
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Insertion order is kept, so the "jetified" lines come out in the order the paths were
        // given.
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (String arg : args) {
            File in = new File(arg);
            // Output goes beside its input, e.g. "lib.aar" to "lib.aar.jetified", and is moved
            // back over the input below.
            mappings.add(new FileMapping(in, new File(in.getPath() + ".jetified")));
        }
        processor.transform(mappings, false);
        for (FileMapping mapping : mappings) {
            // no output: nothing in it to rewrite
            if (mapping.getTo().exists()) {
                // The input still exists at this point, so without REPLACE_EXISTING the move would
                // fail instead of replacing the AAR.
                Files.move(mapping.getTo().toPath(), mapping.getFrom().toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("jetified " + mapping.getFrom());
            }
        }
    }
}
