/*
 * Maps the flag to the string resource id for the account settings header.
 */
package com.fenletra.businessandcorporatecards.ui.api.view.helpers

import com.fenletra.businessandcorporatecards.ui.api.R
import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag
import javax.inject.Inject

class BusinessCorporateCardsUiHelper @Inject constructor(private val qantasBusinessRewardsFlag: QantasBusinessRewardsFlag) {
    /**
     * Reads the flag on each call; true gives the business and corporate string, false the
     * corporate-only one.
     */
    fun getStringForAccountSettingHeader(): Int =
        if (qantasBusinessRewardsFlag.variation()) R.string.accounts_business_corporate_cards_section
        else R.string.accounts_corporate_cards_section
}
