/* Stand-in for Google Play services internals (gms ErrorDialog DialogInterface.OnClickListener (DialogRedirect)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package app.ui;

public class DialOnClickListener {
}
