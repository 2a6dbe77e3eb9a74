/*
 * Routes clicks from several academy screens through one View.OnClickListener. The integer kind
 * chosen at construction picks a branch in onClick, and that branch casts host and extra to the
 * types it expects, so a kind paired with the wrong objects fails with a ClassCastException only
 * when tapped. The branches book from an item summary, toggle a favourite video, bookmark a shop
 * from either of two shop lists, pick a booking hour, and open a cancel confirmation for a bay or
 * lesson slot. Each branch writes its results into the host screen, adapter or database and keeps
 * no state in the listener.
 */
package app.ui

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import viewbinding.InflateSelectTimeBinding
import app.model.SbsVideoVO
import app.util.AppUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.evrilin.achievementmissionlogin.AchimentMissionApplication
import com.evrilin.achievementmissionlogin.R
import com.evrilin.achievementmissionlogin.SbsVideoActivity
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity
import com.evrilin.achievementmissionlogin.academy.BookActivity
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary

class AcademyClickListener : View.OnClickListener {

    /**
     * Selects the onClick branch. Any value other than 0 to 5 falls through to the lesson-cancel
     * branch.
     */
    private val kind: Int
    /**
     * Cast per branch to an adapter, a video, a shop-list activity or a booking activity.
     */
    private val host: Any
    /**
     * Cast per branch to an item summary, the video activity, a shop row, a time-cell binding or a
     * schedule slot.
     */
    private val extra: Any
    /**
     * Row or position for the branch: item list index, favourite insert position, shop row to
     * refresh, calendar request argument or slot to remove.
     */
    private val index: Int

    /**
     * Both constructors store the same four fields. Only the position of clickIndex differs, so
     * callers can pass it before or after the view object.
     */
    constructor(host: Any, clickIndex: Int, buttonView: Any, kind: Int) {
        this.kind = kind
        this.host = host
        this.index = clickIndex
        this.extra = buttonView
    }

    constructor(host: Any, buttonView: Any, clickIndex: Int, kind: Int) {
        this.kind = kind
        this.host = host
        this.extra = buttonView
        this.index = clickIndex
    }

