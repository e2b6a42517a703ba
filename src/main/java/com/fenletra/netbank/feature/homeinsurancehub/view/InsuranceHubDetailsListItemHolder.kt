/*
 * Binds one row of the insurance hub list from an InsuranceHubDetailsListItem. The content's type
 * string decides both the row's look and what a tap does. Phone rows show either the number or a
 * chevron, link rows show an external-link icon, and any other type shows a chevron that opens the
 * item's details. Each tap is reported to the behaviour passed in, which acts on it.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.View
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.databinding.ViewHolderInsuranceDetailListItemBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetailsListItem

class InsuranceHubDetailsListItemHolder(
    private val viewBinding: ViewHolderInsuranceDetailListItemBinding,
    private val behaviour: InsuranceHubAccountInfoHolder.InsuranceHubBehaviour,
    val isClickToCallCommInsureEnabled : Boolean
) : InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(viewBinding.root) {
    /**
     * Items of any other class leave the views as they were.
     */
    override fun bind(item: InsuranceHubBaseItem) {
        if (item is InsuranceHubDetailsListItem) {
            viewBinding.itemLabel.text = item.content.label
            when (item.content.type) {
                ItemType.TEL.value -> {
                    // The number is hidden behind a chevron only when click-to-call is enabled and
                    // subValue has text. With the flag off, or with subValue null or empty, the
                    // number itself is shown in the row.
                    if(isClickToCallCommInsureEnabled && !item.content.subValue.isNullOrEmpty()){
                        viewBinding.itemCallNumber.visibility = View.GONE
                        viewBinding.itemActionNext.setImageResource(R.drawable.icon_control_chevron_forward24)
                        viewBinding.itemActionNext.visibility = View.VISIBLE
                    } else {
                        viewBinding.itemCallNumber.contentDescription = AccessibilityUtils.convertNumberToWords(item.content.value)
                        viewBinding.itemCallNumber.text = item.content.value
                        viewBinding.itemCallNumber.visibility = View.VISIBLE
                        viewBinding.itemActionNext.visibility = View.GONE
                    }
                    viewBinding.itemLabel.contentDescription = "${item.content.label}"

                    // Both display modes share one listener, which passes value, subValue and key
                    // on unchanged.
                    viewBinding.root.setOnClickListener {
                        behaviour.callUs(item.content.value, item.content.subValue, item.content.key)
                    }
                }
                ItemType.LINK.value -> {
                    viewBinding.itemActionNext.setImageResource(R.drawable.icon_control_link_out24)
                    viewBinding.itemCallNumber.visibility = View.GONE
                    viewBinding.itemActionNext.visibility = View.VISIBLE
                    viewBinding.root.setOnClickListener {
                        val url = item.content.value
                        // A link row with a null value still shows the icon but does nothing when
                        // tapped.
                        if (url != null) {
                            behaviour.openFAQ(url, item.content.key)
                        }
                    }
                }
                else -> {
                    // This branch covers every type string other than tel and link, including
                    // title, info, error and unknown strings.
                    viewBinding.itemActionNext.setImageResource(R.drawable.icon_control_chevron_forward24)
                    viewBinding.itemCallNumber.visibility = View.GONE
                    viewBinding.itemActionNext.visibility = View.VISIBLE
                    viewBinding.root.setOnClickListener {
                        behaviour.showDetails(item.content)
                    }
                }
            }
        }
    }
}
