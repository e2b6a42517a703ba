/*
 * Wires the redesigned dashboard into Hilt's application-wide singleton component. Each provider
 * builds one dashboard tile container, the presenter or model behind it, or an analytics wrapper
 * around the shared Analytics, and Dagger links them by matching parameter types to return types.
 * Data sources, repositories and services feed models, models feed presenters, and presenters,
 * models and analytics feed containers. The sixteen containers are then gathered into
 * DashboardContainersHolder, whose list is exposed again as DashboardContainerInterfacesHolder. No
 * provider has a scope annotation, so Dagger runs the method again for every injection request,
 * and nothing here is shared by identity.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject

import dagger.Lazy

import android.content.Context

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.applibrary.business.AppLibraryModel
import com.fenletra.business.targetedcontent.TargetedContentModel
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowMapper
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModelImpl
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.data.repository.summary.BusinessCashFlowRepository
import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowContainer
import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowEligibilityChecker
import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowEligibilityCheckerImpl
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav
import com.fenletra.categorybudget.ui.screens.dashboard.CategorySpendLimitContainer
import com.fenletra.categorybudget.ui.screens.dashboard.CategorySpendLimitContainerModel
import com.fenletra.dashboard.business.DashboardContainerInterfacesHolder
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.business.preferences.AppProfileDashboardCustomerPreferencesFactory
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.FeaturesMovedAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalyticsImpl
import com.fenletra.dashboard.ui.feature.dashboard.container.CustomisationContainer
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderContainer
import com.fenletra.dashboard.ui.feature.dashboard.presenter.CustomisationContainerPresenter
import com.fenletra.devicehealth.AppsFinder
import com.fenletra.helix.services.cardlesscash.CardlessCashService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsService
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCase
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CashFlowSummaryMapper
import com.fenletra.moneymanagement.cashflow.ui.dashboard.view.CashFlowContainer
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainer
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics
import com.fenletra.netbank.analytics.CustomisationAnalytics
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.analytics.LoyaltyCardsAnalytics
import com.fenletra.netbank.analytics.OnboardingAnalytics
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingTileModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingTileModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsContentManager
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsModel
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsModelImpl
import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime
import com.fenletra.netbank.feature.dashboard.FindUsV2Container
import com.fenletra.netbank.feature.dashboardredesign.analytics.CardlessCashandFindUsAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.analytics.CustomisationAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.analytics.DashboardAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.analytics.LoyaltyCardsAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics
import com.fenletra.netbank.feature.dashboardredesign.analytics.OnboardingAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.analytics.SpendCategoriesTileAnalyticsImpl
import com.fenletra.netbank.feature.dashboardredesign.containers.NotificationsContainer
import com.fenletra.netbank.feature.dashboardredesign.expandednotification.ExpandedNotificationPresenter
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashExpiryUpdater
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashModel
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashUtilsImpl
import com.fenletra.netbank.feature.dashboardredesign.presenter.NotificationsContainerPresenter
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashAccessibility
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationAccessibility
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationsContainerAccessibility
import com.fenletra.netbank.feature.login.view.AppScanner
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.MyNotificationsNav
import com.fenletra.netbank.navigation.RewardsAndOffersNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceAnalytics
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceAnalyticsImpl
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceContainer
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationManager
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavAnalytics
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavAnalyticsImpl
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavUpliftContainer
import com.fenletra.netbank.ui.appscanner.UiAppScanner
import com.fenletra.netbank.ui.cardlesscash.dashboard.CardlessCashContainer
import com.fenletra.netbank.ui.engagementtile.analytics.EngagementTileAnalytics
import com.fenletra.netbank.ui.engagementtile.analytics.EngagementTileAnalyticsImpl
import com.fenletra.netbank.ui.engagementtile.container.EngagementTilesContainer
import com.fenletra.netbank.ui.engagementtile.mapper.EngagementTileContentMapper
import com.fenletra.netbank.ui.engagementtile.presenter.EngagementTilesContainerPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalyticsImpl
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.container.HomeBuyingCompanionContainerUplift
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.presenter.HomeBuyingContainerPresenterUplift
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsContainer
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsContainerPresenter
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater
import com.fenletra.netbank.utils.UiCardlessCashUtils
import com.fenletra.netbank.widget.DashboardContainersHolder
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import com.fenletra.offershub.shoppinghub.ui.dashboardtile.view.ShoppingDealsContainer
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.repository.loyaltycards.LoyaltyCardsRepository
import com.fenletra.shortcuts.ui.dashboard.ShortcutsContainer
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.SessionCache
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Hilt Module for Dashboard Redesign.
 */
