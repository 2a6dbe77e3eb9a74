/* Stand-in for Google Play services internals (gms SupportLifecycleFragmentImpl / host fragment) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package ui;

public class HostFragment {
}
