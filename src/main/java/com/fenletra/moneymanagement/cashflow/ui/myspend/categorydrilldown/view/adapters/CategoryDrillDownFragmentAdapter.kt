/*
 * Feeds a view pager with one CategoryDrillDownFragment per summary item, in list order, along
 * with a tab title built from each item's key. Each page gets a copy of the shared bundle whose
 * startDate is the item's key and whose total comes from the item's earn total, so the bundle
 * passed in acts as a template and is not modified. Visible titles and accessibility titles both
 * parse the key with the year-month formatter and reformat it with a tab formatter. Either title
 * falls back to empty text when parsing fails.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemContent
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownBundle
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.CategoryDrillDownFragment
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero
import com.fenletra.netbank.ui.legacywidgets.ITabAccessibility
import java.text.ParseException
import java.util.Locale

class CategoryDrillDownFragmentAdapter(
    fragmentManager: FragmentManager,
    val bundle: CategoryDrillDownBundle,
    private val summaryItems: List<CashFlowSummaryItemContent>,
) : FragmentStatePagerAdapter(fragmentManager, 1), // behaviour 1: only the current fragment is resumed
    ITabAccessibility {

    override fun getCount() = summaryItems.count()

    /**
     * summaryItems[position] must exist for the requested position. A null earn or a null total is
     * passed through orZero instead of failing.
     */
    override fun getItem(position: Int): Fragment = CategoryDrillDownFragment.createInstance(
        bundle.copy(
            startDate = summaryItems[position].key,
            total = summaryItems[position].earn?.total.orZero(),
        ),
    )

    /**
     * A null result from parse is turned into a ParseException, so a null parse and a thrown parse
     * failure both end in the same empty title.
     */
    override fun getPageTitle(position: Int): CharSequence = try {
        val date = DateFormatter.MYSPEND_YEAR_MONTH.parse(summaryItems[position].key)
            ?: throw ParseException("Could not parse date for value " + summaryItems[position].key, 0)
        DateFormatter.MYSPEND_CATEGORY_SUMMARY_TAB.format(date)
    } catch (e: ParseException) {
        ""
    }

    /**
     * This follows the same parse path as getPageTitle but formats with the accessibility tab
     * pattern.
     */
    override fun getPageTitleAccessibility(position: Int): CharSequence {
        val title = try {
            // Keys are year-month values, the same as parsed in getPageTitle
            val date = DateFormatter.MYSPEND_YEAR_MONTH.parse(summaryItems[position].key)
                ?: throw ParseException("Could not parse date for value " + summaryItems[position].key, 0)
            DateFormatter.MYSPEND_CATEGORY_SUMMARY_TAB_ACCESSIBILITY.format(date)
        } catch (e: ParseException) {
            ""
        }
        // The suffix is added even when parsing failed, so an unparsable key gives the text "
        // button" with a leading space.
        return title.let { String.format(Locale.getDefault(), "%s button", it) }
    }
}
