/*
 * Fills one insurance account card in the Insurance Hub list. bind acts only on an
 * InsuranceHubAccountInfoItem: it fills the account header, then the policy section, then wires
 * the make-claim and claims-tracker buttons. The card does no work on taps itself; both taps go to
 * the InsuranceHubBehaviour passed in, which the hosting screen implements.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.View
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.databinding.InsuranceHubAccountInfoBinding
import com.fenletra.netbank.databinding.ViewHolderInsuranceAddressBinding
import com.fenletra.netbank.databinding.ViewHolderInsuranceHubAccountHeaderBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubAccountInfoItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetails
import com.fenletra.netbank.utils.getIconResId

/**
 * Holds Account from Insurance Hub Account List
 */
class InsuranceHubAccountInfoHolder(
    private val viewBinding: InsuranceHubAccountInfoBinding,
    private val insuranceHubBehaviour: InsuranceHubBehaviour
) : InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(viewBinding.root) {


    /**
     * Callbacks the hosting screen implements; this holder calls only claimOnline and
     * onClaimsTrackerClick, and the others are used by other holders such as the carousel holder.
     */
    interface InsuranceHubBehaviour {
        fun showDetails(content: ContentItem)
        fun callUs(dialNumber: String?, subValue: String?, tag: String?)
        fun claimOnline(url: String)
        fun openFAQ(url: String, tag: String?)
        fun onClaimsTrackerClick(claimsTrackerTitle: String?, claimsTrackerDetails: ClaimsTrackerDetails?)
        fun trackMBoxFallbackPage()
        fun trackMBoxFallbackClick()
    }

    override fun bind(item: InsuranceHubBaseItem) {
        // Any other item type leaves the views unchanged.
        if (item is InsuranceHubAccountInfoItem) {
            // Setup Account Header
            val accountHeaderBinding = ViewHolderInsuranceHubAccountHeaderBinding.bind(viewBinding.root)
            accountHeaderBinding.accountImage.setImageResource(getIconResId(item.account))
            accountHeaderBinding.myspendAccountName.text = item.account.accountName
            accountHeaderBinding.myspendAccountId.text = item.account.accountNumber
            // The account number is also given a spoken form in words for screen readers.
            accountHeaderBinding.myspendAccountId.contentDescription =
                AccessibilityUtils.convertNumberToWords(item.account.accountNumber)
            // INVISIBLE rather than GONE hides the chevron but keeps its space in the header.
            accountHeaderBinding.myspendAccountStatementChevron.visibility = View.INVISIBLE

            bindInsuranceAddressHolder(item)

            // Setup Insurance Details
            viewBinding.makeClaim.setOnClickListener {
                // Nothing happens on tap when authHelpUrl is null.
                item.insuranceHubDetails.authHelpUrl?.let { insuranceHubBehaviour.claimOnline(it) }
            }
            // Both branches set visibility, so a recycled card is reset either way; GONE removes
            // the tracker button and its space.
            if (item.isClaimsTrackerEnabled) {
                viewBinding.claimsTracker.visibility = View.VISIBLE

                viewBinding.claimsTracker.text = item.claimsTrackerTitle

                viewBinding.claimsTracker.setOnClickListener {
                    insuranceHubBehaviour.onClaimsTrackerClick(
                        item.claimsTrackerTitle,
                        item.claimsTrackerDetails
                    )
                }
            } else {
                viewBinding.claimsTracker.visibility = View.GONE
            }
        }
    }

    private fun bindInsuranceAddressHolder(insuranceHubAccountInfo: InsuranceHubAccountInfoItem) {
        // Binds the address section from the same root view as the card, so its views must sit
        // inside this card's layout.
        val insuranceAddressBinding = ViewHolderInsuranceAddressBinding.bind(viewBinding.root)

        val errorMessage: String? = insuranceHubAccountInfo.insuranceHubDetails.errorMessage

        // An error message takes the place of policy details: when it is present only the error
        // text is set, otherwise type and description are written.
        errorMessage?.let {
            insuranceAddressBinding.errorView.text = it
        } ?: run {
            updatePolicyDetails(insuranceAddressBinding, insuranceHubAccountInfo.insuranceHubDetails)
        }
    }

    private fun updatePolicyDetails(
        insuranceAddressBinding: ViewHolderInsuranceAddressBinding,
        info: InsuranceHubDetails,
    ) {
        insuranceAddressBinding.insuranceType.text = info.type
        insuranceAddressBinding.insuranceDescription.text = info.description
    }

}
