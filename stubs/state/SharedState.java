/* Stand-in for an androidx lifecycle/activity state internal (a shared default state instance) under the name the merged code uses. */
package state;

public class SharedState {
    public static final SharedState defaultInstance = new SharedState();
}
