/*
 * Callback contract for receiving each new Location fix.
 */
package app.ui;

import android.location.Location;

public interface LocationUpdateListener {
	public abstract void onLocationChanged(Location location);
}
