package recreate;

/**
 * Stand-in for the lifecycle-check callbacks of AndroidX core's ActivityRecreator under an invented
 * name: the token of the activity being recreated, set once the relaunch has been posted.
 */
public class RecreationCallbacks {
    public Object token;
}
