/*
 * Handles clicks for several academy screens through one listener, choosing the behaviour by the
 * integer kind (0 to 10, with any other value falling to the last branch). Each branch casts
 * target and extra to the types it expects, so the caller must pair kind with matching objects or
 * the cast throws. Kinds 1 and 4 share the static AchimentMissionApplication.timestamp to ignore
 * rapid repeat taps. Booking branches turn a start time into a "date time" string for calendar
 * requests, then expand the sliding panel and reset the button states. Other branches open detail
 * screens with startActivityForResult or update single-choice selection in a list.
 */
package app.academy.ui

import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import viewbinding.InflateSelectTimeBinding
import app.util.RecyclerViewUtils
import com.evrilin.achievementmissionlogin.AchimentMissionApplication
import com.evrilin.achievementmissionlogin.MainActivity
import com.evrilin.achievementmissionlogin.R
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity
import com.evrilin.achievementmissionlogin.academy.BookActivity
import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity
import com.evrilin.achievementmissionlogin.academy.BookDetailActivity
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity
import com.evrilin.achievementmissionlogin.academy.ItemDetailActivity
import com.evrilin.achievementmissionlogin.academy.ItemListActivity
import com.evrilin.achievementmissionlogin.academy.LessonDetailActivity
import com.evrilin.achievementmissionlogin.academy.PayItemSelectActivity
import com.evrilin.achievementmissionlogin.academy.PaySelectActivity
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail
import com.evrilin.achievementmissionlogin.academy.vo.BookingState
import com.evrilin.achievementmissionlogin.academy.vo.ItemInfo
import com.evrilin.achievementmissionlogin.academy.vo.ItemListEntry
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary
import com.evrilin.achievementmissionlogin.academy.vo.MachineListVo
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The roles of target and extra differ by kind: for kind 0 target is a LocationManager and extra
 * the activity, while for kind 5 target is the slot list and extra the activity. One instance is
 * bound to one kind and one pair of objects for its whole life.
 */
