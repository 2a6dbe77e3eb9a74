/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

import logging.LogWriter;

public class LogChannels {
    public final LogWriter errorLog = new LogWriter();

    public final LogWriter errorMonitoredLog = new LogWriter();

    public final LogWriter errorServiceLog = new LogWriter();

    public final LogWriter infoLog = new LogWriter();

    public final LogWriter traceLog = new LogWriter();

    public final LogWriter verboseLog = new LogWriter();

    public final LogWriter warningLog = new LogWriter();

    public final LogWriter warningMonitoredLog = new LogWriter();

    public final LogWriter warningServiceLog = new LogWriter();
}
