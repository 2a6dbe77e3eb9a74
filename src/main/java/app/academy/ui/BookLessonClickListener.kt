/*
 * Handles every button on the lesson booking screen of BookLessonActivity, with one listener per
 * button and the action code choosing the branch. It opens, closes and pages the calendar popup
 * within minDate and maxDate, and ignores day taps that come within 400 ms of the last one. It
 * also checks a picked start and end time, posts that range to the server, and moves on to
 * BookFinishActivity. The listener reads and writes the activity's public fields directly (panel
 * state, reservationList, dateList, selected indexes, lastTime, lastDate), so the activity must
 * fill them before any click. Most actions do nothing unless the sliding panel is collapsed.
 */
package app.academy.ui

import android.content.Intent
import android.os.SystemClock
import android.view.View
import okhttp3.Request
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.evrilin.achievementmissionlogin.AchimentMissionApplication
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity
import session.RequestParams
import app.account.UserSession
/**
 * Action codes 0 to 10 have their own branches; 11, 12 and any other value open the time picker.
 */
class BookLessonClickListener(
    private val activity: BookLessonActivity,
    private val action: Int
) : View.OnClickListener {
    /**
     * Only action 5 reads view, and it needs the view's tag to be an Int.
     */
    override fun onClick(view: View?) {
        when(action) {
            0 -> { // 날짜선택
                if (activity.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    activity.binding.calendarPopup.visibility = View.VISIBLE
                }
            }
            1 -> { // [다음] 버튼
                if (activity.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    // With no reservations yet, a dialog is shown instead of moving to the finish
                    // screen.
                    if (activity.reservationList.size > 0) {
                        AchimentMissionApplication.instance.logEvent("버튼", "A_reserve_class_next", "다음")
                        // 예약완료
                        val intent = Intent(activity, BookFinishActivity::class.java)
                        intent.putExtra("shopIdx", activity.shopIdx)
                        intent.putExtra("itemIdx", activity.itemIdx)
                        // reservationList must be an ArrayList of Parcelable items for this extra.
                        intent.putParcelableArrayListExtra("applyList", activity.reservationList)
                        intent.putExtra("shopName", activity.shopName)
                        // bookDate is looked up with selectedDayIndex, while the time check in
                        // action 2 uses selectedIndex; both index the same dateList.
                        intent.putExtra("bookDate", activity.dateList[activity.selectedDayIndex])
                        intent.putExtra("isLesson", true) // 강습표시

                        intent.putExtra("employeeNm", activity.shopTitle)
                        intent.putExtra("employeeid", activity.employeeId)
                        intent.putExtra("lessonItemNm", activity.clinicName)
                        intent.putExtra("lessonItemRemain", activity.clinicAddress)

                        activity.startActivity(intent)
                    } else {
                        // onClick already runs on the main thread, so runOnUiThread runs this
                        // block at once.
                        activity.runOnUiThread {
                            val dialog = AlertDialog(activity,
                                AlertDialog.Type.A_TYPE3,
                                "강습 예약을 해주세요",
                                "",
                                null,
                                null
                            )
                            dialog.show()
                        }
                    }
                }
            }
            2 -> { // [확인] 버튼
                // pickerTime is the chosen start and errorMessage the chosen end, as strings whose
                // first two characters are the hour.
                var startTime = activity.pickerTime
                var lastTime = activity.errorMessage
                var ck1 = false // 내일여부
                var ck2 = false // 내일여부

                // 24시 이후 표시 처리
                if(startTime < activity.startTime) {
                    // A time earlier than the activity's startTime counts as past midnight and
                    // gets 24 added to the hour. For example, with startTime "09:00" a pick of
                    // "01:30" becomes "25:30", which then compares after "23:00" because both
                    // hours have two digits.
                    startTime = "${startTime.substring(0, 2).toInt() + 24}${startTime.substring(2, startTime.length)}"
                    ck1 = true
                }
                if(lastTime < activity.startTime) {
                    lastTime = "${lastTime.substring(0, 2).toInt() + 24}${lastTime.substring(2, lastTime.length)}"
                    ck2 = true
                }
                // Equal start and end times are rejected as well.
                if(startTime >= lastTime) {
                    activity.runOnUiThread {
                        val dialog = AlertDialog(activity, AlertDialog.Type.A_TYPE3, "시작시간을 마침시간 이전으로 선택하시기 바랍니다.", "", null, null)
                        dialog.show()
                    }
                } else {
                    var ck1Time: Long
                    var ck2Time: Long

                    // A time that rolled past midnight is paired with the next dateList entry, so
                    // selectedIndex + 1 must still be inside dateList.
                    if (ck1) {
                        ck1Time = BookLessonActivity.parseDateTime("${activity.dateList[activity.selectedIndex + 1]} $startTime").time
                    } else {
                        ck1Time = BookLessonActivity.parseDateTime("${activity.dateList[activity.selectedIndex]} $startTime").time
                    }
                    if (ck2) {
                        ck2Time = BookLessonActivity.parseDateTime("${activity.dateList[activity.selectedIndex + 1]} $lastTime").time
                    } else {
                        ck2Time =  BookLessonActivity.parseDateTime("${activity.dateList[activity.selectedIndex]} $lastTime").time
                    }

                    // The panel is collapsed and slidingState set to -2 before the limit check,
                    // the same as the cancel action does.
                    activity.binding.slidingPanel.panelState = PanelState.COLLAPSED
                    activity.slidingState = -2
                    // clinicAddress must be a numeric string; it serves as the booking limit and
                    // is also passed as lessonItemRemain. With a limit of 3 and three
                    // reservations, the user gets the "no more bookings" dialog.
                    if(activity.reservationList.size < activity.clinicAddress.toInt()) {
                        if (ck1) {
                            // The stored strings use the unshifted picker times. In the "25:30"
                            // case, lastTime becomes the next day's date followed by the original
                            // "01:30".
                            activity.lastTime = "${activity.dateList[activity.selectedDayIndex + 1]} ${activity.pickerTime}"
                        } else {
                            activity.lastTime = "${activity.dateList[activity.selectedDayIndex]} ${activity.pickerTime}"
                        }
                        if (ck2) {
                            activity.lastDate = "${activity.dateList[activity.selectedDayIndex + 1]} ${activity.errorMessage}"
                        } else {
                            activity.lastDate = "${activity.dateList[activity.selectedDayIndex]} ${activity.errorMessage}"
                        }

                        try {
                            // The form holds the mode name and the shop, employee and start and
                            // end date-times built above.
                            val params: RequestParams = UserSession(0).run {
                                put("mode", "tr_lessonapplybooking")
                                put("shopidx", activity.shopIdx)
                                put("employeeid", activity.employeeId)
                                put("startdt", activity.lastTime)
                                put("enddt", activity.lastDate)
                                build()
                            }

                            val request: Request = Request.Builder().run {
                                url("https://api.booking.example:4466/range")
                                post(params)
                                build()
                            }

                            // Request code 9005 goes along with the request to networkClient. If
                            // networkClient is null, the catch below only prints the stack trace,
                            // and the user sees nothing.
                            activity.networkClient!!.request(9005, request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        activity.runOnUiThread {
                            val dialog = AlertDialog(activity,
                                AlertDialog.Type.A_TYPE3,
                                "더이상 예약하실수 없습니다.", "", null, null
                            )
                            dialog.show()
                        }
                    }
                }
            }
            3 -> { // [취소] 버튼
                // Cancel collapses the panel without sending anything.
                activity.binding.slidingPanel.panelState = PanelState.COLLAPSED
                activity.slidingState = -2
            }
            4 -> { // 이전버튼
                if (activity.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    // The activity's shared kakaoAlertDialog is reset here before each show:
                    // actionId, button texts, body and layoutMode.
                    activity.kakaoAlertDialog.actionId = 1018
                    activity.kakaoAlertDialog.setConfirmText("네")
                    activity.kakaoAlertDialog.setCancelText("아니오")
                    activity.kakaoAlertDialog.setBodyText("\n레슨예약을 \n종료하시겠습니까?\n")
                    activity.kakaoAlertDialog.layoutMode = 0
                    activity.kakaoAlertDialog.show()
                }
            }
            5 -> {  // 달력선택
                if (activity.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    // 400ms 이내의 연속 클릭은 무시
                    val now = SystemClock.uptimeMillis()
                    // The timestamp is a static on the application and is updated even when a
                    // click is ignored. Clicks at 1000, 1300 and 1650 ms give gaps of 300 and 350,
                    // so both later clicks are dropped.
                    val past = now - AchimentMissionApplication.timestamp
                    AchimentMissionApplication.timestamp = now
                    if (past > 400) {
                        // The cast throws if the tapped view's tag is missing or is not an Int.
                        val dateNumber = view?.tag as Int
                        activity.selectDate(dateNumber)
                    }
                }
            }
            6 -> { // 적용
                // Apply and cancel behave the same here: they hide the popup and clear the
                // calendar's selected state.
                activity.binding.calendarPopup.visibility = View.GONE
                activity.binding.lessonCalendarView.isSelected = false
            }
            7 -> { // 취소
                activity.binding.calendarPopup.visibility = View.GONE
                activity.binding.lessonCalendarView.isSelected = false
            }
            8 -> { // 달력 이전버튼 이동
                val currentYear = activity.binding.lessonCalendarView.currentDate.year
                val currentMonth = activity.binding.lessonCalendarView.currentDate.month
                // Going back happens only while the shown month is later than minDate. In the same
                // year, with minDate in month 3 and month 4 shown, it pages to 3; after that,
                // further taps do nothing.
                if (activity.minDate.year == activity.binding.lessonCalendarView.currentDate.year) {
                    if (activity.minDate.month < activity.binding.lessonCalendarView.currentDate.month) {
                        activity.binding.lessonCalendarView.goToPrevious()
                    }
                } else if (activity.minDate.year < activity.binding.lessonCalendarView.currentDate.year) {
                    activity.binding.lessonCalendarView.goToPrevious()
                }
            }
            9 -> { // 달력 다음 달버튼 이동
                // This mirrors action 8: paging forward stops once the shown month reaches
                // maxDate's month in maxDate's year.
                if (activity.maxDate.year == activity.binding.lessonCalendarView.currentDate.year) {
                    if (activity.maxDate.month > activity.binding.lessonCalendarView.currentDate.month) {
                        activity.binding.lessonCalendarView.goToNext()
                    }
                } else if (activity.maxDate.year > activity.binding.lessonCalendarView.currentDate.year) {
                    activity.binding.lessonCalendarView.goToNext()
                }
            }
            10 -> { // 달력타이틀 현재날짜로 이동
                // When retryCount is nonzero, it is used as the year and pageIndex as the month
                // for the title and setCalendarDate. Then the popup closes and the first time slot
                // is clicked.
                if (activity.retryCount != 0){
                    activity.binding.calendarPopupTitle.text = "${activity.retryCount}년 ${activity.pageIndex}월"
                    activity.setCalendarDate(activity.retryCount, activity.pageIndex, activity.reserveStep)
                    activity.binding.calendarPopup.visibility = View.GONE
                    activity.binding.lessonCalendarView.isSelected = false
                    (activity.timeSlotLayouts[0] as View).performClick()
                }
            }
            11 -> {
                // Actions 11 and 12 both open the same time picker.
                activity.showTimePicker()
            }
            12 -> {
                activity.showTimePicker()
            }
            else -> {
                activity.showTimePicker()
            }
        }
    }
}
