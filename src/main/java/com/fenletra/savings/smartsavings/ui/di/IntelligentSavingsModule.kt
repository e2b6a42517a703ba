/*
 * Registers the smart savings dependencies in Hilt's application-wide component. Six dashboard
 * tile providers are each added with @IntoSet. Dagger collects them into the one Set that
 * providesIntelligentSavingModule hands to IntelligentSavingsModelImpl, along with the repository,
 * the date provider and a Mappers bundle. That bundle is built from the separate mapper bindings,
 * including a SavingSettingMapper that routes each SettingKey to its own item mapper. A second
 * chain builds the money plan model and feeds it into IntelligentSavingCellContainer. No provider
 * has a scope annotation, so each injection request builds new instances even though the module is
 * installed in SingletonComponent.
 */
package com.fenletra.savings.smartsavings.ui.di

import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModelImpl
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModelImpl
import com.fenletra.savings.smartsavings.business.SmartSavingSwitch
import com.fenletra.savings.smartsavings.business.mapper.CustomerStatusMapper
import com.fenletra.savings.smartsavings.business.mapper.GetEligibleAccountsMapper
import com.fenletra.savings.smartsavings.business.mapper.IntelligentSavingsContentMapper
import com.fenletra.savings.smartsavings.business.mapper.Mappers
import com.fenletra.savings.smartsavings.business.mapper.SavingSettingMapper
import com.fenletra.savings.smartsavings.business.mapper.TransactionMapper
import com.fenletra.savings.smartsavings.business.mapper.UserSelectionMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.AccountsItemMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.DashboardContentMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.MaxPerTransferItemMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.NotificationItemMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.PauseSavingItemMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.SavingStyleItemMapper
import com.fenletra.savings.smartsavings.business.mapper.settingitems.StopSavingItemMapper
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile
import com.fenletra.savings.smartsavings.business.providers.BannerTileProvider
import com.fenletra.savings.smartsavings.business.providers.BillCheckTileProvider
import com.fenletra.savings.smartsavings.business.providers.DashboardProvider
import com.fenletra.savings.smartsavings.business.providers.LastTransactionInfoTileProvider
import com.fenletra.savings.smartsavings.business.providers.MaxTransferLimitTileProvider
import com.fenletra.savings.smartsavings.business.providers.ResumeSavingsTileProvider
import com.fenletra.savings.smartsavings.business.providers.SavingInfoTileProvider
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch
import com.fenletra.savings.smartsavings.ui.analytics.SmartSavingAnalytics
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav
import com.fenletra.savings.smartsavings.ui.view.dashboard.mapper.DashboardUiMapper
import com.fenletra.savings.smartsavings.ui.view.moneyplan.IntelligentSavingCellContainer
import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * The methods of this module hold no state; every binding is built only from its parameters or
 * from objects created inline.
 */
@Module
@InstallIn(SingletonComponent::class)
class IntelligentSavingsModule {

    // Tile provider for the last transaction info on the dashboard
    @Provides
    @IntoSet
    fun providesLastTransactionInfoTileProvider(
        smartSavingSwitch: SmartSavingSwitch
    ): DashboardProvider<out DashboardTile> {
        // Builds its own TransactionMapper instead of taking the binding from
        // providesTransactionMapper, so this tile and the Mappers bundle never share a mapper
        // instance.
        return LastTransactionInfoTileProvider(transactionMapper = TransactionMapper(), smartSavingSwitch)
    }

    /**
     * Consumed by providesMapper as the last entry of the Mappers bundle.
     */
    @Provides
    fun providesTransactionMapper(): TransactionMapper = TransactionMapper()

    /**
     * Consumed by providesDashboardUiMapper; this UI-layer transaction mapper is a separate type
     * from TransactionMapper above.
     */
    @Provides
    fun providesTransactionUiMapper(): TransactionUiMapper = TransactionUiMapper()

    /**
     * Consumed by providesMapper as the third entry of the Mappers bundle.
     */
    @Provides
    fun providesUserSelectionMapper(): UserSelectionMapper = UserSelectionMapper()

    // Tile provider for the resume saving alert
    @Provides
    @IntoSet
    fun providesResumeSavingTileProvider(): DashboardProvider<out DashboardTile> {
        return ResumeSavingsTileProvider()
    }

    // Tile provider for the bill check warning info
    @Provides
    @IntoSet
    fun providesBillCheckTileProvider(
        intelligentSavingsRepository: IntelligentSavingsRepository, dateProvider: DateProvider
    ): DashboardProvider<out DashboardTile> {
        // Of the tiles in this module, only this one receives the DateProvider; it also receives
        // the repository.
        return BillCheckTileProvider(repository = intelligentSavingsRepository, dateProvider = dateProvider)
    }

