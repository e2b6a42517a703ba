/*
 * Forwards tab selections in the uplift tab row to Behaviour as the tab's position, just as
 * TabItemHolder does for the legacy row. bind ignores the UpliftTabItem model and only registers
 * the holder as the TabLayout's listener; reselect and unselect events are ignored.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemTabUpliftBinding
import com.google.android.material.tabs.TabLayout

internal class UpliftTabItemHolder(
    private val viewBinding: BuyNowPayLaterViewItemTabUpliftBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.UpliftTabItem>(
    viewBinding.root
),
    TabLayout.OnTabSelectedListener {

    override fun bind(model: BaseAccountDetailsModel.UpliftTabItem) {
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
