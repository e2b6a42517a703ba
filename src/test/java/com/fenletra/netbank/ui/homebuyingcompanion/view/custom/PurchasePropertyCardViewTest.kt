/*
 * Binds PurchasePropertyCardView to a purchased property and its tile content, then reads the
 * card's TextViews to check the title, settlement heading, date and address. It also clicks the
 * card to see which search URL and interaction key are passed out. The settlement type chooses the
 * heading, and isPurchaser chooses between header and genericHeader.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyAddressContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SettlementTypeContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchasePropertyCardViewTest {

    private val context = RuntimeEnvironment.getApplication()
    private val tile = PurchasePropertyTileContent(
        header = "Your purchased property",
        genericHeader = "Your property",
        propertyBaseUrl = "https://example.test/p?k={propertySearchKey}",
        interactionKey = "hbc:purchased-property",
        settlementType = SettlementTypeContent(digitalHeading = "Digital settlement", paperHeading = "Paper settlement")
    )

    /**
     * Only the first two address lines are set, and the image list is empty.
     */
    private fun property(settlementType: String) = PurchasePropertyContent(
        imageUrls = emptyList(),
        address = PropertyAddressContent("1 Example St", "Sampletown ACT 2600", null, null, null, null, null, null),
        settlementDate = "30 Sep 2026",
        settlementType = settlementType,
        propertySearchKey = "ab1"
    )

    private fun bound(settlementType: String, isPurchaser: Boolean, clicks: MutableList<Pair<String, String>>) =
        PurchasePropertyCardView(context).apply {
            // Each click adds a url-to-key pair. Picasso is a fresh instance built on the
            // application context.
            bind(property(settlementType), tile, Picasso.Builder(context).build(), { url, key -> clicks += url to key }, isPurchaser)
        }

    /**
     * Shorthand for finding a TextView by its id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun digitalSettlementShowsItsHeadingAndDateAndTheTapOpensTheSearchUrl() {
        val clicks = mutableListOf<Pair<String, String>>()
        // Digital matches the tile's digital heading.
        val card = bound("Digital", isPurchaser = true, clicks = clicks)

        assertEquals("Your purchased property", card.text(R.id.purchasePropertyTitle).text.toString())
        assertEquals("Digital settlement", card.text(R.id.settlementHeader).text.toString())
        assertEquals(View.VISIBLE, card.text(R.id.settlementHeader).visibility)
        assertEquals("30 Sep 2026", card.text(R.id.settlementDate).text.toString())
        assertEquals("1 Example St", card.text(R.id.addressLineOne).text.toString())

        card.findViewById<View>(R.id.purchasePropertyItemCard).performClick()
        // The placeholder is replaced by ab1, and the tile's interaction key is passed along with
        // the URL.
        assertEquals(listOf("https://example.test/p?k=ab1" to "hbc:purchased-property"), clicks)
    }

    @Test
    fun unknownSettlementTypeHidesHeaderAndDateAndNonPurchaserGetsGenericTitle() {
        // Electronic is neither Digital nor Paper, and the card is bound for someone who is not
        // the purchaser.
        val card = bound("Electronic", isPurchaser = false, clicks = mutableListOf())

        assertEquals("Your property", card.text(R.id.purchasePropertyTitle).text.toString())
        // An unmatched type hides both the heading and the date instead of leaving them blank.
        assertEquals(View.GONE, card.text(R.id.settlementHeader).visibility)
        assertEquals(View.GONE, card.text(R.id.settlementDate).visibility)
    }
}
