/*
 * Keeps the container's three values as plain mutable fields that start as null, behind an
 * injectable no-argument constructor.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent
import com.fenletra.buynowpaylater.business.accountdetails.model.ExtraRepaymentKeys
import javax.inject.Inject

internal class AccountDetailsViewContainerImpl @Inject constructor() : AccountDetailsViewContainer {
    override var content: BuyNowPayLaterAccountDetailContent? = null
    override var extraRepaymentKeys: ExtraRepaymentKeys? = null
    override var spendingInsights: BaseAccountDetailsModel.SpendingInsight? = null

    /**
     * Returns false while extraRepaymentKeys is still null, and true only when its
     * isAccountInCollections flag is true.
     */
    override fun isAccountInCollection(): Boolean =
        extraRepaymentKeys?.isAccountInCollections == true
}
