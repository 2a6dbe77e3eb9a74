/*
 * Bundles many small UI and camera tasks into one Runnable: the id fixed at construction picks the
 * branch run() executes, and target is cast to the type that branch expects, so a mismatched pair
 * fails with a ClassCastException only when run. Branches refresh adapter data and view visibility
 * after list changes, show short toasts, mark bookings cancelled, finish or restart camera
 * sessions, drain a pending queue under its lock and drop a listener registration. Both fields are
 * final, so a runnable can be posted repeatedly and each run acts only on the target's current
 * state.
 */
package app.backpress;

import android.app.Activity;
import android.app.Application;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import camera.CameraController;
import camera.CameraListener;
import camera.CameraSession;
import camera.CameraStates;
import camera.ListSectionBinding;
import camera.PendingQueue;

import com.google.android.material.textfield.TextInputLayout;
import com.evrilin.achievementmissionlogin.SbsVideoActivity;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;
import com.evrilin.achievementmissionlogin.academy.LessonDetailActivity;
import com.evrilin.achievementmissionlogin.academy.PayWebViewActivity;
import com.evrilin.achievementmissionlogin.academy.vo.PaymentResponse;

import compat.CameraHolder;

import app.academy.ui.CouponListAdapter;

import app.binding.book.BookDetailBinding;
import databinding.LessonDetailBinding;
import app.binding.book.WebPageBinding;

import app.binding.DropItemBinding;

import dropdown.DropdownBase;
import dropdown.DropdownMenu;

import futures.Registration;

import holders.ListenerHolder;

import itembinding.ItemViewBinding;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Semaphore;

import jobs.Resettable;
import jobs.ShareWorker;

import listeners.ResultListener;



import common.DelayedAction;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.util.IOUtils;

import app.tasks.MultiTaskRunnable;

import app.ui.VideoListAdapter;
import app.ui.ResponseHandler;
import app.ui.ViewPagerAdapter;

import updates.CallbackHolder;
import updates.UpdateState;

import com.skydoves.balloon.Balloon;
import androidx.core.util.Preconditions;
import androidx.core.app.ActivityCompat;

public final class RefreshRunnable implements Runnable {
   /**
    * Branch selector for run(): 0 to 22 map to explicit cases, and any other value, including
    * negatives, takes the default branch.
    */
   public final int id;
   /**
    * Untyped on purpose of sharing one class across branches; its real type is fixed by id and
    * checked only by the cast in that branch.
    */
   public final Object target;

   public RefreshRunnable(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            ListenerDispatcher.dispatch((ListenerDispatcher)this.target);
            return;
         case 1: {
            UpdateState state = ((CallbackHolder)this.target).state;
            // The flag is cleared before update() runs, so if update() sets it back to true that
            // request survives instead of being erased afterwards.
            state.needsUpdate = false;
            state.update();
            return;
         }
         case 2:
            ((DropdownBase)this.target).setShown(true);
            return;
         case 3: {
            DropdownMenu menu = (DropdownMenu)this.target;
            // Reads the popup's actual showing state and copies it into both setShown and
            // popupShowing so the two agree; a popup that has already closed makes both false.
            boolean keepPopupShowing = menu.dropdown.isPopupShowing();
            menu.setShown(keepPopupShowing);
            menu.popupShowing = keepPopupShowing;
            return;
         }
         case 4:
            ((TextInputLayout)this.target).getEditText().requestLayout();
            return;
         case 5: {
            Activity activity = (Activity)this.target;
            // A finishing activity is left as it is, so the recreate call never revives one that
            // is being torn down.
            if (!activity.isFinishing()) {
               // ActivityCompat uses the platform recreate() from API 28 and relaunches through the
               // activity thread below that, falling back to recreate().
               ActivityCompat.recreate(activity);
            }

            return;
         }
         case 6:
            // closeQuietly swallows any IOException from close, so this branch never throws for a
            // stream that fails to close.
            IOUtils.closeQuietly((ByteArrayInputStream)this.target);
            return;
         case 7: {
            ShareWorker worker = (ShareWorker)this.target;
            Semaphore semaphore = worker.semaphore;
            ResultListener listener = worker.listener;
            // A null listener skips the whole block, so no permit is taken and nothing is
            // delivered.
            if (listener != null) {
               try {
                  // Holding a permit around onResult keeps result delivery from overlapping with
                  // other code that acquires the same semaphore; the finally block returns the
                  // permit even when onResult throws.
                  semaphore.acquire();
                  listener.onResult(worker.resultHolder.getResult());
               } catch (InterruptedException e) {
               } finally {
                  semaphore.release();
               }
            }

            return;
         }
         case 8:
            ((Resettable)this.target).reset();
            return;
         case 9:
            // Shows a fixed message as a short toast (0 is Toast.LENGTH_SHORT) over the activity.
            Toast.makeText((SbsVideoActivity)this.target, "즐겨찾는 레슨 영상은 최대 100개까지 등록 가능합니다.", 0).show();
            return;
         case 10: {
            ViewPagerAdapter viewPagerAdapter = (ViewPagerAdapter)this.target;
            // Writes the two list sizes into the count labels, then swaps the favorites list with
            // its empty placeholder; for 3 videos and 0 favorites the labels read 3 and 0, the
            // empty layout becomes visible and the favorites list is hidden.
            DropItemBinding binding = (DropItemBinding)viewPagerAdapter.binding1;
            // Each field is re-read and checked before every use; a field that was never set
            // throws here rather than causing a NullPointerException further on.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding1");
            }

            ((TextView)binding.labelView).setText(String.valueOf(viewPagerAdapter.videoList.size()));
            ItemViewBinding binding1 = (ItemViewBinding)viewPagerAdapter.binding2;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding2");
            }

