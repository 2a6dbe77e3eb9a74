/* Stand-in for Firebase's internal token source (the call that fetches a messaging token; needs Google Play services) under the name the merged code uses. */
package tokens;

public interface TokenSource {
    Object getToken() throws Exception;
}
