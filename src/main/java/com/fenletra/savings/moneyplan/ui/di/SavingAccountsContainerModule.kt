package com.fenletra.savings.moneyplan.ui.di

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel
import com.fenletra.savings.moneyplan.ui.MoneyPlanSaveSwitches
import com.fenletra.savings.moneyplan.ui.SavingAccountsCellContainer
import com.fenletra.savings.moneyplan.ui.analytics.MoneyPlanSaveAnalytics
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveInboundNav
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveOutbound
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for providing dependencies related to [SavingAccountsCellContainer].
 */
@Module
@InstallIn(SingletonComponent::class)
class SavingAccountsContainerModule {

    /**
     * Provides a [SavingAccountsCellContainer].
     *
     * @param accountsModel The [AccountsModel] to fetch saving accounts information.
     * @param savingAccountsSummaryModel The [SavingAccountsSummaryModel] to fetch saving summary information.
     * @param moneyPlanSaveSwitch The [MoneyPlanSaveSwitches] feature switches.
     * @param moneyPlanSaveOutbound The [MoneyPlanSaveOutbound] for outbound navigation.
     * @param inbound The [MoneyPlanSaveInboundNav] for inbound navigation.
     * @param analytics The [MoneyPlanSaveAnalytics] for sending analytics.
     * @param dateProvider The [DateProvider] to get the current date.
     * @param accountsListCacheLifeTime The [AccountsListCacheLifeTime] of the cached accounts list.
     * @return [SavingAccountsCellContainer] instance.
     */
    @Provides
    fun providesSavingAccountsCellContainer(
        accountsModel: AccountsModel,
        savingAccountsSummaryModel: SavingAccountsSummaryModel,
        moneyPlanSaveSwitch: MoneyPlanSaveSwitches,
        moneyPlanSaveOutbound: MoneyPlanSaveOutbound,
        inbound: MoneyPlanSaveInboundNav,
        analytics: MoneyPlanSaveAnalytics,
        accountsListCacheLifeTime: AccountsListCacheLifeTime,
        dateProvider: DateProvider,
    ): SavingAccountsCellContainer {
        // The parameter names here differ from the constructor's: moneyPlanSaveOutbound goes to
        // outbound, moneyPlanSaveSwitch goes to moneyPlanSaveSwitches and accountsModel goes to
        // accountModel. Named arguments keep that mapping explicit. The provider declares the
        // cache lifetime before the date provider while the constructor takes them the other way
        // round, which is only safe because every argument is named. A new container is built on
        // each call unless the binding is scoped.
        return SavingAccountsCellContainer(
            accountsModel = accountsModel,
            summaryModel = savingAccountsSummaryModel,
            inbound = inbound,
            outbound = moneyPlanSaveOutbound,
            switch = moneyPlanSaveSwitch,
            analytics = analytics,
            accountsListCacheLifeTime = accountsListCacheLifeTime,
            dateProvider = dateProvider,
        )
    }
}
