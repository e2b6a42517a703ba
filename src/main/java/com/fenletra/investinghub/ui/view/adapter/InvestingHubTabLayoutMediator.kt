/*
 * Fills a TabLayout with one tab per adapter item and, on each selection, swaps the child fragment
 * shown in R.id.host_fragment. Fragments are found by the item's name as tag. The chosen tab's
 * fragment is added or reattached, the others are detached, and all of this happens in one
 * transaction before the callback gets the position. attach() sets up the tabs and fires the first
 * selection.
 */
package com.fenletra.investinghub.ui.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.InvestingHubTabItems
import com.google.android.material.tabs.TabLayout

class InvestingHubTabLayoutMediator(
    val fragment: Fragment,
    val tabLayout: TabLayout,
    val adapter: InvestingHubTabAdapter,
    val defaultPosition: Int = 0,
    val onTabClickedListener: OnTabClickedListener
) {
    /**
     * The child manager scopes the tab fragments to the host fragment's lifecycle.
     */
    private val fragmentManager: FragmentManager = fragment.childFragmentManager
    private val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) { /* no-op */
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val transaction = fragmentManager.beginTransaction()

            // The index equals the tab position because attach() adds tabs in this same item
            // order.
            adapter.getTabItems().forEachIndexed { index, tabItem: InvestingHubTabItems ->
                val tag = tabItem.name
                val fragment = fragmentManager.findFragmentByTag(tag)

                when (index) {
                    tab.position -> {
                        if (fragment == null) {
                            transaction.add(
                                R.id.host_fragment,
                                adapter.createFragment(index),
                                tag
                            )
                        } else {
                            // Reattaching reuses the kept instance, so its state survives a tab
                            // switch.
                            transaction.attach(fragment)
                        }
                    }

                    else ->
                        if (fragment != null) {
                            // Detach tears down the view but keeps the fragment under its tag for
                            // reuse.
                            transaction.detach(fragment)
                        }
                }
            }

            transaction.commit()
            onTabClickedListener.onPageSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) { /* no-op */
        }
    }

    fun attach() {
        tabLayout.apply {
            adapter.getTabItems().forEach { entry ->
                newTab().apply {
                    text = entry.label
                    addTab(this)
                }
            }

            addOnTabSelectedListener(tabSelectListener)
            // An out-of-range defaultPosition gives null, so no tab is selected and no fragment is
            // shown.
            getTabAt(defaultPosition)?.apply {
                // Tab 0 is already selected, so selecting it again would not notify the listener
                if (defaultPosition == 0) {
                    tabSelectListener.onTabSelected(this)
                } else {
                    select()
                }
            }
        }
    }
}
