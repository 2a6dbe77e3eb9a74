/* Stand-in for Firebase components' factory interface (com.google.firebase.components.ComponentFactory, needs Google Play services) under the name the merged code uses: makes a component's instance from its container. */
package app.lazy;

import support.HttpResponse;

public interface Initializer {
    Object get(HttpResponse container);
}
