/*
 * The contract the presenter uses to drive the screen: finish closes it, showDeepLink opens a URL,
 * and showMerchantNoEligibleCards fills in the content.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

interface MerchantNoEligibleCardsView : BaseMvpView {

    fun finish()

    fun showDeepLink(deepLink: String)

    fun showMerchantNoEligibleCards(merchantName: String, merchantContent: MerchantContent)
}
