/*
 * Gives composables the flag as a property.
 */
package com.fenletra.businessandcorporatecards.ui.api.viewmodel

import androidx.lifecycle.ViewModel

import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag
import javax.inject.Inject

class BusinessCorporateCardViewModel @Inject constructor(private val qantasBusinessRewardsFlag: QantasBusinessRewardsFlag) : ViewModel() {

    /**
     * Calls variation() on every read instead of caching the value.
     */
    val qantasBusinessRewardFlag
        get() = qantasBusinessRewardsFlag.variation()

}