            ((TextView)binding1.countView).setText(String.valueOf(viewPagerAdapter.favoriteVideos.size()));
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the empty layout
            // and the recycler view is shown.
            if (viewPagerAdapter.favoriteVideos.size() == 0) {
               binding1 = (ItemViewBinding)viewPagerAdapter.binding2;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding2");
               }

               ((LinearLayout)binding1.emptyLayout).setVisibility(0);
               binding1 = (ItemViewBinding)viewPagerAdapter.binding2;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding2");
               }

               ((RecyclerView)binding1.recyclerView).setVisibility(8);
            } else {
               binding1 = (ItemViewBinding)viewPagerAdapter.binding2;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding2");
               }

               ((LinearLayout)binding1.emptyLayout).setVisibility(8);
               binding1 = (ItemViewBinding)viewPagerAdapter.binding2;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding2");
               }

               ((RecyclerView)binding1.recyclerView).setVisibility(0);
            }

            // Both balloons are dismissed and both adapters refreshed on every run, whatever the counts.
            Balloon balloon = (Balloon)viewPagerAdapter.firstTooltipOrBinding;
            if (balloon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("balloon");
            }

            balloon.dismiss();
            balloon = (Balloon)viewPagerAdapter.secondTooltipOrBinding;
            if (balloon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("balloon2");
            }

            balloon.dismiss();
            RecyclerView.Adapter sbsVideoListAdapter = (VideoListAdapter)viewPagerAdapter.adapter;
            if (sbsVideoListAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sbsVideoListAdapter");
            }

            sbsVideoListAdapter.notifyDataSetChanged();
            sbsVideoListAdapter = (VideoListAdapter)viewPagerAdapter.availableAdapter;
            if (sbsVideoListAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sbsVideoFavoriteListAdapter");
            }

            sbsVideoListAdapter.notifyDataSetChanged();
            return;
         }
         case 11: {
            // The activity is reached through the handler's own target field; all five adapters
            // are refreshed together, with no null checks on them.
            ShopDetailActivity shopDetailActivity = (ShopDetailActivity)((ResponseHandler)this.target).target;
            shopDetailActivity.itemAdapter.notifyDataSetChanged();
            shopDetailActivity.timeAdapter.notifyDataSetChanged();
            shopDetailActivity.dayAdapter.notifyDataSetChanged();
            shopDetailActivity.lessonAdapter.notifyDataSetChanged();
            shopDetailActivity.packageAdapter.notifyDataSetChanged();
            return;
         }
         case 12: {
            // Marks a booking as cancelled: the cancelled view is shown, the booking view is
            // removed, a short toast appears and result code 1 is set for whatever started this
            // activity.
            BookDetailActivity bookDetailActivity = (BookDetailActivity)this.target;
            BookDetailBinding bookBinding = bookDetailActivity.binding;
            if (bookBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            bookBinding.cancelledView.setVisibility(0);
            bookBinding = bookDetailActivity.binding;
            if (bookBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            bookBinding.bookingView.setVisibility(8);
            Toast.makeText(bookDetailActivity, "예약이 취소되었습니다.", 0).show();
            bookDetailActivity.setResult(1);
            return;
         }
         case 13: {
            ViewPagerAdapter couponPager = (ViewPagerAdapter)this.target;
            ListSectionBinding sectionBinding;
            // The empty layout appears only when both lists are empty; otherwise everything is
            // first made visible and the inner checks hide the parts whose list is empty. For 0
            // videos and 2 favorites, the result is empty layout gone, recycler view and divider
            // gone, and footer visible.
            if (couponPager.videoList.size() == 0 && couponPager.favoriteVideos.size() == 0) {
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((LinearLayout)sectionBinding.emptyLayout).setVisibility(0);
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((RecyclerView)sectionBinding.recyclerView).setVisibility(8);
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((View)sectionBinding.divider).setVisibility(8);
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((LinearLayout)sectionBinding.footerLayout).setVisibility(8);
            } else {
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((LinearLayout)sectionBinding.emptyLayout).setVisibility(8);
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((RecyclerView)sectionBinding.recyclerView).setVisibility(0);
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((View)sectionBinding.divider).setVisibility(0);
               sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
               if (sectionBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
               }

               ((LinearLayout)sectionBinding.footerLayout).setVisibility(0);
               // The recycler view and divider follow videoList, while the footer follows
               // favoriteVideos, so each part is hidden on its own.
               if (couponPager.videoList.size() == 0) {
                  sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
                  if (sectionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                  }

                  ((RecyclerView)sectionBinding.recyclerView).setVisibility(8);
                  sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
                  if (sectionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                  }

                  ((View)sectionBinding.divider).setVisibility(8);
               } else {
                  sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
                  if (sectionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                  }

                  ((RecyclerView)sectionBinding.recyclerView).setVisibility(0);
                  sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
                  if (sectionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                  }

                  ((View)sectionBinding.divider).setVisibility(0);
               }

               if (couponPager.favoriteVideos.size() == 0) {
                  sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
                  if (sectionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                  }

                  ((LinearLayout)sectionBinding.footerLayout).setVisibility(8);
               } else {
                  sectionBinding = (ListSectionBinding)couponPager.firstTooltipOrBinding;
                  if (sectionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                  }

                  ((LinearLayout)sectionBinding.footerLayout).setVisibility(0);
               }
            }

            DropItemBinding dropBinding;
            // The host list's size alone decides between the second binding's recycler view and
            // its label, independent of the two lists checked above.
            if (((ArrayList)couponPager.host).size() == 0) {
               dropBinding = (DropItemBinding)couponPager.secondTooltipOrBinding;
               if (dropBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
               }

               ((RecyclerView)dropBinding.recyclerView).setVisibility(8);
               dropBinding = (DropItemBinding)couponPager.secondTooltipOrBinding;
               if (dropBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
               }

               ((LinearLayout)dropBinding.labelView).setVisibility(0);
            } else {
               dropBinding = (DropItemBinding)couponPager.secondTooltipOrBinding;
               if (dropBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
               }

               ((RecyclerView)dropBinding.recyclerView).setVisibility(0);
               dropBinding = (DropItemBinding)couponPager.secondTooltipOrBinding;
               if (dropBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
               }

               ((LinearLayout)dropBinding.labelView).setVisibility(8);
            }

            // In this branch the binding1 and binding2 fields hold coupon adapters rather than
            // view bindings, and all three adapters are refreshed whatever the list sizes.
            CouponListAdapter couponAdapter = (CouponListAdapter)couponPager.availableAdapter;
            if (couponAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("availableAdapter");
            }

            couponAdapter.notifyDataSetChanged();
            couponAdapter = (CouponListAdapter)couponPager.binding1;
            if (couponAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("intendedAdapter");
            }

            couponAdapter.notifyDataSetChanged();
            couponAdapter = (CouponListAdapter)couponPager.binding2;
            if (couponAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("usedAdapter");
            }

            couponAdapter.notifyDataSetChanged();
            return;
         }
         case 14: {
            // Same cancellation steps as the booking branch: the cancelled view is shown, the
            // booking view is removed, a toast appears and result code 1 is set on the lesson
            // screen.
            LessonDetailActivity lessonDetailActivity = (LessonDetailActivity)this.target;
            LessonDetailBinding lessonBinding = lessonDetailActivity.binding;
            if (lessonBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            lessonBinding.cancelledView.setVisibility(0);
            lessonBinding = lessonDetailActivity.binding;
            if (lessonBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            lessonBinding.bookingView.setVisibility(8);
            Toast.makeText(lessonDetailActivity, "예약이 취소되었습니다.", 0).show();
            lessonDetailActivity.setResult(1);
            return;
         }
         case 15:
            // The toast context comes from a static field on the payment screen, and the text is
            // the error name carried in the payment response held as target.
            Toast.makeText(PayWebViewActivity.context, ((PaymentResponse)this.target).getData().getErrNm(), 0).show();
            return;
         case 16: {
            // Hides the payment page's web view; the binding must already be set or the check
            // throws.
            WebPageBinding pageBinding = ((PayWebViewActivity)this.target).binding;
            if (pageBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((WebView)pageBinding.thirdView).setVisibility(8);
            return;
         }
         case 17: {
            CameraSession session = (CameraSession)this.target;
            // Both flags are cleared before the state is examined, so every path below sees the
            // session as neither opening nor closing.
            session.opening = false;
            session.closing = false;
            session.log("OpenCameraConfigAndClose is done, state: ".concat(CameraStates.describeState(session.state)), (Throwable)null);
            int stateCode = CameraStates.stateCode(session.state);
            // Codes 1 and 4 complete the close, 6 with a nonzero errorCode goes to the error
            // handler, 6 with errorCode 0 calls reopen(false), and any other code is only logged.
            // For example, code 6 with errorCode 0 reopens the session.
            if (stateCode != 1 && stateCode != 4) {
               if (stateCode != 6) {
                  session.log("OpenCameraConfigAndClose finished while in state: ".concat(CameraStates.describeState(session.state)), (Throwable)null);
               } else if (session.errorCode != 0) {
                  session.log("OpenCameraConfigAndClose in error: ".concat(CameraSession.errorName(session.errorCode)), (Throwable)null);
                  session.errorHandler.handle();
               } else {
                  session.reopen(false);
               }
            } else {
               // checkState throws IllegalStateException if items are still pending, so the close
               // only finishes with an empty pending list.
               Preconditions.checkState(session.pendingItems.isEmpty(), (String)null);
               session.finishClose();
            }
            return;
         }
         case 18:
            ((CameraDevice)this.target).close();
            return;
         case 19: {
            CameraController controller = (CameraController)this.target;
            // A released controller is skipped entirely; otherwise the session state must be 7 or
            // 6, or checkState throws IllegalStateException.
            if (!controller.released) {
               Preconditions.checkState(controller.sessionHolder.session.state == 7 || controller.sessionHolder.session.state == 6, (String)null);
               // An active holder restarts its session with start(true), and an inactive one
               // reopens it with reopen(true).
               if (controller.sessionHolder.isActive()) {
                  controller.sessionHolder.session.start(true);
               } else {
                  controller.sessionHolder.session.reopen(true);
               }
            }
            return;
         }
         case 20: {
            PendingQueue queue = (PendingQueue)this.target;
            // Draining under queue.lock keeps other holders of that lock from adding items between
            // flush and clear.
            synchronized (queue.lock) {
               if (!queue.pending.isEmpty()) {
                  try {
                     queue.flush(queue.pending);
                  } finally {
                     queue.pending.clear();
                  }
               }
            }
            return;
         }
         case 21:
            // A LinkedHashSet iterates in insertion order, so listeners are notified in the order
            // they were added.
            for (CameraListener listener : (LinkedHashSet<CameraListener>)this.target) {
               listener.onEvent(listener);
            }

            return;
         case 22:
            ((CameraHolder)this.target).callback.onCameraAccessPrioritiesChanged();
            return;
         default: {
            ListenerHolder holder = (ListenerHolder)this.target;
            Registration registration = (Registration)holder.listener;
            // After unregistering, the field is set to null, so a second run of this branch does
            // nothing.
            if (registration != null) {
               registration.unregister((Throwable)null);
               holder.listener = null;
            }
            return;
         }
      }
   }
}
