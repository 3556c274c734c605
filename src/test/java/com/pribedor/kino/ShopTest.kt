/*
 * Tests the box shop from the Me tab: adding delivery addresses through the four-level region
 * picker, placing an unpaid order, and the default address being offered until it is deleted.
 * openShop returns the shop activity. addAddress goes from the address book to
 * AddEditAddressActivity and back, and returns the place text that later assertions compare with
 * the order pages. The tests keep earlier activity instances (shop, order, book) so that
 * driver.returnTo can bring them back once the screen above them finishes.
 */
package com.pribedor.kino

import android.app.Activity
import android.widget.CompoundButton
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.pribedor.kino.activity.AddEditAddressActivity
import com.pribedor.kino.activity.BuyHistoryPage
import com.pribedor.kino.activity.HeziSelectPage
import com.pribedor.kino.activity.HeziWebView
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.MyAddressPage
import com.pribedor.kino.activity.OrderActivity
import com.pribedor.kino.activity.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Clicks a view by id in the current activity only.
     */
    private fun click(id: Int) = driver.activity.findViewById<View>(id).performClick()

    /**
     * Reads a TextView's text from the current activity.
     */
    private fun text(id: Int) = driver.activity.findViewById<TextView>(id).text.toString()

    /** The rows the list [id] of the current screen (or of [root]) shows. */
    private fun rows(id: Int, root: View = driver.activity.window.decorView) =
        root.findViewById<RecyclerView>(id).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Picks, in the region popup, the first place of each level, province to street. */
    private fun pickRegion() {
        // Tapping the city field opens the region popup, whose list moves on to the next level
        // each time a row is picked.
        click(R.id.cityTv)
        val picked = mutableListOf<String>()
        // The rows are looked up again on every call, because the popup refills its list for each
        // level. The result is empty while no popup is found.
        val rows = { driver.popup(R.id.textViewStreet)?.let { rows(R.id.recyclerView, it.window!!.decorView) }.orEmpty() }
        for (level in 1..4) {
            // After a pick, the old level's first row stays in place until the next level loads.
            // Waiting for a first row that has not been picked yet confirms the list has moved on;
            // for example, the chosen province must disappear before its first city is taken.
            driver.runUntil { rows().firstOrNull()?.let { (it.findViewById<TextView>(R.id.textView).text.toString() in picked) == false } == true }
            val row = rows()[0].findViewById<TextView>(R.id.textView)
            picked += row.text.toString()
            row.performClick()
        }
        // The four picked names, joined by spaces, must appear in the city field once the popup
        // closes.
        driver.runUntil { text(R.id.cityTv).isNotEmpty() }
        assertEquals(picked.joinToString(" "), text(R.id.cityTv))
    }

    /** Logs in, opens the shop from MePage's menu; returns HeziSelectPage. */
    private fun openShop(): Activity {
        driver.launch(consented = true, token = "token-1001-dilnur")
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
        (driver.activity as MainActivity).fragments[4].requireView().findViewById<View>(R.id.buy_hezi).performClick()
        // The shop counts as loaded once its ¥199.00 price is shown.
        driver.runUntil { driver.activity is HeziSelectPage && driver.texts().contains("¥199.00") }
        return driver.activity
    }

    /** From the address book [book], adds an address ([default] or not); returns its place name. */
    private fun addAddress(book: Activity, default: Boolean): String {
        click(R.id.add_address)
        driver.runUntil { driver.activity is AddEditAddressActivity }
        driver.activity.findViewById<EditText>(R.id.name_edit).setText("Dilnur")
        driver.activity.findViewById<EditText>(R.id.phone_edit).setText("19900001001")
        driver.activity.findViewById<EditText>(R.id.address_detail).setText("12-bina 3-qewet")
        // Sets whether the new address becomes the default before the form is submitted.
        driver.activity.findViewById<CompoundButton>(R.id.switchDefalult).isChecked = default
        pickRegion()
        val place = text(R.id.cityTv)
        click(R.id.submit)
        // A successful submit finishes the edit page.
        driver.runUntil { driver.activity.isFinishing }
        driver.returnTo(book)
        // Once back in the address book, it must list the new place, the detail line and the name.
        driver.runUntil { driver.activity == book && driver.texts().containsAll(listOf(place, "12-bina 3-qewet", "Dilnur")) }
        return place
    }

    @Test
    fun anAddedAddressTakesAnUnpaidOrderThatTheOrderPagesShow() {
        val shop = openShop()
        // Tapping the first product row opens its web page, where the price is ¥199.00.
        rows(R.id.recyclerView)[0].performClick()
        driver.runUntil { driver.activity is HeziWebView && text(R.id.total_price) == "¥199.00" }
        click(R.id.buy_btn)
        // On the order page the total is ¥10.00 above the product's price: ¥209.00 against
        // ¥199.00.
        driver.runUntil { driver.activity is OrderActivity && text(R.id.total) == "¥209.00" }
        val order = driver.activity

        // No address yet: the order page asks for one and creates no order.
        click(R.id.buy_btn)
        // With no address chosen, the toast appears straight away on the click, with no wait.
        assertEquals(app.getString(R.string.select_city), ShadowToast.getTextOfLatestToast())

        click(R.id.addAddress)
        driver.runUntil { driver.activity is MyAddressPage }
        val book = driver.activity
        val place = addAddress(book, default = false)

        // Choosing it in the address book hands it to the order page.
        rows(R.id.recyclerView)[0].performClick()
        // Picking a row in the address book finishes the book and hands the address to the order
        // page.
        assertTrue(book.isFinishing)
        driver.returnTo(order)
        assertEquals(place, text(R.id.area_tv))
        click(R.id.buy_btn)
        // Buying with an address opens the payment popup. Choosing Alipay creates the order, and
        // created_order_id then becomes non-zero.
        driver.runUntil { driver.popup(R.id.alipay) != null }
        driver.popup(R.id.alipay)!!.findViewById<View>(R.id.alipay).performClick()
        driver.runUntil { (order as OrderActivity).created_order_id != 0 }

        // The order is made, unpaid, and listed in the shop's order history and its detail.
        order.finish()
        driver.returnTo(shop)
        driver.runUntil { driver.activity == shop }
        click(R.id.buy_history)
        // The order history shows prices with one decimal place (¥199.0), unlike the two decimals
        // on the shop pages.
        driver.runUntil { driver.activity is BuyHistoryPage && driver.texts().contains("¥199.0") }
        // The unpaid status may be in either language; there must be exactly one such order.
        val unpaid = driver.texts().filter { it == "تۆلەنمىدى" || it == "待支付" }
        assertEquals(1, unpaid.size)
        rows(R.id.recyclerView)[0].performClick()
        // The detail page is loaded once its order number, starting with TVBOX, is shown.
        driver.runUntil { driver.activity is OrderDetailActivity && text(R.id.order_no).startsWith("TVBOX") }
        assertEquals(place, text(R.id.address))
        // The detail's total of ¥209.0 matches the order page's total, written with one decimal
        // place.
        assertEquals("¥209.0", text(R.id.total_amount))
        assertEquals(unpaid[0], text(R.id.state))
    }

    @Test
    fun theDefaultAddressIsOfferedUntilItIsDeleted() {
        openShop()
        // The row's own buy button skips the web page and opens the order page directly.
        rows(R.id.recyclerView)[0].findViewById<View>(R.id.buy).performClick()
        driver.runUntil { driver.activity is OrderActivity && text(R.id.total) == "¥209.00" }
        val order = driver.activity
        click(R.id.addAddress)
        driver.runUntil { driver.activity is MyAddressPage }
        val place = addAddress(driver.activity, default = true)

        // Back without choosing: the order page takes the default address the server offers.
        driver.activity.finish()
        // The order page was left without an address being chosen, so the place it shows here
        // comes from the server's default address.
        driver.returnTo(order)
        driver.runUntil { text(R.id.area_tv) == place }

        click(R.id.selectAddressBox)
        driver.runUntil { driver.activity is MyAddressPage && rows(R.id.recyclerView).isNotEmpty() }
        // A long press on the row opens the delete confirmation popup.
        rows(R.id.recyclerView)[0].performLongClick()
        driver.runUntil { driver.popup(R.id.confirim_tv) != null }
        driver.popup(R.id.confirim_tv)!!.findViewById<View>(R.id.confirim_tv).performClick()
        // Deletion is confirmed once the place is no longer shown and the list has no rows.
        driver.runUntil { !driver.texts().contains(place) && rows(R.id.recyclerView).isEmpty() }
    }
}