    override fun onClick(view: View) {
        when (kind) {
            KIND_ITEM_ACTION -> {
                val itemAdapter = host as AcademyItemAdapter
                val itemList = itemAdapter.items
                // An out-of-range index gives a null summary, which skips only the pause check.
                // Booking below still proceeds from extra.
                val summary = if (index >= 0 && index < itemList.size) {
                    itemList[index] as ItemSummary
                } else {
                    null
                }
                val ctx = itemAdapter.context

                if (summary != null) {
                    val pause = summary.pauseStatus
                    // The start date is paired with 00:00:00 and the end date with 23:59:59, so
                    // the range can span whole days.
                    val startMillis = AppUtils.parseDateTimeMillis(pause?.startDt, "00:00:00")
                    val endMillis = AppUtils.parseDateTimeMillis(summary.pauseStatus?.endDt, "23:59:59")
                    val nowMillis = System.currentTimeMillis()
                    val pauseFlag = summary.pauseStatus?.status

                    // Blocks booking only when the status is "Y" and now lies inside the closed
                    // range. Any other status, or a time outside it, continues.
                    if (pauseFlag == "Y" && nowMillis in startMillis..endMillis) {
                        Toast.makeText(ctx, "이용권 정지 중에는 예약이 불가 합니다.", Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                val target = extra as ItemSummary
                // Flag "1" goes to bay booking. Every other flag is handled as a lesson ticket.
                if (target.flag == "1") {
                    // The view tag must be a String with at least two slash-separated parts. For
                    // example, "12/Gangnam" sends shopIdx "12" and shopName "Gangnam". One part
                    // throws IndexOutOfBoundsException.
                    val dims = view.tag as String
                    val shopData = dims.split("/")
                    val bookIntent = Intent(ctx, BookActivity::class.java)
                    bookIntent.putExtra("shopIdx", shopData[0])
                    bookIntent.putExtra("shopName", shopData[1])
                    AchimentMissionApplication.instance.logEvent("버튼", "A_home_reserve_box", "타석예약")
                    ctx.startActivity(bookIntent)
                } else {
                    // Checks run in order (remaining count, assigned staff, category). Each one
                    // stops with a toast on the first failure.
                    if (target.remainCount == "0") {
                        Toast.makeText(ctx, "레슨 가능 횟수가 모두 소진되어\n예약이 불가합니다.", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val staffId = target.employeeId
                    if (staffId.isNullOrEmpty()) {
                        Toast.makeText(ctx, "레슨 프로가 지정되어 있지 않습니다.\n매장에 문의 부탁드립니다.", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Only category "15" books a lesson. The intent is not started here; it is
                    // handed to the home fragment's showResv together with the shop and employee
                    // ids.
                    if (target.categoryCode == "15") {
                        val lessonIntent = Intent(ctx, BookLessonActivity::class.java)
                        lessonIntent.putExtra("shopIdx", target.shopIdx)
                        lessonIntent.putExtra("shopName", target.shopName)
                        lessonIntent.putExtra("itemIdx", target.itemIdx)
                        lessonIntent.putExtra("employeeid", target.employeeId)
                        lessonIntent.putExtra("endDate", target.endDate.date)
                        AchimentMissionApplication.instance.logEvent("버튼", "A_home_reserve_class", "레슨예약")
                        val home = HomeFragment.instance
                        val shopIdx = target.shopIdx
                        val empId = target.employeeId
                        home.showResv(lessonIntent, shopIdx, empId)
                    } else {
                        Toast.makeText(ctx, "해당 레슨권은 이용이 불가합니다.\n매장에 문의 부탁드립니다.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            KIND_STAR_TOGGLE -> {
                val video = host as SbsVideoVO
                // markOn is true only for flag "0". Any other value, "1" included, takes the
                // removal path.
                val markOn = video.favoriteFlag == "0"
                val videoViewer = extra as SbsVideoActivity

                if (markOn) {
                    video.favoriteFlag = "1"
                    // index is the insert position in the adapter's favourite list, while removal
                    // below looks the video up by mysbsid.
                    videoViewer.viewPagerAdapter.favoriteVideos.add(index, video)
                    view.setBackgroundResource(R.drawable.icon_fav_small_black_on)
                    // The server flag sent matches the local favoriteFlag just set, "1" here and
                    // "0" in the other branch.
                    SbsVideoActivity.updateFavorite(videoViewer, "1", video.mysbsid)
                    Toast.makeText(videoViewer, "즐겨찾는 레슨 영상으로 등록했어요.", Toast.LENGTH_SHORT).show()
                } else {
                    video.favoriteFlag = "0"
                    videoViewer.viewPagerAdapter.removeFavoriteById(video.mysbsid)
                    SbsVideoActivity.updateFavorite(videoViewer, "0", video.mysbsid)
                    view.setBackgroundResource(R.drawable.icon_fav_small_white_off)
                    Toast.makeText(videoViewer, "즐겨찾는 레슨 영상에서 해제했어요.", Toast.LENGTH_SHORT).show()
                }
            }

            KIND_PIN_SHOP_SEARCH -> {
                // Builds a bookmark record from the row at index. shopImg goes into category, xPos
                // into latitude and yPos into longitude.
                val marker = ShopItem()
                val searchAct = host as AcademyShopListActivity
                val shops = searchAct.shopList
                val rowIndex = index
                marker.shopName = (shops[rowIndex] as AcademyShopListVO).shopNm
                marker.shopCode = (shops[rowIndex] as AcademyShopListVO).shopIdx
                marker.addressPart1 = (shops[rowIndex] as AcademyShopListVO).addr1
                marker.addressPart2 = (shops[rowIndex] as AcademyShopListVO).addr2
                marker.shopPhone = (shops[rowIndex] as AcademyShopListVO).tel
                marker.category = (shops[rowIndex] as AcademyShopListVO).shopImg
                marker.latitude = (shops[rowIndex] as AcademyShopListVO).xPos
                marker.longitude = (shops[rowIndex] as AcademyShopListVO).yPos

                val entry = extra as AcademyShopListVO
                // markTag on the clicked row holds its bookmark state: 0 adds, any other value
                // removes. It is flipped after the database write.
                if (entry.markTag == 0) {
                    // quotes are doubled so the shop id stays inside the SQL literal
                    val sql = String.format("SELECT * FROM %s WHERE shopidx='%s'", "table_shop_bookmark", entry.shopIdx?.replace("'", "''"))
                    // Querying first picks insert or update, so adding an already stored shop
                    // rewrites its row instead of adding a second one.
                    val existing = searchAct.bookmarkDb!!.queryBookmarks(sql)
                    if (existing.size == 0) {
                        searchAct.bookmarkDb!!.insertBookmark(marker)
                    } else if (existing.size > 0) {
                        searchAct.bookmarkDb!!.updateBookmark(marker)
                    }
                    entry.markTag = 1
                    Toast.makeText(searchAct, searchAct.getString(R.string.add_favorite_shop), Toast.LENGTH_SHORT).show()
                } else {
                    entry.markTag = 0
                    // Removal is keyed by the marker's shopCode, taken from the shop list at
                    // index.
                    searchAct.bookmarkDb!!.deleteBookmark(arrayOf(marker.shopCode))
                    Toast.makeText(searchAct, searchAct.getString(R.string.remove_favorite_shop), Toast.LENGTH_SHORT).show()
                }

                // Redrawing only this row lets its pin icon reflect the new markTag without
                // rebinding the list.
                val listAdapter = (searchAct.binding.shopListView as RecyclerView).adapter!!
                listAdapter.notifyItemChanged(rowIndex)
            }

            // Same bookmark toggle as the shop-search branch, but for the payment shop list. Its
            // binding is nullable and its list view is shopRecycler.
            KIND_PIN_SHOP_PAY -> {
                val marker = ShopItem()
                val payAct = host as AcademyShopListPayActivity
                val shops = payAct.shopList
                val rowIndex = index
                marker.shopName = (shops[rowIndex] as AcademyShopListVO).shopNm
                marker.shopCode = (shops[rowIndex] as AcademyShopListVO).shopIdx
                marker.addressPart1 = (shops[rowIndex] as AcademyShopListVO).addr1
                marker.addressPart2 = (shops[rowIndex] as AcademyShopListVO).addr2
                marker.shopPhone = (shops[rowIndex] as AcademyShopListVO).tel
                marker.category = (shops[rowIndex] as AcademyShopListVO).shopImg
                marker.latitude = (shops[rowIndex] as AcademyShopListVO).xPos
                marker.longitude = (shops[rowIndex] as AcademyShopListVO).yPos

                val entry = extra as AcademyShopListVO
                if (entry.markTag == 0) {
                    // quotes are doubled so the shop id stays inside the SQL literal
                    val sql = String.format("SELECT * FROM %s WHERE shopidx='%s'", "table_shop_bookmark", entry.shopIdx?.replace("'", "''"))
                    val existing = payAct.bookmarkDb!!.queryBookmarks(sql)
                    if (existing.size == 0) {
                        payAct.bookmarkDb!!.insertBookmark(marker)
                    } else if (existing.size > 0) {
                        payAct.bookmarkDb!!.updateBookmark(marker)
                    }
                    entry.markTag = 1
                    Toast.makeText(payAct, payAct.getString(R.string.add_favorite_shop), Toast.LENGTH_SHORT).show()
                } else {
                    entry.markTag = 0
                    payAct.bookmarkDb!!.deleteBookmark(arrayOf(marker.shopCode))
                    Toast.makeText(payAct, payAct.getString(R.string.remove_favorite_shop), Toast.LENGTH_SHORT).show()
                }

                val listAdapter = (payAct.binding!!.shopRecycler as RecyclerView).adapter!!
                listAdapter.notifyItemChanged(rowIndex)
            }

            KIND_DATE_PICK -> {
                val bookAct = host as BookActivity
                // Taps act only while the sliding panel is collapsed, so touches behind an open
                // panel do nothing.
                if (bookAct.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    val now = SystemClock.uptimeMillis()
                    val elapsed = now - AchimentMissionApplication.timestamp
                    // The shared timestamp is updated even when a tap is rejected, so a burst
                    // keeps extending the block. Taps at 0, 300 and 600 ms give gaps of 300 each,
                    // and both later taps are ignored.
                    AchimentMissionApplication.timestamp = now
                    // taps within 400 ms of the previous one are ignored
                    if (elapsed > 400L) {
                        // Switches from the date picker to the time selector and shows the next
                        // button.
                        bookAct.binding.timeSelectLayout.visibility = View.VISIBLE
                        bookAct.binding.dateLayout.visibility = View.GONE
                        bookAct.binding.bookNextBtn.visibility = View.VISIBLE

                        val reveal = extra as InflateSelectTimeBinding
                        BookActivity.updateDayColors(reveal.root as RelativeLayout, reveal.inflateSelectTime as RelativeLayout)
                        // The first two characters of the time text become the hour. For example,
                        // "09:00" gives "09", which is also sent with index and shopIdx to
                        // requestShopCalendar. Text shorter than two characters throws.
                        bookAct.startHour = (reveal.timeText as TextView).text.toString().substring(0, 2)
                        bookAct.requestShopCalendar(index, bookAct.shopIdx, (reveal.timeText as TextView).text.toString().substring(0, 2))
                    }
                }
            }

            KIND_CANCEL_SLOT -> {
                val bookAct = host as BookActivity
                if (bookAct.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    val slot = extra as AdvancedScheduleParcel
                    // The slot id and list index are stored on the activity so they outlive this
                    // click for whatever handles the dialog's result.
                    bookAct.advanceId = slot.advancedIdx
                    bookAct.removeIndex = index
                    bookAct.kakaoAlertDialog2.actionId = 1015
                    bookAct.kakaoAlertDialog2.setBodyText("타석 예약을 취소하시겠습니까?")
                    val dlg = bookAct.kakaoAlertDialog2
                    val titleText = slot.name
                    // For example, start "10:00", end "10:50" and timeValue 50 produce
                    // "10:00-10:50 (50분)".
                    val detail = slot.startTime + "-" + slot.endTime + " (" + slot.timeValue + "분)"
                    val detailView = dlg.machineNameView
                    // The bay name and time rows are filled only when the dialog has a machine
                    // name view.
                    if (detailView != null) {
                        dlg.machineNameTitleView.setText("타석 명")
                        dlg.bookTimeTitleView.setText("예약 시간")
                        detailView.setText(titleText)
                        dlg.bookTimeView.setText(detail)
                    }
                    bookAct.kakaoAlertDialog2.layoutMode = 0
                    bookAct.kakaoAlertDialog2.show()
                }
            }

            else -> {
                // Reached for every kind not listed above. Unlike bay cancel, this branch hides
                // the name row and shows only the booked time.
                val lessonAct = host as BookLessonActivity
                if (lessonAct.binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                    val slot = extra as AdvancedScheduleParcel
                    lessonAct.cancelAdvanceId = slot.advancedIdx
                    lessonAct.cancelIndex = index
                    lessonAct.kakaoAlertDialog2.actionId = 1015
                    lessonAct.kakaoAlertDialog2.setBodyText("선택한 레슨 시간을\n취소하시겠습니까?")
                    val dlg2 = lessonAct.kakaoAlertDialog2
                    val detail2 = slot.startTime + "-" + slot.endTime + " (" + slot.timeValue + "분)"
                    val detailView = dlg2.machineNameView
                    if (detailView != null) {
                        detailView.visibility = View.GONE
                        dlg2.machineNameTitleView.visibility = View.GONE
                        dlg2.bookTimeTitleView.setText("예약 시간")
                        dlg2.bookTimeView.setText(detail2)
                    }
                    lessonAct.kakaoAlertDialog2.layoutMode = 0
                    lessonAct.kakaoAlertDialog2.show()
                }
            }
        }
    }

    /**
     * Kind values compared in onClick. Being private, the names are not visible outside this
     * class.
     */
    companion object {
        private const val KIND_ITEM_ACTION = 0
        private const val KIND_STAR_TOGGLE = 1
        private const val KIND_PIN_SHOP_SEARCH = 2
        private const val KIND_PIN_SHOP_PAY = 3
        private const val KIND_DATE_PICK = 4
        private const val KIND_CANCEL_SLOT = 5
    }
}
