/*
 * Gives activity-scoped code that is not built by Hilt a way to pull the InvestmentTradingOutbound
 * binding from the activity component.
 */
package com.fenletra.netbank.ui.investmenttrading.di

import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
internal interface InvestmentTradingEntrypoint {
    fun investingTradingOutbound(): InvestmentTradingOutbound
}
