/* Stand-in for Firebase components (not served by the registry; needs Google Play services): a class that lists the components it provides. */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
