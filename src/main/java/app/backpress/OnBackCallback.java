/*
 * Base type for a back-press handler: subclasses must implement the press action and may override
 * the start, progress and cancel hooks, which by default only reject a null event. The enabled
 * flag decides whether the dispatcher's stack search selects this callback.
 */
package app.backpress;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class OnBackCallback {
   public Function0 enabledChangedCallback;
   public boolean enabled;
   public final CopyOnWriteArrayList cancellables;

   public OnBackCallback(boolean enabled) {
      this.enabled = enabled;
      this.cancellables = new CopyOnWriteArrayList<>();
   }

   public abstract void handleOnBackPressed();

   public void handleOnBackCancelled() {
   }

   public void handleOnBackProgressed(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }

   public void handleOnBackStarted(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
   }
}
