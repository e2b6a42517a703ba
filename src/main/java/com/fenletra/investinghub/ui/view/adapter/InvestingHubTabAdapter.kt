/*
 * Picks the fragment for each investing hub tab by position. Positions follow the declaration
 * order of InvestingHubTabItems, and getTabItems exposes that same list so the tab count matches.
 */
package com.fenletra.investinghub.ui.view.adapter

import androidx.fragment.app.Fragment
import com.fenletra.investinghub.ui.flag.InvestingHubPortfolioIAFlag
import com.fenletra.investinghub.ui.view.fragment.InvestingHubExploreFragment
import com.fenletra.investinghub.ui.view.fragment.InvestingHubLearnFragment
import com.fenletra.investinghub.ui.view.fragment.InvestingHubPortfolioFragment
import com.fenletra.investinghub.ui.view.fragment.InvestingHubPortfolioIAFragment
import com.fenletra.investinghub.ui.view.model.InvestingHubTabItems
import kotlin.enums.EnumEntries
import java.util.HashMap

class InvestingHubTabAdapter(
    private val tabConfiguration: HashMap<String, String>,
    private val portFolioIAFlag: InvestingHubPortfolioIAFlag,
) {

    private val tabItems: EnumEntries<InvestingHubTabItems> = InvestingHubTabItems.entries

    fun createFragment(position: Int): Fragment {
        // A position outside the entries throws IndexOutOfBoundsException.
        return when (tabItems[position]) {
            InvestingHubTabItems.PORTFOLIO -> {
                // variation() is called on every createFragment, so each new portfolio fragment
                // follows the flag's answer at creation time.
                if (portFolioIAFlag.variation()) {
                    InvestingHubPortfolioIAFragment()
                } else {
                    InvestingHubPortfolioFragment()
                }
            }

            InvestingHubTabItems.EXPLORE -> {
                // Only the explore tab receives the tab configuration map.
                InvestingHubExploreFragment.newInstance(tabConfiguration)
            }

            InvestingHubTabItems.LEARN -> {
                InvestingHubLearnFragment()
            }
        }
    }

    fun getTabItems() = tabItems
}
