/*
 * Runs a lesson booking screen: a strip of 21 day cells, a row of hour cells for the chosen day,
 * and a timetable of time ranges the server reports for a chosen start. Every server call goes
 * through networkClient with a numeric request code, and onResponse picks its branch by that code.
 * Setup is therefore a chain of replies: server time (115), pro info (9025), item detail (9008),
 * pause status (9021), then the lesson schedule list (9023). selectDate checks a tapped day
 * against the limits that chain stored, then buildTimeSlots posts one cell per hour, and
 * requestLessonCalendar asks for statuses (9024) that onResponse folds into timetable rows. State
 * is shared through public fields that UI tasks such as BookingUiTask and BookingDateTask get with
 * the activity, and dateList, the per-cell view lists and timeSlotList are all indexed by the same
 * day position.
 */
package com.evrilin.achievementmissionlogin.academy

import api.ApiClient
import api.ActivityUiTask as UiTask
import listener.ResultListener
import tasks.CalendarUpdateTask
import okhttp3.Request
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import tasks.ScheduleUpdateTask
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.evrilin.achievementmissionlogin.AchimentMissionApplication
import com.evrilin.achievementmissionlogin.R
import com.evrilin.achievementmissionlogin.WebAuthActivity
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel
import com.evrilin.achievementmissionlogin.academy.vo.BookTimeState
import com.evrilin.achievementmissionlogin.academy.vo.BookingState
import com.evrilin.achievementmissionlogin.academy.vo.DateInfo
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile
import com.evrilin.achievementmissionlogin.academy.vo.ItemInfo
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState
import com.evrilin.achievementmissionlogin.academy.vo.VoInstanceCreator
import session.RequestParams
import network.UrlEncoder
import app.account.UserSession
import app.ui.AlertPopupDialog
import app.ui.ConfirmDialogListener
import org.json.JSONObject
import app.util.RecyclerViewUtils
import app.academy.ui.BookLessonClickListener
import app.academy.ui.BookLessonListener
import app.academy.ui.BookingAdapter
import app.academy.ui.BookingDateTask
import app.academy.ui.BookingUiTask
import app.academy.ui.CalendarDaysUpdater
import app.academy.ui.LessonScheduleUpdater
import app.academy.ui.PanelStateHandler
import app.academy.ui.TimeSetListener
import app.timepicker.MinuteIntervalTimePickerDialog
import app.binding.book.BookLessonBinding
import analytics.AnalyticsUtil
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.prolificinteractive.materialcalendarview.CalendarDay
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Receives network replies through ResultListener (onResponse, refreshUi) and dialog outcomes
 * through ConfirmDialogListener (onConfirm, onCancel, onDismiss); the AlertPopupDialog fields
 * report back here, and the dialog's actionId picks the branch.
 */
class BookLessonActivity : Activity(), ResultListener, ConfirmDialogListener {
    /**
     * Lesson holds the user has picked, shown by the BookingAdapter on selectMachineList;
     * selectDate cancels every entry on the server and empties the list, and confirm code 1015
     * removes the one at cancelIndex.
     */
    @JvmField
    var reservationList: ArrayList<AdvancedScheduleParcel> = ArrayList()
    /**
     * Request code for the WebAuthActivity launched from confirm code 1016; onActivityResult acts
     * only on this code, whatever the result code is.
     */
    val authRequestCode: Int = 4001
    /**
     * Dates as yyyy-MM-dd, one per day cell. onCreate adds 22 entries for 21 cells, so
     * dateList[index + 1] exists even for the last cell, which the past-midnight handling in
     * requestLessonCalendar reads.
     */
    @JvmField
    public var dateList: ArrayList<String> = ArrayList<String>()
    /**
     * Per-day opening hours by day position; selectDate and buildTimeSlots read its start and end
     * strings, which must begin with a two-digit hour, and the start also needs its minutes at
     * positions 3 to 5.
     */
    @JvmField
    public var timeSlotList: ArrayList<ShopBookDayState> = ArrayList<ShopBookDayState>()
    /**
     * Minutes string from the schedule list reply (9023). The exact value "5" switches on the
     * five-minute lead in requestLessonCalendar and the 40-minute threshold in buildTimeSlots; any
     * value is also divided by 60 there as a whole number of hours.
     */
    @JvmField
    public var minimumDelay: String = ""
    /**
     * Also from the 9023 reply and parsed with toInt in selectDate, where a value below 8 scrolls
     * by a full seventh of the screen width per day.
     */
    public var enableDay: String = ""
    public var dateAdapterItems: ArrayList<Any> = ArrayList<Any>()
    public var scheduleItems: ArrayList<BookingState> = ArrayList<BookingState>()
    @JvmField
    var currentSlot: BookingState = BookingState()
    @JvmField
    public var selectedSlotTime: String = ""
    /**
     * advanceIds and scheduleIds grow in parallel, one pair per successful 9005 reply that carries
     * a non-zero advanceid.
     */
    var advanceIds: ArrayList<String> = ArrayList<String>()
    public var scheduleIds: ArrayList<String> = ArrayList<String>()
    /**
     * Start of the selected day's hours as HH:mm, copied from timeSlotList by selectDate.
     * requestLessonCalendar may round it up to a quarter hour in place, and an hour of 24 or more
     * stands for the next calendar day.
     */
    @JvmField
    public var startTime: String = ""
    /**
     * selectDate rewrites "00:00" as "24:00" here, so an end at midnight compares after every
     * start in text comparisons.
     */
    public var endTime: String = ""
    @JvmField
    public var lastTime: String = ""
    @JvmField
    public var lastDate: String = ""
    /**
     * Starts at -2, which onBackPressed sends to the leave-screen question; onBackPressed itself
     * sets it back to -2 or 0 as it steps.
     */
    @JvmField
    public var slidingState: Int = -2
    public var shopIdx: String = ""
    /**
     * year, month and dayOfMonth are the server date parts from the 115 reply, kept as the strings
     * the server sent; requestLessonCalendar joins them with dashes to test whether the selected
     * date is today.
     */
    @JvmField
    public var year: String = ""
    @JvmField
    public var month: String = ""
    @JvmField
    public var dayOfMonth: String = ""
    /**
     * Stored from requestLessonCalendar's argument and sent as validatetime in the item detail
     * request that follows the 9025 reply.
     */
    public var validateTime: String = ""
    var shopName: String = ""
    /**
     * Day position last passed to buildTimeSlots; selectedDayIndex is the separate one that
     * selectDate stores only after all its checks pass.
     */
    public var selectedIndex: Int = 0
    /**
     * HH:mm text that showTimePicker parses by position, so it needs at least five characters.
     */
    @JvmField
    public var pickerTime: String = ""
    @JvmField
    public var errorMessage: String = ""
    /**
     * blockStartDate and blockEndDate come from the 9021 reply; selectDate treats both ends as
     * inclusive through text comparison of yyyy-MM-dd values and skips that check when
     * blockStartDate is empty.
     */
    public var blockStartDate: String = ""
    public var blockEndDate: String = ""
    /**
     * Read from the intent extra "employeeid" and sent with the pro info, schedule list and lesson
     * calendar requests.
     */
    public var employeeId: String = ""
    @JvmField
    public var shopTitle: String = ""
    public var clinicName: String = ""
    public var clinicAddress: String = ""
    public var itemIdx: String = ""
    /**
     * Last usable date of the item, from the intent; selectDate refuses any later date by text
     * comparison.
     */
    public var endDate: String = ""
    /**
     * Set by requestLessonCalendar when the start lands on the next day; the 9024 handler then
     * adds 24 to the start hours it formats, and a 9016 reply clears it.
     */
    var isPastMidnight: Boolean = false
    /**
     * Per-day entries whose end date selectDate parses as yyyy-MM-dd HH:mm:ss; the 9023 handler
     * clears it on success.
     */
    @JvmField
    public var timeSlotSchedule: ArrayList<ShopBookDayState> = ArrayList<ShopBookDayState>()
    /**
     * HH:mm of the device clock, refreshed by onCreate, setCalendarDate and requestLessonCalendar.
     */
    @JvmField
    var currentTime: String = ""
    /**
     * All three dialogs are created in onCreate with this activity as actionListener;
     * onBackPressed reuses kakaoAlertDialog for the leave-screen question with action id 1018.
     */
    lateinit var kakaoAlertDialog: AlertPopupDialog
    lateinit var kakaoAlertDialog2: AlertPopupDialog
    lateinit var kakaoAlertDialog3: AlertPopupDialog
    /**
     * cancelAdvanceId and cancelIndex must both name the same reservationList entry by the time
     * confirm code 1015 arrives.
     */
    var cancelAdvanceId: String = ""
    var cancelIndex: Int = 0