@InstallIn(SingletonComponent::class)
@Module
class DashboardRedesignModule {

    @Provides
    fun provideAppProfileDashboardCustomerPreferencesFactory(
        @AppPreferencesStorage appPreferences: DataStorageV2,
        gson: Gson,
        coroutineSupport: CoroutineSupport
    ) = AppProfileDashboardCustomerPreferencesFactory(
        appPreferences,
        gson,
        coroutineSupport.dispatcherProvider.IO
    )

    /**
     * Binds the eligibility interface to a no-argument implementation, so
     * providesBusinessCashFlowContainer receives a new checker on each request.
     */
    @Provides
    fun provideBusinessCashFlowEligibilityChecker(): BusinessCashFlowEligibilityChecker =
        BusinessCashFlowEligibilityCheckerImpl()

    @Provides
    fun provideBusinessCashFlowModel(
        repository: BusinessCashFlowRepository,
        businessSummaryCacheLifetime: BusinessSummaryCacheLifetime,
        @AppPreferencesStorage dataStorage: DataStorage
    ): BusinessCashFlowModel = BusinessCashFlowModelImpl(
        repository = repository,
        mapper = BusinessCashFlowMapper(),
        businessSummaryCacheLifetime = businessSummaryCacheLifetime,
        dataStorage = dataStorage
    )

    /**
     * Reuses only the container list of the injected holder. Because nothing is scoped, each
     * request for this binding also builds a new DashboardContainersHolder, and with it all
     * sixteen containers and their dependencies.
     */
    @Provides
    fun provideDashboardContainerInterfacesHolder(
        holder: DashboardContainersHolder,
    ): DashboardContainerInterfacesHolder =
        DashboardContainerInterfacesHolder(holder.containers)

    /**
     * The order of listOf, not the order of the parameters, sets the order of holder.containers.
     * For example, headerContainer is the third parameter but the first list entry, and
     * notificationsContainer moves from second to fifth. A new tile needs both a parameter and a
     * list entry; a parameter that is left out of the list is built but never stored.
     */
    @Provides
    fun provideDashboardContainersHolder(
        cardlessCashContainer: CardlessCashContainer,
        notificationsContainer: NotificationsContainer,
        headerContainer: HeaderContainer,
        secondaryNavUpliftContainer: SecondaryNavUpliftContainer,
        simpleBalanceContainer: SimpleBalanceContainer,
        customisationContainer: CustomisationContainer,
        cashFlowContainer: CashFlowContainer,
        spendCategoriesContainer: SpendCategoriesContainer,
        shoppingDealsContainer: ShoppingDealsContainer,
        categorySpendLimitContainer: CategorySpendLimitContainer,
        loyaltyCardsContainer: LoyaltyCardsContainer,
        findUsV2Container: FindUsV2Container,
        homeBuyingCompanionContainerUplift: HomeBuyingCompanionContainerUplift,
        businessCashFlowContainer: BusinessCashFlowContainer,
        shortcutsContainer: ShortcutsContainer,
        engagementTilesContainer: EngagementTilesContainer
    ): DashboardContainersHolder =
        DashboardContainersHolder(
            listOf(
                headerContainer,
                cardlessCashContainer,
                secondaryNavUpliftContainer,
                simpleBalanceContainer,
                notificationsContainer,
                customisationContainer,
                cashFlowContainer,
                spendCategoriesContainer,
                shoppingDealsContainer,
                categorySpendLimitContainer,
                loyaltyCardsContainer,
                findUsV2Container,
                homeBuyingCompanionContainerUplift,
                businessCashFlowContainer,
                shortcutsContainer,
                engagementTilesContainer
            )
        )

