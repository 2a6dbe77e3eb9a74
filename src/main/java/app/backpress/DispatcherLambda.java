/*
 * Routes back-gesture events from a BackDispatcher to its callbacks. An instance built with id 0
 * handles the start of a gesture, and an instance with any other id handles its progress. Both
 * scan the dispatcher's stack from the last element backwards and pick the first enabled callback.
 * The start path stores that callback in the dispatcher's current field, and the progress path
 * reuses it, so later progress events reach the callback that received the start.
 */
package app.backpress;

import kotlin.collections.ArrayDeque;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatcherLambda extends Lambda implements Function1 {
   /**
    * Picks the branch in invoke: 0 runs the start path, and every other value runs the progress
    * path.
    */
   public final int id;
   public final BackDispatcher dispatcher;

   public DispatcherLambda(BackDispatcher dispatcher, int id) {
      super(1);
      this.id = id;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object argument) {
      Object candidate;
      ListIterator iterator;
      switch (this.id) {
         case 0: {
            BackEvent backEvent = (BackEvent)argument;
            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
            BackDispatcher owner = this.dispatcher;
            ArrayDeque stack = owner.stack;
            // Topmost enabled callback becomes the one in progress
            iterator = stack.listIterator(stack.size());

            while(true) {
               if (!iterator.hasPrevious()) {
                  candidate = null;
                  break;
               }

               candidate = iterator.previous();
               if (((OnBackCallback)candidate).enabled) {
                  break;
               }
            }

            OnBackCallback callback = (OnBackCallback)candidate;
            // When no callback is enabled, current is overwritten with null, so a previous
            // gesture's callback is never carried over.
            owner.current = callback;
            if (callback != null) {
               callback.handleOnBackStarted(backEvent);
            }

            return Unit.INSTANCE;
         }
         default: {
            BackEvent backEvent = (BackEvent)argument;
            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
            OnBackCallback callback = this.dispatcher.current;
            // Progress that arrives without a recorded start falls back to the same
            // topmost-enabled search, but that result is not written back into current.
            if (callback == null) {
               ArrayDeque stack = this.dispatcher.stack;
               iterator = stack.listIterator(stack.size());

               while(true) {
                  if (!iterator.hasPrevious()) {
                     candidate = null;
                     break;
                  }

                  candidate = iterator.previous();
                  if (((OnBackCallback)candidate).enabled) {
                     break;
                  }
               }

               callback = (OnBackCallback)candidate;
            }

            if (callback != null) {
               callback.handleOnBackProgressed(backEvent);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
