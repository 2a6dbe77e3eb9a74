package fonts;

/**
 * Stand-in for the result of an AndroidX core font request (FontsContractCompat's typeface result)
 * under an invented name: the status (0 = loaded) and the loaded typeface (value).
 */
public class LoadResult {
    public final int status;
    public final Object value;

    public LoadResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