    /**
     * This is an unqualified DateTimeFormatter binding, so any DateTimeFormatter injected in this
     * component uses the DateFormat.d_MMM_yyyy pattern. Here the consumer is
     * providesHomeBuyingApplicationMapper.
     */
    @Provides
    fun provideDateTimeFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern)

    @Provides
    @JvmName("provideUSLocale\$UniversalApp_release")
    internal fun provideUSLocale(): Locale = Locale.US

    /**
     * Binds the UiAppScanner interface to AppScanner, which is built from the application Context,
     * the content service and the apps finder.
     */
    @Provides
    fun providesAppScanner(
        context: Context,
        contentService: ContentService,
        appsFinder: AppsFinder
    ): UiAppScanner = AppScanner(context, contentService, appsFinder)

    /**
     * Receives the checker from provideBusinessCashFlowEligibilityChecker and the model from
     * provideBusinessCashFlowModel. Named arguments keep the mapping correct even if the
     * constructor's parameter order changes.
     */
    @Provides
    fun providesBusinessCashFlowContainer(
        businessCashFlowModel: BusinessCashFlowModel,
        authTools: AuthTools,
        analytics: DashboardTilesAnalytics,
        businessCashFlowSwitch: BusinessCashFlowSwitch,
        accountsModel: AccountsModel,
        eligibilityChecker: BusinessCashFlowEligibilityChecker,
        appProfilesModel: AppProfilesModel
    ): BusinessCashFlowContainer =
        BusinessCashFlowContainer(
            businessCashFlowModel = businessCashFlowModel,
            authTools = authTools,
            analytics = analytics,
            businessCashFlowSwitch = businessCashFlowSwitch,
            accountsModel = accountsModel,
            eligibilityChecker = eligibilityChecker,
            appProfilesModel = appProfilesModel
        )

    /**
     * Builds the cardless cash accessibility helper with no dependencies.
     */
    @Provides
    fun providesCardlessCashAccessibility(): CardlessCashAccessibility = CardlessCashAccessibility()

    /**
     * The arguments are positional, so their order must match the CardlessCashContainer
     * constructor. The cardless cash utilities come from providesCardlessCashUtils, and the
     * analytics from providesCardlessCashandFindUsAnalytics.
     */
    @Provides
    fun providesCardlessCashContainer(
        context: Context,
        authTools: AuthTools,
        cardlessCashUtils: UiCardlessCashUtils,
        cardlessCashAnalytics: CardlessCashandFindUsAnalytics,
        deviceUtils: DeviceUtils,
        dashboardTileAnalytics: DashboardTilesAnalytics
    ): CardlessCashContainer = CardlessCashContainer(
        context,
        authTools,
        cardlessCashUtils,
        cardlessCashAnalytics,
        deviceUtils,
        dashboardTileAnalytics
    )

    /**
     * Binds the UiCardlessCashExpiryUpdater interface to a no-argument CardlessCashExpiryUpdater.
     */
    @Provides
    fun providesCardlessCashExpiryUpdater(): UiCardlessCashExpiryUpdater = CardlessCashExpiryUpdater()

    /**
     * Binds the concrete CardlessCashModel around the injected CardlessCashService.
     */
    @Provides
    fun providesCardlessCashModel(cardlessCashService: CardlessCashService): CardlessCashModel =
        CardlessCashModel(cardlessCashService)

    /**
     * Binds the UiCardlessCashUtils interface to CardlessCashUtilsImpl, which
     * providesCardlessCashContainer consumes.
     */
    @Provides
    fun providesCardlessCashUtils(): UiCardlessCashUtils = CardlessCashUtilsImpl()

    /**
     * Wraps the shared Analytics in the implementation for the cardless cash and find-us tiles.
     */
    @Provides
    fun providesCardlessCashandFindUsAnalytics(analytics: Analytics): CardlessCashandFindUsAnalytics =
        CardlessCashandFindUsAnalyticsImpl(analytics)

    /**
     * Passes the four dependencies positionally, so they must stay in the CashFlowContainer
     * constructor's order.
     */
    @Provides
    fun providesCashFlowContainer(
        useCase: CashFlowDashboardUseCase,
        authTools: AuthTools,
        analytics: DashboardTilesAnalytics,
        mapper: CashFlowSummaryMapper
    ): CashFlowContainer = CashFlowContainer(
        useCase,
        authTools,
        analytics,
        mapper
    )

    /**
     * This container takes UiAuthTools, whereas several others here take AuthTools. Both bindings
     * must exist in the graph, and they are separate types to Dagger.
     */
    @Provides
    fun providesCategorySpendLimitContainer(
        model: CategorySpendLimitContainerModel,
        authTools: UiAuthTools,
        analytics: DashboardTilesAnalytics,
        deviceUtils: DeviceUtils,
        categorySpendLimitNav: CategorySpendLimitNav
    ): CategorySpendLimitContainer = CategorySpendLimitContainer(
        model = model,
        authTools = authTools,
        analytics = analytics,
        deviceUtils = deviceUtils,
        categorySpendLimitNav = categorySpendLimitNav
    )

    /**
     * SpendLimitModel is constructed inline from the repository, the category budget switch and
     * the categories manager. It is not a graph binding, so each container model wraps its own
     * SpendLimitModel.
     */
    @Provides
    fun providesCategorySpendLimitContainerModel(
        repository: CategorySpendLimitRepository,
        categoryBudgetSwitch: CategoryBudgetSwitch,
        transactionCategoriesManager: TransactionCategoriesManager
    ): CategorySpendLimitContainerModel =
        CategorySpendLimitContainerModel(
            SpendLimitModel(repository, categoryBudgetSwitch, transactionCategoriesManager)
        )

    /**
     * Builds the engagement tile content mapper with no dependencies.
     */
    @Provides
    fun providesContentMapper(): EngagementTileContentMapper = EngagementTileContentMapper()

    /**
     * Wraps the shared Analytics in CustomisationAnalyticsImpl for the CustomisationAnalytics
     * interface.
     */
    @Provides
    fun providesCustomisationAnalytics(analytics: Analytics): CustomisationAnalytics =
        CustomisationAnalyticsImpl(analytics)

    /**
     * The return type is inferred, so the binding is the concrete CustomisationContainer. It is
     * built around the presenter from providesCustomisationContainerPresenter.
     */
    @Provides
    fun providesCustomisationCompactContainer(presenter: CustomisationContainerPresenter) =
        CustomisationContainer(presenter)

    /**
     * The presenter receives DashboardAnalytics from providesDashboardAnalytics, not
     * DashboardTilesAnalytics. The return type is again inferred as the concrete class.
     */
    @Provides
    fun providesCustomisationContainerPresenter(
        analytics: DashboardAnalytics,
        authTools: AuthTools
    ) = CustomisationContainerPresenter(
        analytics = analytics,
        authTools = authTools
    )

    /**
     * Binds the DashboardAnalytics interface to DashboardAnalyticsImpl over the shared Analytics.
     */
    @Provides
    fun providesDashboardAnalytics(analytics: Analytics): DashboardAnalytics = DashboardAnalyticsImpl(analytics)

    /**
     * DashboardTilesAnalytics is a concrete class built directly. Many containers here depend on
     * it, and each one gets its own instance.
     */
    @Provides
    fun providesDashboardTilesAnalytics(analytics: Analytics): DashboardTilesAnalytics =
        DashboardTilesAnalytics(analytics)

    /**
     * Binds the EngagementTileAnalytics interface to its implementation over the shared Analytics.
     */
    @Provides
    fun providesEngagementTileAnalytics(analytics: Analytics): EngagementTileAnalytics =
        EngagementTileAnalyticsImpl(analytics)

    /**
     * Combines the engagement tiles presenter with UiAuthTools.
     */
    @Provides
    fun providesEngagementTilesContainer(
        engagementTilesContainerPresenter: EngagementTilesContainerPresenter,
        authTools: UiAuthTools
    ): EngagementTilesContainer = EngagementTilesContainer(engagementTilesContainerPresenter, authTools)

    /**
     * SessionCache comes from its static getInstance accessor instead of a parameter, unlike
     * providesLoyaltyCardsContainerPresenter, which injects it. A test graph therefore cannot
     * replace it through this provider. The analytics argument comes from
     * providesNotificationCentreAnalytics.
     */
    @Provides
    fun providesExpandedNotificationPresenter(
        myNotificationsManager: MyNotificationsManager,
        targetedContentModel: TargetedContentModel,
        analytics: NotificationCentreAnalytics
    ): ExpandedNotificationPresenter =
        ExpandedNotificationPresenter(
            myNotificationsManager,
            targetedContentModel,
            analytics,
            SessionCache.getInstance()
        )

    /**
     * Builds FeaturesMovedAnalytics directly over the shared Analytics.
     */
    @Provides
    fun providesFeaturesMovedAnalytics(analytics: Analytics): FeaturesMovedAnalytics =
        FeaturesMovedAnalytics(analytics)

    /**
     * The parameters list dashboardTileAnalytics before deviceUtils, but the constructor receives
     * deviceUtils third. The arguments are positional, so the call order is what counts.
     */
    @Provides
    fun providesFindUsV2Container(
        context: Context,
        authTools: AuthTools,
        dashboardTileAnalytics: DashboardTilesAnalytics,
        deviceUtils: DeviceUtils
    ): FindUsV2Container = FindUsV2Container(context, authTools, deviceUtils, dashboardTileAnalytics)

    /**
     * Binds the HomeBuyingAnalytics interface to HomeBuyingAnalyticsImpl.
     */
    @Provides
    fun providesHomeBuyingAnalytics(analytics: Analytics): HomeBuyingAnalytics = HomeBuyingAnalyticsImpl(analytics)

    /**
     * Dagger matches by type, not by parameter name, so usLocale is whatever Locale binding the
     * component has; here that is Locale.US from provideUSLocale. The formatter comes from
     * provideDateTimeFormatter. A date rendered through this mapper therefore follows the
     * d_MMM_yyyy pattern with US month names.
     */
    @Provides
    fun providesHomeBuyingApplicationMapper(
        usLocale: Locale,
        dateTimeFormatter: DateTimeFormatter
    ): HomeBuyingApplicationMapper = HomeBuyingApplicationMapper(usLocale, dateTimeFormatter)

    /**
     * dagger.Lazy delays building DashboardContainersModel until the container first calls get().
     * After that, the same Lazy returns the same instance. The container gets a handle to the
     * model without creating it at construction time.
     */
    @Provides
    fun providesHomeBuyingCompanionContainerUplift(
        homeBuyingContainerPresenterUplift: HomeBuyingContainerPresenterUplift,
        authTools: AuthTools,
        @AppPreferencesStorage dataStorage: DataStorage,
        dashboardContainersModel: Lazy<DashboardContainersModel>
    ): HomeBuyingCompanionContainerUplift = HomeBuyingCompanionContainerUplift(
        homeBuyingContainerPresenterUplift,
        authTools,
        dataStorage,
        dashboardContainersModel
    )

    /**
     * Last link in the home buying chain: providesHomeBuyingApplicationMapper feeds
     * providesHomeBuyingTileModel, which feeds this presenter, which feeds
     * providesHomeBuyingCompanionContainerUplift.
     */
    @Provides
    fun providesHomeBuyingContainerPresenterUplift(
        homeBuyingTileModel: HomeBuyingTileModel,
        homeBuyingTileAnalytics: HomeBuyingAnalytics,
        contentPlaceholdersManager: ContentPlaceholdersManager
    ): HomeBuyingContainerPresenterUplift = HomeBuyingContainerPresenterUplift(
        homeBuyingTileModel,
        homeBuyingTileAnalytics,
        contentPlaceholdersManager
    )

    /**
     * Binds the HomeBuyingTileModel interface to an implementation built from the application
     * mapper and the home buying companion repository.
     */
    @Provides
    fun providesHomeBuyingTileModel(
        homeBuyingApplicationMapper: HomeBuyingApplicationMapper,
        homeBuyingCompanionRepository: HomeBuyingCompanionRepository
    ): HomeBuyingTileModel = HomeBuyingTileModelImpl(homeBuyingApplicationMapper, homeBuyingCompanionRepository)

    /**
     * Uses the qualified DataStorage binding, whereas the dashboard preferences factory uses
     * DataStorageV2 under the same qualifier. Gson is passed along as well.
     */
    @Provides
    fun providesLoyaltyCardPreferences(
        @AppPreferencesStorage appPreferences: DataStorage,
        gson: Gson
    ): LoyaltyCardPreferences = LoyaltyCardPreferences(appPreferences, gson)

    /**
     * Binds the LoyaltyCardsAnalytics interface to its implementation over the shared Analytics.
     */
    @Provides
    fun providesLoyaltyCardsAnalytics(analytics: Analytics): LoyaltyCardsAnalytics = LoyaltyCardsAnalyticsImpl(
        analytics
    )

    /**
     * Positional arguments in constructor order. The container takes both the general tile
     * analytics and the loyalty-specific analytics.
     */
    @Provides
    fun providesLoyaltyCardsContainer(
        presenter: LoyaltyCardsContainerPresenter,
        authTools: AuthTools,
        dashboardTileAnalytics: DashboardTilesAnalytics,
        loyaltyCardsAnalytics: LoyaltyCardsAnalytics,
        cardsNav: CardsNav
    ): LoyaltyCardsContainer = LoyaltyCardsContainer(
        presenter,
        authTools,
        dashboardTileAnalytics,
        loyaltyCardsAnalytics,
        cardsNav
    )

    /**
     * The parameter named manager receives the LoyaltyCardsModel from providesLoyaltyCardsModel.
     * SessionCache is injected here, in contrast to the static lookup in
     * providesExpandedNotificationPresenter.
     */
    @Provides
    fun providesLoyaltyCardsContainerPresenter(
        manager: LoyaltyCardsModel,
        membershipCardsUtils: UiMembershipCardsUtils,
        loyaltyCardsPreferences: LoyaltyCardPreferences,
        sessionCache: SessionCache,
        authTools: UiAuthTools
    ): LoyaltyCardsContainerPresenter = LoyaltyCardsContainerPresenter(
        manager,
        membershipCardsUtils,
        loyaltyCardsPreferences,
        sessionCache,
        authTools
    )

    /**
     * Builds the loyalty cards content manager over ContentService. providesLoyaltyCardsModel
     * consumes it.
     */
    @Provides
    fun providesLoyaltyCardsContentManager(contentService: ContentService): LoyaltyCardsContentManager =
        LoyaltyCardsContentManager(contentService)

    /**
     * Combines content, service and repository access in LoyaltyCardsModelImpl behind the
     * LoyaltyCardsModel interface.
     */
    @Provides
    fun providesLoyaltyCardsModel(
        loyaltyCardsContentManager: LoyaltyCardsContentManager,
        loyaltyCardsService: LoyaltyCardsService,
        loyaltyCardsRepository: LoyaltyCardsRepository
    ): LoyaltyCardsModel = LoyaltyCardsModelImpl(loyaltyCardsContentManager, loyaltyCardsService, loyaltyCardsRepository)

    /**
     * Builds the per-notification accessibility helper from Context.
     * providesNotificationsContainerAccessibility consumes it.
     */
    @Provides
    fun providesNotificationAccessibility(context: Context): NotificationAccessibility =
        NotificationAccessibility(context)

    /**
     * NotificationCentreAnalytics is a concrete class over the shared Analytics, and
     * providesExpandedNotificationPresenter uses it.
     */
    @Provides
    fun providesNotificationCentreAnalytics(analytics: Analytics): NotificationCentreAnalytics =
        NotificationCentreAnalytics(analytics)

    /**
     * The accessibility helper comes from providesNotificationsContainerAccessibility. The six
     * arguments are positional and must follow the NotificationsContainer constructor's order.
     */
    @Provides
    fun providesNotificationsContainer(
        context: Context,
        dashboardMyNotificationsPresenter: NotificationsContainerPresenter,
        accessibilityHelper: NotificationsContainerAccessibility,
        myNotificationsNav: MyNotificationsNav,
        gson: Gson,
        bankMessagesCheck: BankMessagesCheck
    ): NotificationsContainer = NotificationsContainer(
        context,
        dashboardMyNotificationsPresenter,
        accessibilityHelper,
        myNotificationsNav,
        gson,
        bankMessagesCheck
    )

    /**
     * Builds the container-level accessibility helper from Context and the
     * NotificationAccessibility from providesNotificationAccessibility.
     */
    @Provides
    fun providesNotificationsContainerAccessibility(
        context: Context,
        notificationAccessibility: NotificationAccessibility
    ): NotificationsContainerAccessibility = NotificationsContainerAccessibility(
        context,
        notificationAccessibility
    )

    /**
     * Binds the OnboardingAnalytics interface to OnboardingAnalyticsImpl.
     */
    @Provides
    fun providesOnboardingAnalytics(analytics: Analytics): OnboardingAnalytics = OnboardingAnalyticsImpl(analytics)

    /**
     * Binds the SecondaryNavAnalytics interface to its implementation, which
     * providesSecondaryNavUpliftContainer consumes.
     */
    @Provides
    fun providesSecondaryNavAnalytics(analytics: Analytics): SecondaryNavAnalytics =
        SecondaryNavAnalyticsImpl(analytics)

    /**
     * Named arguments map the app library model, the profiles model, UiAuthTools and the secondary
     * nav analytics onto the container.
     */
    @Provides
    fun providesSecondaryNavUpliftContainer(
        appLibraryModel: AppLibraryModel,
        appProfilesModel: AppProfilesModel,
        authTools: UiAuthTools,
        secondaryNavAnalytics: SecondaryNavAnalytics
    ): SecondaryNavUpliftContainer =
        SecondaryNavUpliftContainer(
            appLibraryModel = appLibraryModel,
            appProfilesModel = appProfilesModel,
            authTools = authTools,
            secondaryNavAnalytics = secondaryNavAnalytics
        )

    /**
     * The local name dashboardTileAnalytics is passed to the constructor's dashboardTilesAnalytics
     * parameter. The named form keeps that mapping correct despite the different spelling.
     */
    @Provides
    fun providesShoppingDealsContainer(
        shoppingHubModel: ShoppingHubModel,
        dashboardTileAnalytics: DashboardTilesAnalytics,
        shoppingHubNav: ShoppingHubNav,
        rewardsAndOffersNav: RewardsAndOffersNav
    ): ShoppingDealsContainer = ShoppingDealsContainer(
        shoppingHubModel = shoppingHubModel,
        dashboardTilesAnalytics = dashboardTileAnalytics,
        shoppingHubNav = shoppingHubNav,
        rewardsAndOffersNav = rewardsAndOffersNav
    )

    /**
     * Binds the SimpleBalanceAnalytics interface to SimpleBalanceAnalyticsImpl.
     */
    @Provides
    fun providesSimpleBalanceAnalytics(analytics: Analytics): SimpleBalanceAnalytics =
        SimpleBalanceAnalyticsImpl(analytics)

    /**
     * The last argument is positional after the named ones. Kotlin accepts this only because every
     * named argument is in its own position. Reordering any named argument would stop this from
     * compiling.
     */
    @Provides
    fun providesSimpleBalanceContainer(
        accountsModel: AccountsModel,
        simpleBalanceCustomisationManager: SimpleBalanceCustomisationManager,
        authTools: UiAuthTools,
        simpleBalanceAnalytics: SimpleBalanceAnalytics,
        accountDetailsNav: AccountDetailsNav,
        dashboardNav: DashboardNav,
        appProfilesModel: AppProfilesModel,
        accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag
    ): SimpleBalanceContainer = SimpleBalanceContainer(
        accountsModel = accountsModel,
        simpleBalanceCustomisationManager = simpleBalanceCustomisationManager,
        authTools = authTools,
        simpleBalanceAnalytics = simpleBalanceAnalytics,
        accountDetailsNav = accountDetailsNav,
        dashboardNav = dashboardNav,
        appProfilesModel = appProfilesModel,
        accountsListAlwaysOnRetriesFlag
    )

    /**
     * Binds the SpendCategoriesTileAnalytics interface to its implementation over the shared
     * Analytics.
     */
    @Provides
    fun providesSpendCategoriesAnalytics(analytics: Analytics): SpendCategoriesTileAnalytics =
        SpendCategoriesTileAnalyticsImpl(analytics)

    /**
     * Maps the interface onto an implementation that Dagger must be able to build on its own. The
     * same object is returned unchanged.
     */
    @Provides
    fun providesTilesCustomisationAnalytics(
        impl: TileCustomisationAnalyticsImpl
    ): TileCustomisationAnalytics = impl

    /**
     * Builds YelloAnalytics directly over the shared Analytics.
     */
    @Provides
    fun providesYelloAnalytics(analytics: Analytics): YelloAnalytics = YelloAnalytics(analytics)
}
