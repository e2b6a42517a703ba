/*
 * Picks the pictogram for an eligible account from its product code and sub-code. The result is
 * nullable, so a row can end up with no icon.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter

import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import javax.inject.Inject

class EligibleAccountMapperRules @Inject constructor() {
    fun getAccountIcon(account: EligibleAccount): AccountPictogramIdentifier? {
        return AccountPictogramIdentifier.createFrom(
            account.productCode,
            account.productSubCode,
        )
    }
}
