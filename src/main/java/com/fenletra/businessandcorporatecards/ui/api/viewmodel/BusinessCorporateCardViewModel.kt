package com.fenletra.businessandcorporatecards.ui.api.viewmodel

import androidx.lifecycle.ViewModel

import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag

class BusinessCorporateCardViewModel(private val qantasBusinessRewardsFlag: QantasBusinessRewardsFlag) : ViewModel() {

    /**
     * Getter, not stored value: each read calls variation() again.
     */
    val qantasBusinessRewardFlag
        get() = qantasBusinessRewardsFlag.variation()

}
