/*
 * Exposes MoneyPlanInboundImpl as MoneyPlanInbound app-wide, so other code can build Money Plan
 * intents without depending on the implementation class.
 */
package com.fenletra.moneymanagement.moneyplan.ui.inject

import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanInbound
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MoneyPlanNavModule {

    @Binds
    abstract fun bindMoneyPlanInbound(moneyPlanInboundImpl: MoneyPlanInboundImpl): MoneyPlanInbound
}