class ViewClickHandler(
    val target: Any,
    val kind: Int,
    val extra: Any
) : View.OnClickListener {
    /**
     * The clicked view v supplies tags in several branches: the slot index for kinds 2 and 5, the
     * booking id for kind 3, the item idx for kind 8 and the current checked state for kind 6.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // AcademyShopListPayActivity: prompt for GPS when the provider is off
                val lm = target as LocationManager
                val activity = extra as AcademyShopListPayActivity
                // The shop list is loaded only when the GPS provider is enabled; otherwise the
                // activity's gps dialog is shown and nothing is loaded.
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    activity.gps.show()
                } else {
                    activity.loadShopList()
                }
            }
            1 -> {
                // BookActivity time chip click, ignored within 400 ms of the previous one
                val activity = target as BookActivity
                val binding = activity.binding
                // Clicks are acted on only while the panel is collapsed, so taps on chips behind
                // an expanded popup do nothing.
                if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    val now = SystemClock.uptimeMillis()
                    // The timestamp is overwritten on every collapsed-state click, including
                    // dropped ones, so a burst of taps each under 400 ms apart keeps being
                    // ignored. The same static is used by kind 4, so a tap there also delays this
                    // branch.
                    val diff = now - AchimentMissionApplication.timestamp
                    AchimentMissionApplication.timestamp = now
                    if (diff > 400L) {
                        val dropBind = extra as InflateSelectTimeBinding
                        binding.timeSelectLayout.setVisibility(View.VISIBLE)
                        binding.dateLayout.setVisibility(View.GONE)
                        binding.bookNextBtn.setVisibility(View.VISIBLE)
                        BookActivity.updateDayColors(
                            dropBind.root as RelativeLayout,
                            dropBind.secondary as RelativeLayout
                        )
                        val div = dropBind.content as TextView
                        // The hour is the first two characters of the chip text, for example
                        // "09:00" gives "09". Text shorter than two characters would throw.
                        val hourStr = div.getText().toString().substring(0, 2)
                        activity.startHour = hourStr
                        activity.requestShopCalendar(activity.bookIndex, activity.shopIdx, hourStr)
                    }
                }
            }
            2 -> {
                // BookActivity machine slot click; start times from 24:00 belong to the next day
                val activity = target as BookActivity
                val binding = activity.binding
                if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    // The tag is parsed from its string form as an index into the extra list; a
                    // non-numeric tag throws NumberFormatException.
                    val index = Integer.parseInt(v.getTag().toString())
                    val itemList = extra as ArrayList<*>
                    val item = itemList.get(index) as MachineListVo
                    activity.machineIdx = item.machineidx
                    // String comparison works here only because times are zero-padded "HH:mm", so
                    // "25:30" sorts at or after "24:00" and "23:59" before it.
                    val isLate = item.startime.compareTo("24:00") >= 0
                    val selDayIdx = activity.selectedIndex
                    val dlist = activity.bookDates
                    if (isLate) {
                        // A late time is mapped back to the next calendar day, for example "25:30"
                        // gives 1, then "01:30", sent with bookDates[selectedIndex + 1]. That next
                        // entry must exist or get throws.
                        val hourInt = Integer.parseInt(item.startime.substring(0, 2)) - 24
                        val hourStr = if (hourInt < 10) {
                            "0" + hourInt + item.startime.substring(2, item.startime.length)
                        } else {
                            // This branch keeps the two-digit result as is, so no padding is
                            // added.
                            hourInt.toString() + item.startime.substring(2, item.startime.length)
                        }
                        BookActivity.requestMachineCalendarV2(
                            activity,
                            item.machineidx,
                            dlist.get(selDayIdx + 1).toString() + " " + hourStr
                        )
                    } else {
                        BookActivity.requestMachineCalendarV2(
                            activity,
                            item.machineidx,
                            dlist.get(selDayIdx).toString() + " " + item.startime
                        )
                    }
                    // After the request the popup opens with both action buttons disabled and
                    // greyed, the title set to the slot name and the time table shown in place of
                    // the selection frame.
                    binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                    binding.applyBookingBtn.setEnabled(false)
                    binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#d8d8d8"))
                    binding.bookNextBtn.setTextColor(Color.parseColor("#999999"))
                    binding.bookNextBtn.setEnabled(false)
                    binding.bookingPopupTitle.setText(item.name)
                    // Records -1 in backState, in the same way kinds 4 and 5 set slidingState.
                    activity.backState = -1
                    activity.lessonName = item.name
                    binding.timeTableRecyclerView.setVisibility(View.VISIBLE)
                    binding.selectTimeTableLayoutFrame.setVisibility(View.GONE)
                }
            }
            3 -> {
                // BookConfirmActivity booking click; flag "2" opens the lesson details
                val confirmInfo = target as BookingDetail
                val intent: Intent
                // Flag "2" opens LessonDetailActivity; any other flag, including null, opens
                // BookDetailActivity.
                if (confirmInfo.flag == "2") {
                    intent = Intent(extra as BookConfirmActivity, LessonDetailActivity::class.java)
                } else {
                    intent = Intent(extra as BookConfirmActivity, BookDetailActivity::class.java)
                }
                (extra as BookConfirmActivity).selectedBookingId = v.getTag() as String
                // The tag must be a String; the same id is kept on the activity and sent with the
                // flag, and the result comes back under the activity's own requestCode.
                intent.putExtra("bookingId", v.getTag() as String)
                intent.putExtra("flag", confirmInfo.flag)
                (extra as BookConfirmActivity).startActivityForResult(
                    intent,
                    (extra as BookConfirmActivity).requestCode
                )
            }
            4 -> {
                // BookLessonActivity time chip click; hours before the slot's start count as next-day hours
                val activity = target as BookLessonActivity
                val binding = activity.binding
                if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    val now = SystemClock.uptimeMillis()
                    val diff = now - AchimentMissionApplication.timestamp
                    AchimentMissionApplication.timestamp = now
                    if (diff > 400L) {
                        // The selected day's slot start hour is the reference for deciding whether
                        // the clicked hour falls after midnight.
                        val slot = activity.timeSlotList.get(activity.selectedIndex) as ShopBookDayState
                        val selectedStart = slot.starttime
                            .substring(0, 2)
                        val hourStr = selectedStart
                        val dropBind = extra as InflateSelectTimeBinding
                        val clickedTime = (dropBind.content as TextView).getText()
                            .toString().substring(0, 2)
                        // A clicked hour lower than the slot start is taken as next-day time and
                        // shifted by 24. For example, slot "22" and chip "01:30" give "25:00", so
                        // the minutes are dropped and always become ":00". Otherwise the full chip
                        // text, such as "23:30", is kept.
                        if (hourStr.compareTo(clickedTime) > 0) {
                            val adjusted = ((dropBind.content as TextView).getText()
                                .toString().substring(0, 2).toInt() + 24).toString()
                            activity.startTime = adjusted + ":00"
                        } else {
                            val fullTime = (dropBind.content as TextView).getText().toString()
                            activity.startTime = fullTime
                        }
                        // The shifted time is then mapped back for the request: "25:00" becomes
                        // "01:00" on dateList[selectedDayIndex + 1], which must exist.
                        val isLate = activity.startTime.compareTo("24:00") >= 0
                        val selDayIdx = activity.selectedDayIndex
                        val dlist = activity.dateList
                        if (isLate) {
                            val hourInt = activity.startTime.substring(0, 2).toInt() - 24
                            val hourStr2 = if (hourInt < 10) {
                                "0" + hourInt + activity.startTime.substring(
                                    2,
                                    activity.startTime.length
                                )
                            } else {
                                hourInt.toString() + activity.startTime.substring(
                                    2,
                                    activity.startTime.length
                                )
                            }
                            activity.requestLessonCalendar(
                                dlist.get(selDayIdx + 1).toString() + " " + hourStr2
                            )
                        } else {
                            activity.requestLessonCalendar(
                                dlist.get(selDayIdx).toString() + " " + activity.startTime
                            )
                        }
                        // The popup is reset the same way as in kind 2, except that the title is a
                        // fixed label rather than a slot name.
                        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                        binding.applyBookingBtn.setEnabled(false)
                        binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#d8d8d8"))
                        binding.bookNextBtn.setTextColor(Color.parseColor("#999999"))
                        binding.bookNextBtn.setEnabled(false)
                        binding.bookingPopupTitle.setText("시간 선택")
                        activity.slidingState = -1
                        binding.timeTableRecyclerView.setVisibility(View.VISIBLE)
                        binding.selectTimeTableLayoutFrame.setVisibility(View.GONE)
                        // Each child of the scroll is rebound and compared by identity with the
                        // clicked chip's root. Only that one chip gets the dark style, and every
                        // other chip is reset, so at most one appears selected.
                        val dropRoot = dropBind.root as RelativeLayout
                        val scroll = binding.selectTimeScroll
                        val childCount = scroll.getChildCount()
                        var i = 0
                        // Highlight the clicked chip and reset the others
                        while (i < childCount) {
                            val drop = InflateSelectTimeBinding.bind(scroll.getChildAt(i))
                            val content = drop.content as TextView
                            if (dropRoot == scroll.getChildAt(i)) {
                                content.setTextColor(Color.parseColor("#ffffff"))
                                content.setBackgroundResource(R.drawable.dev_radius_1e1e1e)
                            } else {
                                content.setTextColor(Color.parseColor("#1e1e1e"))
                                content.setBackgroundResource(R.drawable.dev_radius_e5e6e9_ffffff)
                            }
                            i++
                        }
                    }
                }
            }
            5 -> {
                // BookLessonActivity machine slot click
                val index = v.getTag() as Int
                val itemList = target as ArrayList<*>
                val item = itemList.get(index) as MachineListVo
                val activity = extra as BookLessonActivity
                // Uses the same next-day mapping as kind 2, but it keeps everything after the hour
                // with substring(2), for example "26:15" gives "02:15" on the following date.
                val isLate = item.startime.compareTo("24:00") >= 0
                val selDayIdx = activity.selectedDayIndex
                val dlist = activity.dateList
                if (isLate) {
                    val hourInt = Integer.parseInt(item.startime.substring(0, 2)) - 24
                    val hourStr = if (hourInt < 10) {
                        "0" + hourInt + item.startime.substring(2)
                    } else {
                        hourInt.toString() + item.startime.substring(2)
                    }
                    activity.requestLessonCalendar(
                        dlist.get(selDayIdx + 1).toString() + " " + hourStr
                    )
                } else {
                    activity.requestLessonCalendar(
                        dlist.get(selDayIdx).toString() + " " + item.startime
                    )
                }
                val binding = activity.binding
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
                binding.applyBookingBtn.setEnabled(false)
                binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#d8d8d8"))
                binding.bookNextBtn.setTextColor(Color.parseColor("#999999"))
                binding.bookNextBtn.setEnabled(false)
                binding.bookingPopupTitle.setText(item.name)
                activity.slidingState = -1
                // The slot name is stored both as the popup title and in selectedSlotTime.
                activity.selectedSlotTime = item.name
                binding.timeTableRecyclerView.setVisibility(View.VISIBLE)
                binding.selectTimeTableLayoutFrame.setVisibility(View.GONE)
            }
            6 -> {
                // BookLessonActivity schedule checkbox toggle
                val viewHolder = target as BookingItemViewHolder
                // The checkbox tag holds the row's index in scheduleItems, and the clicked view's
                // tag holds the checked state before this click.
                val checkBox = (viewHolder.binding.checkBox as CheckBox).getTag() as Int
                val isChecked = v.getTag() as Boolean
                val activity = extra as BookLessonActivity
                val binding = activity.binding
                // Clicking a checked row unchecks it, clears only that item, resets currentSlot to
                // a new BookingState and disables both buttons, so no slot stays selected.
                if (isChecked) {
                    (viewHolder.binding.checkBox as CheckBox).setChecked(false)
                    (activity.scheduleItems.get(checkBox) as BookingState).isMachineSelectState = false
                    binding.timeTableRecyclerView.getAdapter()!!.notifyItemChanged(checkBox)
                    binding.bookNextBtn.setTextColor(Color.parseColor("#999999"))
                    binding.bookNextBtn.setEnabled(false)
                    activity.slidingState = -1
                    activity.currentSlot = BookingState()
                    binding.applyBookingBtn.setEnabled(false)
                    binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#d8d8d8"))
                } else {
                    (viewHolder.binding.checkBox as CheckBox).setChecked(true)
                    binding.applyBookingBtn.setEnabled(true)
                    binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#ffe400"))
                    activity.slidingState = 0
                    binding.bookNextBtn.setEnabled(true)
                    binding.bookNextBtn.setTextColor(Color.parseColor("#2793ff"))
                    val scheduleItems = activity.scheduleItems
                    val size = scheduleItems.size
                    var i = 0
                    while (i < size) {
                        (scheduleItems.get(i) as BookingState).isMachineSelectState = false
                        if (i == checkBox) {
                            (scheduleItems.get(i) as BookingState).isMachineSelectState = true
                            activity.currentSlot = scheduleItems.get(i) as BookingState
                            // The slot start is parsed and formatted back, and the result's first
                            // two characters decide how pickerTime is written.
                            val dateObj =
                                BookLessonActivity.formatTime(Date(BookLessonActivity.parseTime(
                                    activity.currentSlot.startTime
                                ).getTime()))
                            val hourStr = dateObj.substring(0, 2)
                            // "24:xx" is shown as "00:xx"
                            if (hourStr.equals("24")) {
                                val tail = BookLessonActivity.formatTime(
                                    Date(BookLessonActivity.parseTime(
                                        activity.currentSlot.startTime
                                    ).getTime())
                                ).substring(2, 5)
                                activity.pickerTime = "00$tail"
                            } else {
                                activity.pickerTime = BookLessonActivity.formatTime(
                                    Date(BookLessonActivity.parseTime(
                                        activity.currentSlot.startTime
                                    ).getTime())
                                )
                            }
                            val startMs = BookLessonActivity.parseTime(
                                activity.currentSlot.startTime
                            ).getTime()
                            // A negative parsed time is moved forward one day (86,400,000 ms), for
                            // example -3,600,000 becomes 82,800,000, before the length is added.
                            val startMs2 = if (startMs < 0) startMs + 86400000L else startMs
                            // doctorName is parsed as an integer count of minutes, for example
                            // "50" adds 3,000,000 ms. A non-numeric value throws
                            // NumberFormatException.
                            val endMs = startMs2 + (Integer.parseInt(activity.doctorName) * 60 * 1000)
                            val endHourStr = BookLessonActivity.formatTime(Date(endMs)).substring(0, 2)
                            // The end time is formatted with the same "24" to "00" rule and stored
                            // in errorMessage.
                            if (endHourStr.equals("24")) {
                                val tail = BookLessonActivity.formatTime(Date(endMs)).substring(2, 5)
                                activity.errorMessage = "00$tail"
                            } else {
                                activity.errorMessage = BookLessonActivity.formatTime(Date(endMs))
                            }
                        }
                        i++
                    }
                    // The whole adapter is refreshed because the loop may have changed the
                    // selection flag of every row.
                    RecyclerViewUtils.refreshAdapter(binding.timeTableRecyclerView)
                }
            }
            7 -> {
                // ItemDetailActivity lesson booking; needs an assigned pro and item type "15"
                val itemHolder = target as Ref.ObjectRef<*>
                val employeeId = (itemHolder.element as ItemInfo).employeeId
                // Booking needs a non-null, non-empty employeeId; without it a toast reports that
                // no lesson pro is assigned and nothing opens.
                if (employeeId != null && (itemHolder.element as ItemInfo).employeeId != "") {
                    // Only itemType "15" may book; any other type shows a toast saying this lesson
                    // pass cannot be used.
                    if ((itemHolder.element as ItemInfo).itemType != "15") {
                        Toast.makeText(
                            extra as ItemDetailActivity,
                            "해당 레슨권은 이용이 불가합니다.\n매장에 문의 부탁드립니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The booking screen receives the shop, the item, the employee id and the
                        // item's end date, and is started with request code 0.
                        val intent = Intent(
                            extra as ItemDetailActivity,
                            BookLessonActivity::class.java
                        )
                        intent.putExtra("shopIdx", (extra as ItemDetailActivity).shopIdx)
                        intent.putExtra(
                            "shopName",
                            (extra as ItemDetailActivity).binding.shopName.getText()
                                .toString()
                        )
                        intent.putExtra("itemIdx", (extra as ItemDetailActivity).itemIdx)
                        intent.putExtra("employeeid", (itemHolder.element as ItemInfo).employeeId)
                        intent.putExtra(
                            "endDate",
                            (itemHolder.element as ItemInfo).endDate.date
                        )
                        (extra as ItemDetailActivity).startActivityForResult(intent, 0)
                    }
                } else {
                    Toast.makeText(
                        extra as ItemDetailActivity,
                        "레슨 프로가 지정되어 있지 않습니다.\n매장에 문의 부탁드립니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            8 -> {
                // ItemListActivity item opens its details
                val activity = target as ItemListActivity
                val intent = Intent(activity, ItemDetailActivity::class.java)
                // The item idx comes from the view tag as a String, while isPackage comes from the
                // ItemListEntry in extra.
                intent.putExtra("itemIdx", v.getTag() as String)
                intent.putExtra("isPackage", (extra as ItemListEntry).isPackage)
                activity.startActivityForResult(intent, 0)
            }
            9 -> {
                // MainActivity item opens its details
                val activity = target as MainActivity
                val intent = Intent(activity, ItemDetailActivity::class.java)
                // Unlike kind 8, both the idx and isPackage come from the ItemSummary in extra,
                // and the view tag is not read.
                val itemData = extra as ItemSummary
                intent.putExtra("itemIdx", itemData.itemIdx)
                intent.putExtra("isPackage", itemData.isPackage)
                activity.startActivityForResult(intent, 0)
            }
            10 -> {
                // PayItemSelectActivity item selection
                val selectedShopItem = extra as ShopItem
                val payActivity = target as PayItemSelectActivity
                payActivity.itemInfo = selectedShopItem
                // The list refresh is posted on the UI thread after itemInfo is set, so it
                // sees the new choice.
                payActivity.runOnUiThread(
                    PayItemRefresher(payActivity, 18)
                )
            }
            else -> {
                // PaySelectActivity payment option toggle
                val footerHolder = target as FooterHolder
                // The check icon's tag holds the row's selected state before the click, and the
                // row's tag holds its index in items.
                val isCheckedFlag = (footerHolder.binding.checkIcon as ImageView).getTag() as Boolean
                val indexTag = (footerHolder.binding.selectRow as RelativeLayout).getTag() as Int
                val activity = extra as PaySelectActivity
                // Deselecting clears only this row, notifies only its position and sets
                // selectedIndex to -1, so no option is chosen and the button turns grey.
                if (isCheckedFlag) {
                    activity.items.get(indexTag).isSelectState = false
                    (activity.binding.payList as RecyclerView).getAdapter()!!.notifyItemChanged(indexTag)
                    activity.selectedIndex = -1
                    (activity.binding.selectButton as TextView).setBackgroundColor(Color.parseColor("#d8d8d8"))
                } else {
                    // Selecting first clears every item, then marks this index and refreshes the
                    // whole list, so at most one payment option is selected at a time.
                    val size = activity.items.size
                    var i = 0
                    while (i < size) {
                        activity.items.get(i).isSelectState = false
                        i++
                    }
                    (activity.binding.selectButton as TextView).setBackgroundColor(Color.parseColor("#ffe400"))
                    activity.selectedIndex = indexTag
                    activity.items.get(indexTag).isSelectState = true
                    RecyclerViewUtils.refreshAdapter(activity.binding.payList as RecyclerView)
                }
            }
        }
    }
}