    /**
     * dayLabels, dayMarkers, weekLayouts, timeSlotLayouts and monthLabels each get 21 views in
     * onCreate, in cell order, so one index addresses the same day in all of them and in dateList.
     */
    @JvmField
    public var dayLabels: ArrayList<Any> = ArrayList<Any>()

    public var dayMarkers: ArrayList<Any> = ArrayList<Any>()

    @JvmField
    public var weekLayouts: ArrayList<Any> = ArrayList<Any>()

    @JvmField
    public var timeSlotLayouts: ArrayList<Any> = ArrayList<Any>()
    public var hourLayouts: ArrayList<Any> = ArrayList<Any>()
    /**
     * A cell's month label shows the month on the first of a month (setDayLabel), and selectDate
     * compares its text with "휴무" and "휴업" to gray out those days.
     */
    @JvmField
    public var monthLabels: ArrayList<Any> = arrayListOf<Any>()
    public var doctorName: String = ""
    /**
     * From the item detail reply (9008); selectDate refuses dates earlier than this one.
     */
    public var maxReservableDate: String = ""
    /**
     * Keyed by yyyy-MM-dd; any entry for a tapped date makes selectDate hand the index to
     * BookingDateTask mode 0.
     */
    @JvmField
    public var blockedDates: HashMap<String, String> = HashMap<String, String>()
    /**
     * Keys are holiday dates from the 9023 reply, each mapped to "1"; selectDate only tests
     * whether a key is present.
     */
    @JvmField
    public var holidayMap: HashMap<String, String> = HashMap<String, String>()
    /**
     * Full display size in pixels from getRealSize in onCreate; selectDate derives its scroll
     * offsets from the width.
     */
    @JvmField
    public var screenSize: Point = Point()
    public lateinit var binding: BookLessonBinding
    @JvmField
    public var selectedDayIndex: Int = 0
    @JvmField
    var retryCount: Int = 0
    @JvmField
    var pageIndex: Int = 0
    /**
     * Created in onCreate with this activity as listener; every request method dereferences it
     * with !!, so they must run after onCreate.
     */
    public var networkClient: ApiClient? = null
    @JvmField
    var reserveStep: Int = 0
    lateinit var minDate: CalendarDay
    lateinit var maxDate: CalendarDay

    companion object {
        /**
         * Set to the newest activity in onCreate and not cleared anywhere in this class.
         */
        @JvmField
        var activeInstance: BookLessonActivity? = null

        /**
         * Pattern kk takes hours 1 to 24, and SimpleDateFormat maps 24 to hour 0, so "24:00"
         * parses to the same time as "00:00"; malformed text throws ParseException.
         */
        @JvmStatic
        fun parseTime(s: String): Date {
            return SimpleDateFormat("kk:mm").parse(s)
        }

        /**
         * Same kk hour rule as parseTime, with the date in front, in the default locale and time
         * zone.
         */
        @JvmStatic
        fun parseDateTime(s: String): Date {
            return SimpleDateFormat("yyyy-MM-dd kk:mm").parse(s)
        }

        /**
         * kk prints the midnight hour as 24, so a time of 00:15 formats as "24:15".
         */
        @JvmStatic
        fun formatTime(date: Date): String {
            return SimpleDateFormat("kk:mm").format(date)
        }
    }

