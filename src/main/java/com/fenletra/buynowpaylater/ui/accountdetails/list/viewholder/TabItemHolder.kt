/*
 * Forwards tab selections in the tab row to Behaviour as the tab's position. The holder reads
 * nothing from the LegacyTabItem model, so bind only registers the holder as the TabLayout's
 * listener; reselecting or unselecting a tab does nothing.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemTabBinding
import com.google.android.material.tabs.TabLayout

internal class TabItemHolder(
    private val viewBinding: BuyNowPayLaterViewItemTabBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.LegacyTabItem>(
    viewBinding.root
),
    TabLayout.OnTabSelectedListener {

    override fun bind(model: BaseAccountDetailsModel.LegacyTabItem) {
        viewBinding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is dropped and no callback fires.
        tab?.let {
            behaviour.onTabSelected(it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    interface Behaviour {
        fun onTabSelected(position: Int)
    }
}
