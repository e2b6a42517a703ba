/*
 * Shows one marketing offer in the Insurance Hub list through an MboxView and reports its tracking
 * events. bind passes the offer and the action handlers to the view. It then either records a view
 * of a targeted offer or, when the offer has no location, reports the fallback page to the
 * behaviour.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.View
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.databinding.InsuranceHubMboxHolderBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubCarouselItem
import com.fenletra.netbank.widget.MboxView

class InsuranceHubCarouselHolder(
    private val viewBinding: InsuranceHubMboxHolderBinding,
    private val activity: BaseMvpActivity<*, *>,
    private val behaviour: InsuranceHubAccountInfoHolder.InsuranceHubBehaviour,
) : InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(viewBinding.root) {
    override fun bind(item: InsuranceHubBaseItem) {
        if (item is InsuranceHubCarouselItem) {
            viewBinding.insuranceHubMboxView.setOfferInfo(item.offer)
            viewBinding.insuranceHubMboxView.setActionInfo("account-details", activity, object : MboxView.OnMboxActionCallback {
                // Primary actions are ignored here.
                override fun onPrimaryAction(view: View?, actionUri: String?) {}

                override fun onSecondaryAction(
                        view: View?,
                        actionUri: String?,
                ) {
                    // Only fallback content reports a click; taps on targeted offers report
                    // nothing from here.
                    if (item.isFallbackContent) behaviour.trackMBoxFallbackClick()
                }
            })
            if (item.offer.location != null) {
                viewBinding.insuranceHubMboxView.onTargetedOfferAction("View")
            } else {
                behaviour.trackMBoxFallbackPage()
            }
        }
    }
}
