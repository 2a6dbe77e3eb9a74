/* Stand-in for Firebase components' container (com.google.firebase.components.ComponentContainer, needs Google Play services) under the name the merged code uses (the name is the renamer's, not an HTTP type): what a component factory is handed. */
package support;

public interface HttpResponse {
}
