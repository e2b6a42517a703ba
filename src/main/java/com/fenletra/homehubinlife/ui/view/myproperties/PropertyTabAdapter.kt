/*
 * Supplies the pages of a ViewPager2 for one property. Position 0 builds the loan tab from the
 * property's account numbers, and position 1 builds the home tab from the whole property and the
 * property count. The page count follows propertyInfoContent.tabTiles, but only positions 0 and 1
 * have a fragment, and any other position throws IllegalArgumentException.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.ui.view.myhome.MyHomeTabFragment
import com.fenletra.homehubinlife.ui.view.myloan.MyLoanTabFragment

class PropertyTabAdapter(
    fragment: Fragment,
    private val propertyInfoContent: PropertyInfoContent,
    private val property: Property,
    private val propertyTypeAnalyticsValue: String,
    private val numberOfProperties: Int
) : FragmentStateAdapter(fragment) {

    companion object {

        const val TAB_INDEX_LOAN = 0
        const val TAB_INDEX_HOME = 1
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        TAB_INDEX_LOAN -> MyLoanTabFragment.newInstance(
            propertyInfoContent,
            property.accountNumbers,
            propertyTypeAnalyticsValue
        )
        TAB_INDEX_HOME -> MyHomeTabFragment.newInstance(
            propertyInfoContent,
            property,
            propertyTypeAnalyticsValue,
            numberOfProperties
        )
        else -> throw IllegalArgumentException("Tab $position not implemented")
    }

    /**
     * Each tile is one page. For example, two tiles give positions 0 and 1, while three tiles
     * would make createFragment throw for position 2.
     */
    override fun getItemCount(): Int = propertyInfoContent.tabTiles.size
}
