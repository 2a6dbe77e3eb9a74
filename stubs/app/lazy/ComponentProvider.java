/* Stand-in for Firebase components' registrar processor (com.google.firebase.components.ComponentRegistrarProcessor, needs Google Play services) under the name the merged code uses: lists the components a registrar declares. */
package app.lazy;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
    List components(ComponentRegistrar componentRegistrar);
}