    /**
     * Action ids: 1015 cancels the held lesson at cancelIndex, 1016 opens web certification, 1018
     * closes the screen; other ids do nothing.
     */
    override fun onConfirm(actionId: Int) {
        when (actionId) {
            1015 -> {
                // The server cancel is sent first, but the local list drops the entry at once
                // without waiting for the 9016 reply.
                cancelAdvance(cancelAdvanceId)
                reservationList.removeAt(cancelIndex)
                // With no holds left, the next-step button turns gray again and the empty hint
                // becomes visible.
                if (reservationList.size == 0) {
                    binding.btnNextBookStep.setBackgroundColor(Color.parseColor("#d8d8d8"))
                    binding.emptySelectMachineList.visibility = View.VISIBLE
                }
                RecyclerViewUtils.refreshAdapter(binding.selectMachineList)
            }

            1016 -> {
                try {
                    // Builds a form-style query of user_id, account_id and token, each URL-encoded
                    // as UTF-8; user_id falls back to getKakaoId when getUserId is empty.
                    val kAuth = UserSession.getInstance(this@BookLessonActivity)
                    val url: String
                    if (kAuth.getUserId().length > 0) {
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(
                            "user_id=" + URLEncoder.encode(
                                kAuth.getUserId(),
                                "UTF-8"
                            )
                        )
                        stringBuilder.append("&account_id=").append(URLEncoder.encode(
                            kAuth.getAccountId(),
                            "UTF-8"
                        ))
                        stringBuilder.append("&token=").append(URLEncoder.encode(
                            kAuth.getUserToken(),
                            "UTF-8"
                        ))
                        url = stringBuilder.toString()
                    } else {
                        val stringBuilder2 = StringBuilder()
                        stringBuilder2.append(
                            "user_id=" + URLEncoder.encode(
                                kAuth.getKakaoId(),
                                "UTF-8"
                            )
                        )
                        stringBuilder2.append("&account_id=").append(URLEncoder.encode(
                            kAuth.getAccountId(),
                            "UTF-8"
                        ))
                        stringBuilder2.append("&token=").append(URLEncoder.encode(
                            kAuth.getUserToken(),
                            "UTF-8"
                        ))
                        url = stringBuilder2.toString()
                    }
                    // The query travels as the WEB_PARAMS extra; the result returns to
                    // onActivityResult under authRequestCode, which then re-checks certification
                    // through requestSubscriptionInfo.
                    val intent = Intent(
                        this@BookLessonActivity,
                        WebAuthActivity::class.java
                    )
                    intent.putExtra(
                        "WEB_TITLE",
                        getString(R.string.certi_my)
                    )
                    intent.putExtra(
                        "WEB_URL",
                        "https://www.lesson-app.example:4447/app/certificate"
                    )
                    intent.putExtra("WEB_PARAMS", url)
                    this@BookLessonActivity.startActivityForResult(
                        intent,
                        authRequestCode
                    )
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }

            1018 -> finish()
        }
    }

    override fun onCancel(actionId: Int) {

    }

    /**
     * When the dialog with code 1016 is dismissed, the activity finishes; other dismiss codes are
     * ignored.
     */
    override fun onDismiss(actionId: Int) {
        when (actionId) {
            1016 -> finish()
        }
    }

    /**
     * Posts tr_changelessonadvance with status "100" for the given advance id under request code
     * 9016. The reply only clears isPastMidnight, and an exception while building or sending is
     * printed, not raised.
     */
    public fun cancelAdvance(str: String) {
        try {
            val session = UserSession(0)
            session.put("mode", "tr_changelessonadvance")
            session.put("advanceid", str)
            session.put("status", "100")
            val m = session.build()
            val c = Request.Builder()
            c.url("https://api.lesson-app.example:4466/range")
            c.post(m)
            val request = c.build()
            networkClient!!.request(9016, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ResultListener callback; it hands control to BookingUiTask mode 0 on the UI thread.
     */
    public override fun refreshUi() {
        this.runOnUiThread(BookingUiTask(this, 0))
    }

    /**
     * Works out the lesson start to ask about and posts tr_lessoncalendar_v2 under code 9024. Two
     * adjustments come first: on the server's today the start may move up to the next quarter hour
     * after now, and a start of 24:00 or later becomes a next-day time with isPastMidnight set.
     */
    fun requestLessonCalendar(str: String) {
        var requestBody = "https://api.lesson-app.example:4466/range"
        isPastMidnight = false
        validateTime = str
        val substring = endTime.substring(0, 2)
        // b stays the selected day and is sent as searchsdt even when startdt later moves to the
        // next date.
        val b = dateList[selectedDayIndex].toString()
        var date = dateList[selectedDayIndex].toString()
        if (substring.compareTo("24") >= 0) {
            if (substring.toInt() - 24 < 10) {
                val substring2 = dateList[selectedDayIndex + 1].toString()
                val parseInt = substring.toInt()
                val substring3 = endTime.substring(2, endTime.length)
            } else {
                val substring4 = dateList[selectedDayIndex + 1].toString()
                val parseInt2 = substring.toInt()
                val substring5 = endTime.substring(2, endTime.length)
            }
        } else {
            dateList[selectedDayIndex].toString()
        }
        // Only on the server's today: the selected date is compared with year, month and
        // dayOfMonth joined by dashes.
        if (date == "${year}-${month}-${dayOfMonth}") {
            val instance = Calendar.getInstance()
            currentTime = SimpleDateFormat("HH:mm").format(instance.time).toString()
            // Minute of the device clock; with minimumDelay "5" five minutes of lead are added
            // before rounding.
            val parseInt3 = currentTime.substring(3, 5).toInt()
            var i = parseInt3
            if (minimumDelay == "5") {
                i = parseInt3 + 5
            }
            // True when the start hour is at most minimumDelay/60 hours after the current hour.
            // With minimumDelay "60", now 13:20 and a start of 14:00, 14 - 13 = 1 <= 1 holds; with
            // "5", the integer division gives 0, so only a start hour at or before the current
            // hour qualifies.
            val z = startTime.substring(
                0,
                2
            ).toInt() - currentTime.substring(0, 2).toInt() <= minimumDelay.toInt() / 60
            // Rounds the start up past the current minute but keeps startTime's own hour. With now
            // at 13:20 and start 14:00 the start becomes 14:30; at minute 50 it becomes 15:00; at
            // minute 0 nothing changes. The startTime field itself is overwritten.
            if (i > 0 && z) {
                if (i < 15) {
                    startTime = startTime.substring(0, 3) + "15"
                } else if (i < 30) {
                    startTime = startTime.substring(0, 3) + "30"
                } else if (i < 45) {
                    startTime = startTime.substring(0, 3) + "45"
                } else {
                    val substring6 = startTime.substring(0, 2)
                    val parseInt4 = substring6.toInt() + 1
                    // Hours below 10 go through AnalyticsUtil.withPrefix with "0" and ":00"; from
                    // 10 up the hour is written directly before ":00".
                    startTime = if (parseInt4 < 10) {
                        AnalyticsUtil.withPrefix(parseInt4, "0", ":00")
                    } else {
                        "$parseInt4:00"
                    }
                }
            }
        }
        // The shifted start time is only used for this request; the field keeps the original value.
        var lessonStart = startTime
        // Text comparison works because both sides are HH:mm. For "25:30" the date moves to
        // dateList[selectedDayIndex + 1] and lessonStart becomes "01:30"; this step changes only
        // lessonStart, while the quarter-hour rounding above already wrote into the startTime
        // field.
        if (startTime.compareTo("24:00") >= 0) {
            isPastMidnight = true
            date = dateList[selectedDayIndex + 1].toString()
            val substring7 = startTime.substring(0, 2)
            val parseInt5 = substring7.toInt() - 24
            val substring8 = startTime.substring(3, 5)
            lessonStart = if (parseInt5 < 10) {
                "0$parseInt5:$substring8"
            } else {
                "$parseInt5:$substring8"
            }
        }
        // Measures the time from now to the top of lessonStart's hour on the chosen date, parsed
        // with seconds in the default locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val instance2 = Calendar.getInstance(Locale.getDefault())
        val instance3 = Calendar.getInstance(Locale.getDefault())
        val substring9 = lessonStart.substring(0, 2)
        val sb4 = StringBuilder()
        sb4.append(date)
        sb4.append(" ")
        sb4.append(substring9)
        sb4.append(":00:00")
        instance3.time = simpleDateFormat.parse(sb4.toString()) as Date
        val timeInMillis = instance3.timeInMillis - instance2.timeInMillis
        // A gap of 0 to 300000 ms (five minutes) moves the start to minute 15 of that hour. At
        // 13:57 with lessonStart "14:00" the gap is 3 minutes, so "14:15" is sent. Only the hour
        // is used, so "14:30" is also measured against 14:00:00.
        if (timeInMillis <= 300000 && timeInMillis >= 0) {
            val substring10 = lessonStart.substring(0, 2)
            val sb5 = StringBuilder()
            sb5.append(substring10)
            sb5.append(":15")
            lessonStart = sb5.toString()
        }
        // startdt joins the possibly moved date with lessonStart; an exception while sending is
        // printed.
        try {
            val userSession = UserSession(0)
            userSession.put("mode", "tr_lessoncalendar_v2")
            userSession.put("shopidx", shopIdx)
            userSession.put("employeeid", employeeId)
            userSession.put("searchsdt", b)
            val sb6 = StringBuilder()
            sb6.append(date)
            sb6.append(" ")
            sb6.append(lessonStart)
            userSession.put("startdt", sb6.toString())
            val m = userSession.build()
            val c = Request.Builder()
            c.url(requestBody)
            c.post(m)
            val request = c.build()
            networkClient!!.request(9024, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the common API for cmn_servertime under code 115. onCreate calls it last, and its reply
     * starts the setup chain.
     */
    public fun requestServerTime() {
        try {
            val keys = arrayListOf<String>()
            // Keys and values are encoded with the same UrlEncoder arguments and paired by
            // position in RequestParams.
            keys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", 91))
            val values = arrayListOf<String>()
            values.add(UrlEncoder.encode("cmn_servertime", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", 91))
            val params = RequestParams(keys, values)
            val c = Request.Builder()
            c.url("https://api.lesson-app.example:4466/commonapi")
            c.post(params)
            val request = c.build()
            networkClient!!.request(115, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK numbering (1 is Sunday) to a one-letter weekday label. Values 8
     * to 14 wrap once, so 9 gives the same label as 2; anything else outside 1 to 7 gives an empty
     * string.
     */
    public fun weekdayName(dayOfWeek: Int): String {
        val day = if (dayOfWeek > 7) dayOfWeek - 7 else dayOfWeek
        return when (day) {
            1 -> "일"
            2 -> "월"
            3 -> "화"
            4 -> "수"
            5 -> "목"
            6 -> "금"
            7 -> "토"
            else -> ""
        }
    }

    /**
     * Opens MinuteIntervalTimePickerDialog at the hour and minute read from pickerTime, with
     * TimeSetListener mode 1 getting the choice. For "09:45" it passes hour 9 and minute 45, then
     * 15, false, and minute 45 again.
     */
    fun showTimePicker() {
        MinuteIntervalTimePickerDialog(
            this@BookLessonActivity,
            TimeSetListener(this@BookLessonActivity, 1),
            pickerTime.substring(
                0,
                2
            ).toInt(),
            pickerTime.substring(
                3,
                5
            ).toInt(),
            15,
            false,
            pickerTime.substring(3, 5).toInt()
        ).show()
    }

    /**
     * Posts tv2_modifysubinfo_v2 with execflag SELECT, the account id and token under code 6008;
     * that branch of onResponse stores name and phone and goes on only when certified is "1".
     */
    fun requestSubscriptionInfo() {
        try {
            val userSession = UserSession.getInstance(this)
            val userSession2 = UserSession(0)
            userSession2.put("mode", "tv2_modifysubinfo_v2")
            userSession2.put("accountid", userSession.getAccountId())
            userSession2.put("token", userSession.getUserToken())
            userSession2.put("execflag", "SELECT")
            val m = userSession2.build()
            val c = Request.Builder()
            c.url("https://api.lesson-app.example:4466/service2")
            c.post(m)
            val request = c.build()
            networkClient!!.request(6008, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a tap on day cell index: drops all held lessons, restyles the cells, scrolls, then
     * runs checks in a fixed order and stops at the first that fails. Only when all pass does it
     * store selectedDayIndex and build the hour cells.
     */
    fun selectDate(index: Int) {
        // Each held advance is cancelled with its own request before the list is cleared, so no
        // hold from the previous day stays in the list.
        for (i in 0 until reservationList.size) {
            cancelAdvance(reservationList[i].getAdvancedIdx())
        }
        binding.proName.text = ""
        reservationList.clear()
        binding.btnNextBookStep.setBackgroundColor(Color.parseColor("#d8d8d8"))
        RecyclerViewUtils.refreshAdapter(binding.selectMachineList)
        // startTime and endTime are replaced even when a later check rejects the day.
        startTime = timeSlotList[index].getStarttime()
        endTime = timeSlotList[index].getEndtime()
        if (endTime == "00:00") {
            endTime = "24:00"
        }
        // Selected cell: white text and visible marker. Others: dark text and hidden marker,
        // grayed when their month label reads "휴무" or "휴업".
        for (i2 in 0 until dayLabels.size) {
            if (index == i2) {
                (dayLabels[i2] as TextView).setTextColor(Color.parseColor("#ffffff"))
                (dayMarkers[i2] as ImageView).visibility = View.VISIBLE
            } else {
                (dayLabels[i2] as TextView).setTextColor(Color.parseColor("#1e1e1e"))
                (dayMarkers[i2] as ImageView).visibility = View.INVISIBLE
                if ((monthLabels[i2] as TextView).text.toString() == "휴무" || (monthLabels[i2] as TextView).text.toString() == "휴업") {
                    (dayLabels[i2] as TextView).setTextColor(Color.parseColor("#999999"))
                }
            }
        }
        // With a 1080 px wide screen and index 3: 1080/7 = 154, so below 8 days it scrolls to 462;
        // otherwise a cell counts as 154 - 154/12 = 142 px and it scrolls to 426.
        if (enableDay.toInt() < 8) {
            binding.horizontalScrollView.smoothScrollTo(screenSize.x / 7 * index, 0)
        } else {
            val i3 = screenSize.x / 7
            binding.horizontalScrollView.smoothScrollTo((i3 - i3 / 12) * index, 0)
        }
        // yyyy-MM-dd strings compare in date order, so a date earlier than maxReservableDate is
        // refused and the hour strip emptied.
        if (maxReservableDate.compareTo(dateList[index].toString()) > 0) {
            Toast.makeText(this, "이용 가능한 날짜가 아닙니다.", Toast.LENGTH_SHORT).show()
            binding.selectTimeScroll.removeAllViews()
            return
        }
        // Pause range check, inclusive on both ends.
        if (blockStartDate != "" && dateList[index] >= blockStartDate && dateList[index] <= blockEndDate) {
            Toast.makeText(
                this,
                "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.",
                Toast.LENGTH_SHORT
            ).show()
            binding.selectTimeScroll.removeAllViews()
            return
        }
        // Holidays go to BookingUiTask mode 1 with no toast here.
        val s: String? = holidayMap[dateList[index]]
        if (s != null) {
            this.runOnUiThread(BookingUiTask(this, 1))
            return
        }
        // If the day's end date cannot be parsed, parse stays 0 and the day counts as already over
        // below; the blockedDates check runs before that comparison.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val timeInMillis = Date().time
        var parse: Long = 0
        try {
            parse = simpleDateFormat.parse(
                timeSlotSchedule[index].getEnddate()
            ).time
        } catch (ignored: Exception) {
        }
        if (blockedDates[dateList[index]] != null) {
            this.runOnUiThread(BookingDateTask(this, index, 0))
            return
        }
        // A day whose end moment has passed by device time goes to BookingUiTask mode 2.
        if (timeInMillis >= parse) {
            this.runOnUiThread(BookingUiTask(this, 2))
            return
        }
        // Dates after the item's endDate are refused.
        if (dateList[index].toString().compareTo(endDate) > 0) {
            Toast.makeText(this, "이용권 사용 기간이 지난 날짜입니다.", Toast.LENGTH_SHORT).show()
            binding.selectTimeScroll.removeAllViews()
            return
        }
        selectedDayIndex = index
        // Hour cells come from the timeSlotList strings as stored, not from the startTime and
        // endTime fields set above.
        buildTimeSlots(
            index,
            timeSlotList[index].getStarttime(),
            timeSlotList[index].getEndtime()
        )
        return
    }

    /**
     * Turns a day's start and end strings into hour numbers, shows the machine selection area, and
     * posts CalendarUpdateTask with both refs, then one BookingDateTask (mode 1) per hour in
     * [start, end). With start "09:50", end "18:00" and minimumDelay not "5", minute 50 > 45 makes
     * the first hour 10, so hours 10 to 17 get cells.
     */
    fun buildTimeSlots(dayIndex: Int, start: String, end: String) {
        selectedIndex = dayIndex
        // Start and end hours sit in Ref.IntRef boxes that CalendarUpdateTask also gets.
        // runOnUiThread runs a task at once on the UI thread and queues it otherwise, so whether
        // that task runs before the loop reads these boxes depends on the calling thread.
        val index = Ref.IntRef()
        val obj = start.substring(0, 2)
        index.element = obj.toInt()
        val index2 = Ref.IntRef()
        val substring = end.substring(0, 2)
        index2.element = substring.toInt()
        currentTime.substring(0, 2).toInt()
        binding.emptyTime.visibility = View.GONE
        binding.selectMachineTitle.visibility = View.VISIBLE
        binding.emptySelectMachineList.visibility = View.VISIBLE
        // With minimumDelay "5" the threshold is 40 minutes, otherwise 45: "09:45" moves to hour
        // 10 only in the "5" case.
        if (start.substring(3, 5).toInt() > 45 && minimumDelay != "5") {
            index.element = index.element + 1
        } else if (start.substring(
                3,
                5
            ).toInt() > 40 && minimumDelay == "5"
        ) {
            index.element = index.element + 1
        }
        runOnUiThread(CalendarUpdateTask(index, index2, this, 18))
        for (hour in index.element until index2.element) {
            this.runOnUiThread(BookingDateTask(this, hour, 1))
        }
    }

    /**
     * Takes month 1-based and shifts it to Calendar's 0-based field. DAY_OF_WEEK (field 7), the
     * date as yyyy-MM-dd in an ObjectRef and the Calendar itself go to CalendarDaysUpdater on the
     * UI thread. set(year, month, day) keeps the current time of day, so currentTime gets the
     * device clock time.
     */
    fun setCalendarDate(year: Int, month: Int, day: Int) {
        val instance = Calendar.getInstance()
        instance.set(year, month - 1, day)
        val index = instance.get(7)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        currentTime = SimpleDateFormat("HH:mm").format(
            instance.time
        ).toString()
        val index2 = Ref.ObjectRef<String>()
        index2.element = simpleDateFormat.format(instance.time)
        this.runOnUiThread(
            CalendarDaysUpdater(
                this,
                index,
                month,
                day,
                year,
                instance,
                index2,
                simpleDateFormat
            )
        )
    }

    /**
     * month is Calendar's 0-based value, so 2 prints as "03월" and 10 as "11월". The month label at
     * index is written only on the first day of a month; the day label always gets the day number.
     */
    fun setDayLabel(dayLabel: TextView, dayOfMonth: Int, month: Int, index: Int) {
        if (dayOfMonth == 1) {
            if (month + 1 > 9) {
                val sb = StringBuilder()
                sb.append(month + 1)
                sb.append("월")
                val str = sb.toString()
                (monthLabels[index] as TextView).text = str
            } else {
                val sb2 = StringBuilder()
                sb2.append("0")
                sb2.append(month + 1)
                sb2.append("월")
                val str2 = sb2.toString()
                (monthLabels[index] as TextView).text = str2
            }
        }
        dayLabel.text = dayOfMonth.toString()
    }

    /**
     * Any result for authRequestCode, a cancel included, re-queries certification; other request
     * codes are ignored, and exceptions are printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode != authRequestCode) {
                return
            }
            requestSubscriptionInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * slidingState 0 or -1 collapses the sliding panel and resets to -2; 1 replays the bookPreBtn
     * click and sets 0; any other value asks whether to leave, and a confirm arrives in onConfirm
     * as 1018, which finishes.
     */
    override fun onBackPressed() {
        if (slidingState == 0 || slidingState == -1) {
            binding.slidingPanel.setPanelState(PanelState.COLLAPSED)
            slidingState = -2
        } else if (slidingState == 1) {
            binding.bookPreBtn.performClick()
            slidingState = 0
        } else {
            kakaoAlertDialog.actionId = 1018
            kakaoAlertDialog.setConfirmText("네")
            kakaoAlertDialog.setCancelText("아니오")
            kakaoAlertDialog.setBodyText("\n레슨예약을 \n종료하시겠습니까?\n")
            kakaoAlertDialog.layoutMode = 0
            kakaoAlertDialog.show()
        }
    }

    /**
     * Order matters: the view lists are filled before listeners that index them, intent extras and
     * networkClient are set before any request, and dateList is complete before requestServerTime
     * starts the reply chain.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookLessonBinding.inflate(layoutInflater)
        setContentView(binding.rootPanel)
        binding.calendarPopupTitle.setOnClickListener(BookLessonClickListener(this, 0))
        AchimentMissionApplication.instance.logEvent(
            "화면",
            "A_reserve_class_page",
            "레슨예약"
        )
        // Cell n of the strip is made of weekDate, weekTitle, backgroundImg, weekDateState and
        // weekLayout numbered n; list positions 0 to 20 match n = 1 to 21.
        weekLayouts.add(binding.weekDate1)
        weekLayouts.add(binding.weekDate2)
        weekLayouts.add(binding.weekDate3)
        weekLayouts.add(binding.weekDate4)
        weekLayouts.add(binding.weekDate5)
        weekLayouts.add(binding.weekDate6)
        weekLayouts.add(binding.weekDate7)
        weekLayouts.add(binding.weekDate8)
        weekLayouts.add(binding.weekDate9)
        weekLayouts.add(binding.weekDate10)
        weekLayouts.add(binding.weekDate11)
        weekLayouts.add(binding.weekDate12)
        weekLayouts.add(binding.weekDate13)
        weekLayouts.add(binding.weekDate14)
        weekLayouts.add(binding.weekDate15)
        weekLayouts.add(binding.weekDate16)
        weekLayouts.add(binding.weekDate17)
        weekLayouts.add(binding.weekDate18)
        weekLayouts.add(binding.weekDate19)
        weekLayouts.add(binding.weekDate20)
        weekLayouts.add(binding.weekDate21)
        dayLabels.add(binding.weekTitle1)
        dayLabels.add(binding.weekTitle2)
        dayLabels.add(binding.weekTitle3)
        dayLabels.add(binding.weekTitle4)
        dayLabels.add(binding.weekTitle5)
        dayLabels.add(binding.weekTitle6)
        dayLabels.add(binding.weekTitle7)
        dayLabels.add(binding.weekTitle8)
        dayLabels.add(binding.weekTitle9)
        dayLabels.add(binding.weekTitle10)
        dayLabels.add(binding.weekTitle11)
        dayLabels.add(binding.weekTitle12)
        dayLabels.add(binding.weekTitle13)
        dayLabels.add(binding.weekTitle14)
        dayLabels.add(binding.weekTitle15)
        dayLabels.add(binding.weekTitle16)
        dayLabels.add(binding.weekTitle17)
        dayLabels.add(binding.weekTitle18)
        dayLabels.add(binding.weekTitle19)
        dayLabels.add(binding.weekTitle20)
        dayLabels.add(binding.weekTitle21)
        // Touch dragging is off, so the panel only moves through calls such as the one in
        // onBackPressed.
        binding.slidingPanel.setTouchEnabled(false)
        binding.slidingPanel.addPanelSlideListener(PanelStateHandler(this@BookLessonActivity, 1))
        dayMarkers.add(binding.backgroundImg1)
        dayMarkers.add(binding.backgroundImg2)
        dayMarkers.add(binding.backgroundImg3)
        dayMarkers.add(binding.backgroundImg4)
        dayMarkers.add(binding.backgroundImg5)
        dayMarkers.add(binding.backgroundImg6)
        dayMarkers.add(binding.backgroundImg7)
        dayMarkers.add(binding.backgroundImg8)
        dayMarkers.add(binding.backgroundImg9)
        dayMarkers.add(binding.backgroundImg10)
        dayMarkers.add(binding.backgroundImg11)
        dayMarkers.add(binding.backgroundImg12)
        dayMarkers.add(binding.backgroundImg13)
        dayMarkers.add(binding.backgroundImg14)
        dayMarkers.add(binding.backgroundImg15)
        dayMarkers.add(binding.backgroundImg16)
        dayMarkers.add(binding.backgroundImg17)
        dayMarkers.add(binding.backgroundImg18)
        dayMarkers.add(binding.backgroundImg19)
        dayMarkers.add(binding.backgroundImg20)
        dayMarkers.add(binding.backgroundImg21)
        monthLabels.add(binding.weekDateState1)
        monthLabels.add(binding.weekDateState2)
        monthLabels.add(binding.weekDateState3)
        monthLabels.add(binding.weekDateState4)
        monthLabels.add(binding.weekDateState5)
        monthLabels.add(binding.weekDateState6)
        monthLabels.add(binding.weekDateState7)
        monthLabels.add(binding.weekDateState8)
        monthLabels.add(binding.weekDateState9)
        monthLabels.add(binding.weekDateState10)
        monthLabels.add(binding.weekDateState11)
        monthLabels.add(binding.weekDateState12)
        monthLabels.add(binding.weekDateState13)
        monthLabels.add(binding.weekDateState14)
        monthLabels.add(binding.weekDateState15)
        monthLabels.add(binding.weekDateState16)
        monthLabels.add(binding.weekDateState17)
        monthLabels.add(binding.weekDateState18)
        monthLabels.add(binding.weekDateState19)
        monthLabels.add(binding.weekDateState20)
        monthLabels.add(binding.weekDateState21)
        timeSlotLayouts.add(binding.weekLayout1)
        timeSlotLayouts.add(binding.weekLayout2)
        timeSlotLayouts.add(binding.weekLayout3)
        timeSlotLayouts.add(binding.weekLayout4)
        timeSlotLayouts.add(binding.weekLayout5)
        timeSlotLayouts.add(binding.weekLayout6)
        timeSlotLayouts.add(binding.weekLayout7)
        timeSlotLayouts.add(binding.weekLayout8)
        timeSlotLayouts.add(binding.weekLayout9)
        timeSlotLayouts.add(binding.weekLayout10)
        timeSlotLayouts.add(binding.weekLayout11)
        timeSlotLayouts.add(binding.weekLayout12)
        timeSlotLayouts.add(binding.weekLayout13)
        timeSlotLayouts.add(binding.weekLayout14)
        timeSlotLayouts.add(binding.weekLayout15)
        timeSlotLayouts.add(binding.weekLayout16)
        timeSlotLayouts.add(binding.weekLayout17)
        timeSlotLayouts.add(binding.weekLayout18)
        timeSlotLayouts.add(binding.weekLayout19)
        timeSlotLayouts.add(binding.weekLayout20)
        timeSlotLayouts.add(binding.weekLayout21)
        binding.btnBackBook.setOnClickListener(BookLessonClickListener(this, 4))
        kakaoAlertDialog = AlertPopupDialog(this)
        kakaoAlertDialog.actionListener = this
        kakaoAlertDialog2 = AlertPopupDialog(this)
        kakaoAlertDialog2.actionListener = this
        kakaoAlertDialog3 = AlertPopupDialog(this)
        kakaoAlertDialog3.actionListener = this
        activeInstance = this
        // extras!! requires a Bundle; a missing key reads as null, and toString turns that into
        // the text "null".
        shopIdx = intent.extras!!.getString("shopIdx").toString()
        shopName = intent.extras!!.getString("shopName").toString()
        employeeId = intent.extras!!.getString("employeeid").toString()
        itemIdx = intent.extras!!.getString("itemIdx").toString()
        endDate = intent.extras!!.getString("endDate").toString()
        binding.btnNextBookStep.setOnClickListener(BookLessonClickListener(this, 1))
        binding.applyBookingBtn.isEnabled = false
        binding.applyBookingBtn.setBackgroundColor(Color.parseColor("#d8d8d8"))
        binding.applyBookingBtn.setOnClickListener(BookLessonClickListener(this, 2))
        // The time panel's "다음" is enabled with the apply button and holds the picked lesson too.
        binding.bookNextBtn.setOnClickListener(BookLessonClickListener(this, 2))
        binding.bookPreBtn.setOnClickListener(BookLessonClickListener(this, 3))
        binding.swipeRefreshLayout.setOnRefreshListener(BookLessonListener(this))
        // Replies for every request code reach onResponse through this listener.
        networkClient = ApiClient(2).also { it.listener = this }
        binding.dragView.isEnabled = false
        binding.machineListView.layoutManager =
            LinearLayoutManager(this, 0, false)
        binding.machineListView.adapter =
            BookingAdapter(dateAdapterItems, this, 1)
        // LinearLayoutManager takes 0 as horizontal and 1 as vertical; the snap helper makes the
        // horizontal list settle on one item.
        val as2 = LinearSnapHelper()
        as2.attachToRecyclerView(binding.machineListView)
        binding.timeTableRecyclerView.layoutManager =
            LinearLayoutManager(this, 1, false)
        binding.timeTableRecyclerView.adapter =
            BookingAdapter(scheduleItems, this, 2)
        binding.selectMachineList.layoutManager =
            LinearLayoutManager(this, 1, false)
        binding.selectMachineList.adapter =
            BookingAdapter(reservationList, this, 0)
        windowManager.defaultDisplay.getRealSize(screenSize)
        // Each of the 21 cell layouts carries its position as its tag while all share one listener
        // of mode 5.
        for (index in 0..20) {
            (timeSlotLayouts[index] as RelativeLayout).tag = index
            (timeSlotLayouts[index] as RelativeLayout).setOnClickListener(
                BookLessonClickListener(this, 5)
            )
        }
        val instance = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        currentTime = SimpleDateFormat("HH:mm").format(instance.time).toString()
        simpleDateFormat.format(instance.time)
        binding.lessonCalendarView.setTopbarVisible(false)
        binding.lessonCalendarView.setPagingEnabled(false)
        binding.lessonCalendarView.setOnMonthChangedListener(BookLessonListener(this))
        binding.calendarCloseBtn.setOnClickListener(BookLessonClickListener(this, 6))
        binding.emptyPopupView.setOnClickListener(BookLessonClickListener(this, 7))
        binding.monthLeft.setOnClickListener(BookLessonClickListener(this, 8))
        binding.monthRight.setOnClickListener(BookLessonClickListener(this, 9))
        binding.lessonCalendarView.setOnDateChangedListener(BookLessonListener(this))
        binding.calendarSelectBtn.setOnClickListener(BookLessonClickListener(this, 10))
        // Fills labels and dateList for 21 consecutive days from the device date (fields 5 and 2
        // are DAY_OF_MONTH and MONTH); the add after the loop gives dateList its 22nd entry.
        for (index2 in 0..20) {
            val i = instance.get(5)
            val str3 = dayLabels[index2]
            setDayLabel(
                str3 as TextView,
                i,
                instance.get(2),
                index2
            )
            dateList.add(simpleDateFormat.format(instance.time).toString())
            instance.add(5, 1)
        }
        dateList.add(simpleDateFormat.format(instance.time).toString())
        // Starts the setup chain; see the 115 branch of onResponse.
        requestServerTime()
    }

    /**
     * Picks a branch by request code. Setup chain: 115, 9025, 9008, 9021, 9023. Certification:
     * 6008, then 9001, which is ignored. Booking: 9005 for a hold, 9024 for the timetable, 9016
     * for a cancel. Codes not listed do nothing.
     */
    public override fun onResponse(i: Int, str: String?) {
        var resultCode: String
        when (i) {
            6008 -> {
                // On success stores name and phone in the session, then either runs BookingUiTask
                // mode 3 for an uncertified user or requests the shop calendar for the first date
                // in dateList.
                val json = RecyclerViewUtils.parseRequired(str, "resultCode")
                if (json.getString("resultMessage") == "Success") {
                    val resultData = json.getJSONObject("resultData")
                    val certified = resultData.getString("certified")
                    val name = resultData.getString("name")
                    val phone = resultData.getString("phonenumber")

                    val userSession = UserSession.getInstance(this@BookLessonActivity)
                    userSession.setUserAccountNm(name)
                    userSession.setUserPhone(phone)

                    if (certified != "1") {
                        this.runOnUiThread(BookingUiTask(this, 3))
                    } else {
                        val shopIdx: String = shopIdx
                        val date: String = dateList[0]
                        try {
                            val userSession = UserSession(0)
                            userSession.put("mode", "tr_shopcalendar")
                            userSession.put("shopidx", shopIdx)
                            userSession.put("weekdt", date)
                            val m = userSession.build()
                            val c = Request.Builder()
                            c.url("https://api.lesson-app.example:4466/range")
                            c.post(m)
                            val request = c.build()
                            networkClient!!.request(9001, request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return
            }
            9021 -> {
                // The pause range is stored only on success, but the schedule list request (9023)
                // is sent either way, so setup goes on.
                val json2 = RecyclerViewUtils.parseRequired(str, "resultCode")
                if (json2.getString("resultMessage") == "Success") {
                    val resultData2 = json2.getJSONObject("resultData")
                    blockStartDate = resultData2.getString("startDt")
                    blockEndDate = resultData2.getString("endDt")
                }
                try {
                    val userSession2 = UserSession(0)
                    userSession2.put("mode", "tr_lessonschedulelist_v2")
                    userSession2.put("shopidx", shopIdx)
                    userSession2.put("employeeid", employeeId)
                    val m2 = userSession2.build()
                    val c2 = Request.Builder()
                    c2.url("https://api.lesson-app.example:4466/range")
                    c2.post(m2)
                    val request2 = c2.build()
                    networkClient!!.request(9023, request2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            9008 -> {
                // Reads the item into ItemInfo through a VoInstanceCreator adapter and stores
                // doctor, clinic and maxReservableDate; only on success does it ask for the pause
                // status (9021), so a failed reply ends the chain here.
                val json3 = RecyclerViewUtils.parseRequired(str, "resultCode")
                if (json3.getString("resultMessage") == "Success") {
                    val resultData3 = json3.getJSONObject("resultData").getJSONObject("data")
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapter(
                        ItemInfo::class.java,
                        VoInstanceCreator(18)
                    )
                    val curItemInfo =
                        gsonBuilder.create().fromJson(resultData3.toString(), ItemInfo::class.java)
                    doctorName = curItemInfo.doctorName()
                    maxReservableDate = curItemInfo.reservableDate().date()
                    val clinic = curItemInfo.clinic()
                    clinicName = curItemInfo.clinicName()
                    clinicAddress = curItemInfo.clinicAddress()
                    val shopIdx2: String = shopIdx
                    try {
                        val userSession3 = UserSession(0)
                        userSession3.put("mode", "tr_getpausestatus")
                        userSession3.put("shopidx", shopIdx2)
                        userSession3.put(
                            "accountid",
                            UserSession.getInstance(this@BookLessonActivity).getAccountId()
                        )
                        val m3 = userSession3.build()
                        val c3 = Request.Builder()
                        c3.url("https://api.lesson-app.example:4466/range")
                        c3.post(m3)
                        val request3 = c3.build()
                        networkClient!!.request(9021, request3)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                return
            }
            9005 -> {
                // Reply to a lesson hold: resultCode "E000" is the success path. An advanceid of
                // "0" goes to BookingUiTask 7; a real one is recorded, then LessonScheduleUpdater
                // runs when msg is empty and BookingUiTask 8 when it is not. Any other code runs
                // BookingUiTask 9.
                val json4 = JSONObject(str)
                resultCode = json4.getString("resultCode")
                json4.getString("resultMessage")
                if (resultCode == "E000") {
                    val resultData4 = json4.getJSONObject("resultData")
                    if (resultData4.getString("advanceid") == "0") {
                        this.runOnUiThread(BookingUiTask(this, 7))
                    } else {
                        advanceIds.add(resultData4.getString("advanceid"))
                        scheduleIds.add(resultData4.getString("scheduleid"))
                        if (resultData4.getString("msg").length == 0) {
                            this.runOnUiThread(LessonScheduleUpdater(this, resultData4, 0))
                        } else {
                            this.runOnUiThread(BookingUiTask(this, 8))
                        }
                    }
                } else {
                    this.runOnUiThread(BookingUiTask(this, 9))
                }
                return
            }
            9016 -> {
                // The cancel reply body is not read.
                isPastMidnight = false
                return
            }
            9024 -> {
                // The clear and the later fill are both posted to the timetable view's queue in
                // that order, so the clear runs first on the UI thread.
                binding.timeTableRecyclerView.post {
                    scheduleItems.clear()
                    BookingUiTask(this, 5).run()
                }
                val json7 = JSONObject(str)
                resultCode = json7.getString("resultCode")
                if (json7.getString("resultMessage") == "Success") {
                    // Folds consecutive entries with the same status into one row, from the first
                    // entry's time to where the status changes. Example: 10:00 (0), 10:15 (0),
                    // 10:30 (4), 10:45 (4) gives 10:00–10:30 with machine state true and
                    // 10:30–10:45 with both flags false; the last row ends at the last entry's
                    // time.
                    val jsonArray = json7.getJSONArray("resultData")
                    val gsonBuilder2 = GsonBuilder()
                    gsonBuilder2.registerTypeAdapter(
                        BookTimeState::class.java,
                        VoInstanceCreator(7)
                    )
                    val create2 = gsonBuilder2.create()
                    val bookingState = BookingState()
                    val newItems = ArrayList<BookingState>()
                    val simpleDateFormat2 = SimpleDateFormat("HH:mm")
                    var index2 = -1
                    var i2 = 0
                    while (i2 < jsonArray.length()) {
                        val bookTimeState = create2.fromJson(
                            jsonArray.getJSONObject(i2).toString(),
                            BookTimeState::class.java
                        )
                        // strtotime is in seconds and is formatted as HH:mm in the device zone;
                        // every entry moves the end of the open row to its own time.
                        val date = Date(bookTimeState.getStrtotime() * 1000)
                        bookingState.setEndTime(simpleDateFormat2.format(date))
                        // A status change closes the open row using the previous entry's status: 0
                        // sets machine state, 4 clears both flags, 5 marks a break; any other code
                        // keeps the flags from before.
                        if (bookTimeState.getStatus() != index2) {
                            index2 = bookTimeState.getStatus()
                            if (i2 == 0) {
                                bookingState.setStartTime(simpleDateFormat2.format(date))
                            } else {
                                val bookTimeState2 = create2.fromJson(
                                    jsonArray.getJSONObject(i2 - 1).toString(),
                                    BookTimeState::class.java
                                )
                                bookingState.setEndTime(simpleDateFormat2.format(date))
                                if (bookTimeState2.getStatus() == 0) {
                                    bookingState.setMachineState(true)
                                } else if (bookTimeState2.getStatus() == 4) {
                                    bookingState.setMachineState(false)
                                    bookingState.setBreakTime(false)
                                } else if (bookTimeState2.getStatus() == 5) {
                                    bookingState.setBreakTime(true)
                                    bookingState.setMachineState(false)
                                }
                                // After midnight the start hour gets 24 added, so "01:30" becomes
                                // "25:30"; if the start still sorts after the end, the end gets 24
                                // too, so "23:45"–"00:30" becomes "23:45"–"24:30".
                                if (isPastMidnight) {
                                    val i4 =
                                        bookingState.getStartTime().substring(0, 2).toInt() + 24
                                    bookingState.setStartTime(
                                        i4.toString() + bookingState.getStartTime()
                                            .substring(2, 5)
                                    )
                                }
                                if (bookingState.getStartTime()
                                        .compareTo(bookingState.getEndTime()) > 0
                                ) {
                                    bookingState.setEndTime(
                                        (bookingState.getEndTime()
                                            .substring(0, 2).toInt() + 24).toString() + bookingState.getEndTime()
                                            .substring(
                                                2,
                                                5
                                            )
                                    )
                                }
                                // The open row is copied before it is reused, and rows whose start
                                // equals their end are dropped.
                                val bookingState2 = BookingState()
                                bookingState2.setStartTime(bookingState.getStartTime())
                                bookingState2.setEndTime(bookingState.getEndTime())
                                bookingState2.setBreakTime(bookingState.isBreakTime())
                                bookingState2.setMachineSelectState(bookingState.isMachineSelectState())
                                bookingState2.setMachineState(bookingState.isMachineState())
                                if (bookingState2.getStartTime() != bookingState2.getEndTime()) {
                                    newItems.add(bookingState2)
                                }
                                bookingState.setStartTime(simpleDateFormat2.format(date))
                                if (bookTimeState.getStatus() == 0) {
                                    bookingState.setMachineState(true)
                                } else if (bookTimeState.getStatus() == 4) {
                                    bookingState.setMachineState(false)
                                    bookingState.setBreakTime(false)
                                } else if (bookTimeState.getStatus() == 5) {
                                    bookingState.setBreakTime(true)
                                    bookingState.setMachineState(false)
                                }
                            }
                        }
                        i2++
                    }
                    // The last open row is closed the same way after the loop; an end of "00:00"
                    // becomes "24:00", and a full-day 00:00–24:00 row is kept only when no other
                    // row was made.
                    if (isPastMidnight) {
                        val i3 = bookingState.getStartTime().substring(0, 2).toInt() + 24
                        bookingState.setStartTime(
                            i3.toString() + bookingState.getStartTime().substring(
                                2,
                                5
                            )
                        )
                    }
                    if (bookingState.getStartTime()
                            .compareTo(bookingState.getEndTime()) > 0
                    ) {
                        bookingState.setEndTime(
                            (bookingState.getEndTime()
                                .substring(0, 2).toInt() + 24).toString() + bookingState.getEndTime()
                                .substring(
                                    2,
                                    5
                                )
                        )
                    }
                    val bookingState3 = BookingState()
                    bookingState3.setStartTime(bookingState.getStartTime())
                    bookingState3.setEndTime(bookingState.getEndTime())
                    bookingState3.setBreakTime(bookingState.isBreakTime())
                    bookingState3.setMachineSelectState(bookingState.isMachineSelectState())
                    bookingState3.setMachineState(bookingState.isMachineState())
                    if (bookingState3.getEndTime() == "00:00") {
                        bookingState3.setEndTime("24:00")
                    }
                    if (bookingState3.getStartTime() != bookingState3.getEndTime()) {
                        if (newItems.size <= 0 || bookingState3.getStartTime() != "00:00" || bookingState3.getEndTime() != "24:00") {
                            newItems.add(bookingState3)
                        }
                    }
                    // post() puts the refresh after layout on the view's queue, and fills
                    // scheduleItems there before refreshing.
                    binding.timeTableRecyclerView.post {
                        scheduleItems.addAll(newItems)
                        BookingUiTask(this, 6).run()
                    }
                }
                return
            }
            115 -> {
                val json5 = JSONObject(str)
                // year, month and nday are stored for the today check in requestLessonCalendar;
                // LessonScheduleUpdater mode 1 gets the whole reply, and the pro info request
                // (9025) follows.
                year = json5.getString("year")
                month = json5.getString("month")
                dayOfMonth = json5.getString("nday")
                val substring = json5.getString("ymd").substring(0, 7)
                this.runOnUiThread(LessonScheduleUpdater(this, json5, 1))
                try {
                    val userSession4 = UserSession(0)
                    userSession4.put("mode", "tr_lessonshopproinfo")
                    userSession4.put("shopidx", shopIdx)
                    userSession4.put("employeeid", employeeId)
                    val m4 = userSession4.build()
                    val c4 = Request.Builder()
                    c4.url("https://api.lesson-app.example:4466/range")
                    c4.post(m4)
                    val request4 = c4.build()
                    networkClient!!.request(9025, request4)
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
                return
            }
            9023 -> {
                // Success fills minimumDelay and enableDay and collects each holiday as a
                // CalendarDay built from Calendar's own year, month and day fields.
                // ScheduleUpdateTask then gets the raw data array, a Gson with adapters for
                // ShopBookDayState and DateInfo, and the Calendar, which is left on the last
                // holiday, or at now when there are none.
                val json6 = RecyclerViewUtils.parseRequired(str, "resultCode")
                if (json6.getString("resultMessage") == "Success") {
                    val jSONArray = json6.getJSONObject("resultData").getJSONArray("data")
                    val jSONArray2 = json6.getJSONObject("resultData").getJSONArray("shop")
                    minimumDelay = json6.getJSONObject("resultData").getString("minimumDelay")
                    enableDay = json6.getJSONObject("resultData").getString("enableDay")
                    val localDateList: ArrayList<CalendarDay> = ArrayList<CalendarDay>()
                    val localLessonListAdapterItems: ArrayList<Any> = ArrayList<Any>()
                    // holidayMap, timeSlotSchedule and blockedDates are cleared only on success,
                    // so a failed reply leaves earlier values in place.
                    holidayMap.clear()
                    timeSlotSchedule.clear()
                    blockedDates.clear()
                    val instance = Calendar.getInstance()
                    for (index6 in 0 until jSONArray2.length()) {
                        holidayMap.put(
                            jSONArray2.getJSONObject(index6).getString("holiday"),
                            "1"
                        )
                        val simpleDateFormat6 = SimpleDateFormat("yyyy-MM-dd")
                        instance.time =
                            simpleDateFormat6.parse(jSONArray2.getJSONObject(index6).getString("holiday"))
                        localDateList.add(
                            CalendarDay.from(
                                instance.get(1),
                                instance.get(2),
                                instance.get(5)
                            )
                        )
                    }
                    val create3 = GsonBuilder()
                        .registerTypeAdapter(
                            ShopBookDayState::class.java,
                            VoInstanceCreator(28, false)
                        )
                        .registerTypeAdapter(
                            DateInfo::class.java,
                            VoInstanceCreator(14, false)
                        )
                        .create()
                    this.runOnUiThread(
                        ScheduleUpdateTask(
                            this,
                            jSONArray,
                            create3,
                            instance,
                            localLessonListAdapterItems,
                            localDateList,
                            1
                        )
                    )
                }
                // BookingUiTask mode 4 runs after every 9023 reply, success or not.
                this.runOnUiThread(BookingUiTask(this, 4))
                return
            }
            9025 -> {
                // Only the first entry of data is read as the employee profile and passed in an
                // ObjectRef to UiTask mode 26. The item detail request (9008) is sent whether or
                // not this succeeded, outside any try block, so an exception while sending reaches
                // the caller.
                val json8 = RecyclerViewUtils.parseRequired(str, "resultCode")
                if (json8.getString("resultMessage") == "Success") {
                    val profileJson = json8.getJSONObject("resultData").getJSONArray("data").get(0)
                    val create4 = GsonBuilder()
                        .registerTypeAdapter(
                            EmployeeProfile::class.java,
                            VoInstanceCreator(26, false)
                        )
                        .registerTypeAdapter(
                            String::class.java,
                            VoInstanceCreator(27, false)
                        )
                        .create()
                    val profile = Ref.ObjectRef<EmployeeProfile>()
                    profile.element = create4.fromJson(profileJson.toString(), EmployeeProfile::class.java)
                    this.runOnUiThread(UiTask(this, 26, profile))
                }
                val userSession5 = UserSession(0)
                userSession5.put("mode", "tr_useritemdetail")
                userSession5.put("itemid", itemIdx)
                // validateTime is whatever requestLessonCalendar last stored, or its initial value
                // if that method has not run yet.
                userSession5.put("validatetime", validateTime)
                val m5 = userSession5.build()
                val c5 = Request.Builder()
                c5.url("https://api.lesson-app.example:4466/range")
                c5.post(m5)
                val request5 = c5.build()
                networkClient!!.request(9008, request5)
                return
            }
            // The shop calendar reply from the certification path is not processed.
            9001 -> return
        }
    }
}
