/*
 * Applies one screen update to a BookFinishActivity, chosen by an integer action code, by changing
 * its binding views and its isSubmitting, isFinished and isCollapsed flags. Action 0 switches the
 * screen to the booking result: it counts successes as items.size minus bookedCount, treats
 * bookedCount equal to items.size as a total failure and marks each item failed, then finishes the
 * booking activity. Actions 1 and 2 show and clear the ticket-selection state, 3 shows the list
 * according to isCollapsed, and 4 to 8 show toasts. Any other code hides the list and inverts
 * isCollapsed. Because it touches views, it must run on the main thread.
 */
package app.academy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.util.AppUtils
import app.util.RecyclerViewUtils
import androidx.recyclerview.widget.RecyclerView
import com.evrilin.achievementmissionlogin.R
import com.evrilin.achievementmissionlogin.academy.BookActivity
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel

/**
 * The action code picks exactly one branch of run; any value from 9 upward, and any negative
 * value, takes the else branch.
 */
class BookFinishUpdater(val activity: BookFinishActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.binding.dateText.setText("예약 완료")
                activity.binding.noteText.visibility = View.VISIBLE
                activity.binding.closeButton.visibility = View.GONE
                activity.binding.statusText.visibility = View.VISIBLE
                activity.binding.actionText.visibility = View.VISIBLE

                activity.binding.contentView.visibility = View.GONE
                activity.binding.nameText.visibility = View.GONE
                activity.binding.tagText.visibility = View.GONE
                activity.binding.tagLayout.visibility = View.GONE
                activity.binding.actionLayout.visibility = View.GONE

                // These params are changed in place but only take effect when they are assigned
                // back to nameText further down.
                var params = activity.binding.nameText.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    AppUtils.dpToPx(activity, 40),
                    AppUtils.dpToPx(activity, 18), 0, 0
                )
                // When some bookings are counted in bookedCount, countText is shown and nameText
                // is placed below it through the BELOW rule.
                if (activity.bookedCount > 0) {
                    activity.binding.countText.visibility = View.VISIBLE
                    params.addRule(RelativeLayout.BELOW, activity.binding.countText.id)
                }

                if (activity.isLesson) {
                    // Successes are items.size minus bookedCount, so 5 items with bookedCount 2
                    // shows 3 here; for lessons countText is always shown as well.
                    activity.binding.noteText.text = "총 ${activity.items.size - activity.bookedCount}개 레슨 예약"
                    activity.binding.countText.setText("타석 예약도 잊지 말고 진행해 주세요.")
                    activity.binding.countText.visibility = View.VISIBLE
                } else {
                    activity.binding.noteText.text = "총 ${activity.items.size - activity.bookedCount}개 타석 예약"
                }

                activity.binding.statusText.setText("이")
                activity.binding.actionText.setText("완료되었습니다.")

                (activity.binding.headerLayout as LinearLayout).visibility = View.GONE

                // Both flags are set before the outcome check, so they hold after a failure as
                // well as after a success.
                activity.isSubmitting = false
                activity.isFinished = true
                // A total failure replaces all result texts. With 3 items and bookedCount 3 the
                // note shows 3 and the failure wording is used; an empty items list with
                // bookedCount 0 also lands here.
                if (activity.bookedCount == activity.items.size) {
                    if (activity.isLesson) {
                        activity.binding.noteText.text = "총 ${activity.bookedCount}개 레슨 예약"
                        activity.binding.countText.setText("레슨예약에 실패하였습니다.\n다시 시도해주세요.")
                    } else {
                        activity.binding.noteText.text = "총 ${activity.bookedCount}개 타석 예약"
                        activity.binding.countText.setText("타석예약에 실패하였습니다.\n다시 시도해주세요.")
                    }

                    activity.binding.dateText.setText("예약 실패")
                    activity.binding.statusText.setText("에")
                    activity.binding.actionText.setText("실패하였습니다.")

                    // Each item is cast to AdvancedScheduleParcel, so an item of any other type
                    // throws ClassCastException here.
                    for (i in activity.items.indices) {
                        (activity.items.get(i) as AdvancedScheduleParcel).markFailed()
                    }
                } else if (!activity.isLesson) {
                    // A partial failure in a non-lesson booking names the failed entries through
                    // the string form of failedItems.
                    activity.binding.countText.text =
                        "${activity.failedItems}은 예약에 실패하였습니다.\n 다시 시도해주세요."
                }

                // Assigning the params back applies the margins and any BELOW rule set above.
                activity.binding.nameText.layoutParams = params
                RecyclerViewUtils.refreshAdapter(activity.binding.panelLayout)
                activity.binding.panelView.visibility = View.GONE
                // The same variable is reused for panelLayout, with margins of 40, 16 and 40 dp
                // and none at the bottom.
                params = activity.binding.panelLayout.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    AppUtils.dpToPx(activity, 40),
                    AppUtils.dpToPx(activity, 16),
                    AppUtils.dpToPx(activity, 40), 0
                )
                activity.binding.panelLayout.layoutParams = params
                activity.binding.infoText.setText("확인")
                activity.binding.infoText.setOnClickListener(
                    BookFinishClickListener(
                        activity,
                        1
                    )
                )
                activity.binding.infoText.setEnabled(true)

                // The `!!` throws NullPointerException if the static instance is null when this
                // runs.
                if (activity.isLesson) {
                    BookLessonActivity.activeInstance!!.finish()
                } else {
                    BookActivity.instance!!.finish()
                }
            }

            1 -> {
                // Action 1 shows the selected state: extraText, a bordered background, a refreshed
                // list and the count of selectedTickets.
                activity.binding.extraText.visibility = View.VISIBLE
                activity.binding.contentView.setBackgroundResource(R.drawable.input_box_505660)

                RecyclerViewUtils.refreshAdapter(activity.binding.bookList as RecyclerView)

                activity.binding.tagText.setText(activity.selectedTickets.size.toString())
                (activity.binding.detailLayout as LinearLayout).visibility = View.GONE
            }

            2 -> {
                activity.binding.footerLayout.visibility = View.GONE
                activity.binding.extraText.visibility = View.GONE
                // Resource id 0 clears the background that action 1 set.
                activity.binding.contentView.setBackgroundResource(0)
                activity.binding.tagText.setText("0")
                activity.binding.detailLayout.visibility = View.VISIBLE
                activity.binding.itemShopButton.setOnClickListener(
                    BookFinishClickListener(
                        activity,
                        2
                    )
                )
            }

            3 -> {
                // This only mirrors isCollapsed on the icon and list; it never changes the flag.
                if (activity.isCollapsed) {
                    activity.binding.footerLayout.setImageResource(R.drawable.btn_dropdown_open_18)
                    activity.binding.bookList.visibility = View.GONE
                } else {
                    activity.binding.footerLayout.setImageResource(R.drawable.btn_dropdown_close_18)
                    activity.binding.bookList.visibility = View.VISIBLE
                }
            }

            4 -> {
                Toast.makeText(activity, "이용권을 선택해주세요.", Toast.LENGTH_SHORT).show()
            }

            5 -> {
                // A Toast with a custom inflated view; the null parent is used because the view is
                // handed to the toast rather than attached to a view group.
                val toast = Toast(activity)
                val layout =
                    LayoutInflater.from(activity).inflate(
                        R.layout.custom_toast,
                        null as ViewGroup?
                    )
                (layout.findViewById<View>(R.id.toast_text) as TextView).setText("선택한 예약시간이 이용권 이용가능\n시간을 초과합니다 다시 선택해주세요.")
                toast.setView(layout)
                toast.show()
            }

            6 -> {
                Toast.makeText(
                    activity,
                    "선택한 이용권 사용가능\n횟수를 초과합니다. 다시 선택해주세요.",
                    Toast.LENGTH_SHORT
                ).show()
            }

            7 -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.txt_network_err),
                    Toast.LENGTH_SHORT
                ).show()
            }

            8 -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.txt_network_err),
                    Toast.LENGTH_SHORT
                ).show()
                // This return ends run just as reaching the end of the branch would, so action 8
                // behaves the same as action 7.
                return
            }

            else -> {
                activity.binding.bookList.visibility = View.GONE

                activity.binding.footerLayout.setImageResource(R.drawable.btn_dropdown_open_18)
                // xor true inverts the flag, so false becomes true and true becomes false, while
                // the list is hidden either way.
                activity.isCollapsed = activity.isCollapsed xor true
                Toast.makeText(activity, "선택한 시간에 이용이 불가한 이용권입니다.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
