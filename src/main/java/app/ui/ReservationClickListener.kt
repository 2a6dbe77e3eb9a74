/*
 * Opens a detail screen for a tapped academy item. The order of the constructor arguments alone
 * sets the mode: (summary, adapter) opens a booking detail, and (adapter, summary) opens an item
 * detail. onClick builds the intent and starts it from the adapter's context.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.evrilin.achievementmissionlogin.academy.BookDetailActivity
import com.evrilin.achievementmissionlogin.academy.ItemDetailActivity
import com.evrilin.achievementmissionlogin.academy.LessonDetailActivity
import com.evrilin.achievementmissionlogin.academy.vo.BookingListItem
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary

class ReservationClickListener : View.OnClickListener {

    /**
     * Set only by the constructor that was called, then read once per click.
     */
    private val mode: Int
    private val fragment: AcademyItemAdapter
    private val reservation: ItemSummary

    constructor(reservation: ItemSummary, fragment: AcademyItemAdapter) {
        mode = MODE_PRODUCT
        this.reservation = reservation
        this.fragment = fragment
    }

    constructor(fragment: AcademyItemAdapter, reservation: ItemSummary) {
        mode = MODE_RESERVATION
        this.fragment = fragment
        this.reservation = reservation
    }

    override fun onClick(view: View) {
        when (mode) {
            MODE_PRODUCT -> {
                val summary = reservation
                val detailIntent: Intent
                // Flag "1" opens the bay booking detail; any other flag opens the lesson detail.
                if (summary.flag == "1") {
                    detailIntent = Intent(fragment.context, BookDetailActivity::class.java)
                } else {
                    detailIntent = Intent(fragment.context, LessonDetailActivity::class.java)
                }
                // Sends the first booking's id, so bookingList must not be empty here.
                detailIntent.putExtra("bookingId", (summary.bookingList[0] as BookingListItem).bookingidx)
                detailIntent.putExtra("flag", summary.flag)

                fragment.context.startActivity(detailIntent)
            }

            MODE_RESERVATION -> {
                val payIntent = Intent(fragment.context, ItemDetailActivity::class.java)
                // The item index comes from the view tag, which must be a String, and isPackage
                // comes from the summary.
                payIntent.putExtra("itemIdx", view.tag as String)
                payIntent.putExtra("isPackage", reservation.isPackage)

                fragment.context.startActivity(payIntent)
            }
        }
    }

    companion object {
        private const val MODE_PRODUCT = 0
        private const val MODE_RESERVATION = 1
    }
}
