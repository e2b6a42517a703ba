/*
 * This is the contract the presenter uses to push loaded merchant content to the screen.
 */
package com.fenletra.netbank.ui.merchanttokenisation.undereighteen

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent

interface MerchantUnderEighteenView : BaseMvpView {
    fun showMerchantUnderEighteen(merchantContent: MerchantContent)
}
