/*
 * Supplies the fragments for a ViewPager2 home hub. The page count is the size of tabs, but only
 * positions 0 and 1 are built, so a list with more entries throws IllegalArgumentException when a
 * third page is requested. The first page is one of two summary fragments, chosen by the migration
 * flag. The second comes from homeHubOutbound, built from the action URL.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubOutbound
import com.fenletra.netbank.ui.homebuyingcompanion.view.BuyAHomeMainFragment
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSummaryFragment

class HubAdapter(
    fragment: Fragment,
    private val tabs: List<String>,
    private val isCheckListModified: Boolean,
    private val actionUrl: String,
    private val customerName: String?,
    private val pendingConsentId: String?,
    private val homeHubOutbound: HomeHubOutbound,
    private val showFeedback: Boolean,
    private val isBuyAHomeLumenMigrationEnabled: Boolean
) : FragmentStateAdapter(fragment) {

    companion object {
        const val TAB_INDEX_FIRST = 0
        const val TAB_INDEX_SECOND = 1
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TAB_INDEX_FIRST -> {
                // Both branches pass the same arguments, and a null customer name is sent as an
                // empty string.
                if (isBuyAHomeLumenMigrationEnabled) {
                    BuyAHomeMainFragment.newInstance(
                        isCheckListModified, actionUrl, pendingConsentId, customerName.orEmpty(), showFeedback
                    )
                } else {
                    HomeBuyingSummaryFragment.newInstance(
                        isCheckListModified, actionUrl, pendingConsentId, customerName.orEmpty(), showFeedback
                    )
                }
            }
            TAB_INDEX_SECOND -> homeHubOutbound.getHomeHubInLifeBaseView(actionUrl)
            else -> throw IllegalArgumentException("Tab $position not implemented")
        }
    }
}
