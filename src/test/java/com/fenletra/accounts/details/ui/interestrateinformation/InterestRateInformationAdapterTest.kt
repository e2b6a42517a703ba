/*
 * Checks InterestRateInformationAdapter's rows for an InterestRateInformationViewObject, reported
 * as view-type numbers. The header comes first, then tiered rows or a single flat-rate row, then
 * the footer. Assigning null afterwards leaves the earlier rows in place. The footer view holder
 * is created through onCreateViewHolder and bound twice to check that rebinding replaces its
 * lines.
 */
package com.fenletra.accounts.details.ui.interestrateinformation

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.fenletra.accounts.details.ui.interestrateinformation.viewholder.RateFooterViewHolder
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FlatRateViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FooterItem
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.InterestRateInformationViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.RateFooterViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.RateHeaderViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.TieredRateViewObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterestRateInformationAdapterTest {

    private val header = RateHeaderViewObject("Rates", "How your rate is worked out")
    /**
     * A title and a body, which the footer holder later shows as two child views.
     */
    private val footer = RateFooterViewObject(listOf(FooterItem.TitleItem("Conditions"), FooterItem.BodyItem("Paid monthly")))

    @Test
    fun tieredRatesReplaceTheFlatRateBetweenHeaderAndFooter() {
        val adapter = InterestRateInformationAdapter()
        // Both a flat rate and tiers are given, but the four rows are the header, two tiers and
        // the footer; the flat rate gets no row.
        adapter.viewObject = InterestRateInformationViewObject(
            breakdownHeader = header,
            flatRate = FlatRateViewObject(totalRateCaption = "Total", totalRate = "1%"),
            tieredRate = listOf(
                TieredRateViewObject("Up to 10k", "Fixed", bonusRate = "1%", fixedRate = "2%"),
                TieredRateViewObject("Over 10k", "Fixed", fixedRate = "3%")
            ),
            footer = footer
        )

        assertEquals(4, adapter.itemCount)
        // Header is 2, the two tiers are 0 and 1, and the footer is 3.
        assertEquals(listOf(2, 0, 1, 3), (0 until 4).map { adapter.getItemViewType(it) })
    }

    @Test
    fun flatRateAloneWhenNoTiersAndNullKeepsTheRows() {
        val adapter = InterestRateInformationAdapter()
        adapter.viewObject = InterestRateInformationViewObject(
            breakdownHeader = header,
            flatRate = FlatRateViewObject(totalRateCaption = "Total", totalRate = "1%")
        )
        // Assigning null after a valid object keeps the previous rows; the count stays 2.
        adapter.viewObject = null

        assertEquals(2, adapter.itemCount)
        // Header is 2 and the flat rate is 4. No footer was given, so there is no footer row.
        assertEquals(listOf(2, 4), (0 until 2).map { adapter.getItemViewType(it) })
    }

    @Test
    fun footerHolderShowsOneLinePerItemAndClearsOnRebind() {
        // Wraps the application context in a Material Components theme, which Material widgets
        // require when inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val adapter = InterestRateInformationAdapter()
        adapter.viewObject = InterestRateInformationViewObject(breakdownHeader = header, footer = footer)
        // View type 3 is the footer, so the cast to RateFooterViewHolder holds.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 3) as RateFooterViewHolder

        holder.bind(footer)
        holder.bind(footer)

        val layout = holder.itemView as LinearLayout
        // Two children after two binds means bind replaces the earlier lines rather than
        // appending; appending would leave 4.
        assertEquals(2, layout.childCount)
        // The first footer line, the title, must be focusable.
        assertTrue(layout.getChildAt(0).isFocusable)
    }
}