    // Tile provider for the intelligent saving info on the dashboard
    @Provides
    @IntoSet
    fun providesSavingInfoTileProvider(
        intelligentSavingsRepository: IntelligentSavingsRepository
    ): DashboardProvider<out DashboardTile> {
        return SavingInfoTileProvider(repository = intelligentSavingsRepository)
    }

    // Tile provider for the banner view, most of the header info displayed in the dashboard
    @Provides
    @IntoSet
    fun providesBannerTileProvider(): DashboardProvider<out DashboardTile> = BannerTileProvider()

    @Provides
    fun providesIntelligentSavingModule(
        intelligentSavingsRepository: IntelligentSavingsRepository,
        mappers: Mappers,
        dateProvider: DateProvider,
        tileProviders: Set<@JvmSuppressWildcards DashboardProvider<out DashboardTile>>
    ): IntelligentSavingsModel = IntelligentSavingsModelImpl(
        intelligentSavingsRepository, mappers, dateProvider, tileProviders
    )

    /**
     * Despite the parameter name, the injected value is the TransactionUiMapper from
     * providesTransactionUiMapper.
     */
    @Provides
    fun providesDashboardUiMapper(transactionMapper: TransactionUiMapper): DashboardUiMapper  =
        DashboardUiMapper(transactionMapper)

    /**
     * CustomerStatusMapper is created inline, so it has no binding of its own, and each model
     * built here gets a new one.
     */
    @Provides
    fun providesIntelligentSavingMoneyPlanModel(
            intelligentSavingsRepository: IntelligentSavingsRepository
    ): IntelligentSavingMoneyPlanModel = IntelligentSavingMoneyPlanModelImpl(
        intelligentSavingsRepository, CustomerStatusMapper()
    )

    /**
     * The intelligentSavingsModel parameter is the IntelligentSavingMoneyPlanModel from
     * providesIntelligentSavingMoneyPlanModel, not IntelligentSavingsModel.
     */
    @Provides
    fun providesIntelligentSavingCellContainer(
        intelligentSavingSwitch: IntelligentSavingSwitch,
        intelligentSavingsModel: IntelligentSavingMoneyPlanModel,
        intelligentSavingInboundNav: IntelligentSavingInboundNav,
        analytics: SmartSavingAnalytics
    ): IntelligentSavingCellContainer = IntelligentSavingCellContainer(
        intelligentSavingSwitch, intelligentSavingsModel, intelligentSavingInboundNav, analytics
    )

    @Provides
    fun providesAccountsMapper(): GetEligibleAccountsMapper = GetEligibleAccountsMapper()

    /**
     * Arguments go to the Mappers constructor by position, in this order: content, accounts, user
     * selection, setting, dashboard content, transaction.
     */
    @Provides
    fun providesMapper(
        intelligentSavingsContentMapper: IntelligentSavingsContentMapper,
        accountsMapper: GetEligibleAccountsMapper,
        userSelectionMapper: UserSelectionMapper,
        settingMapper: SavingSettingMapper,
        dashboardContentMapper: DashboardContentMapper,
        transactionMapper: TransactionMapper
    ): Mappers {
        return Mappers(
            intelligentSavingsContentMapper, accountsMapper, userSelectionMapper,
            settingMapper, dashboardContentMapper, transactionMapper
        )
    }

    @Provides
    fun providesContentMapper(): IntelligentSavingsContentMapper = IntelligentSavingsContentMapper()

    @Provides
    fun providesDashboardContentMapper(): DashboardContentMapper = DashboardContentMapper()

    /**
     * Each of the six SettingKey entries selects the item mapper for that setting; with mapOf, a
     * repeated key would keep only its last mapper.
     */
    @Provides
    fun providesSettingMapper(): SavingSettingMapper = SavingSettingMapper(
        mapOf(
            SettingKey.ACCOUNTS to AccountsItemMapper(),
            SettingKey.MAX_PER_TRANSFER to MaxPerTransferItemMapper(),
            SettingKey.NOTIFICATION to NotificationItemMapper(),
            SettingKey.PAUSED_TILL to PauseSavingItemMapper(),
            SettingKey.SAVING_STYLE to SavingStyleItemMapper(),
            SettingKey.STOP_SAVING to StopSavingItemMapper()
        )
    )

    // Tile provider for the max. transfer limit for an account from the dashboard
    @Provides
    @IntoSet
    fun providesMaxTransferLimitTileProvider(): DashboardProvider<out DashboardTile> {
        return MaxTransferLimitTileProvider()
    }
}
