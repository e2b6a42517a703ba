/*
 * Builds repositories for the singleton component by calling their constructors with services,
 * caches and storage that Hilt injects. None of the methods is scoped, so a new repository object
 * is made on every injection, and any state that must be shared lives in the injected caches and
 * storages, whose lifetime is set where they are bound. A few methods add values Hilt does not
 * supply: Dispatchers.IO for background work, strings read from resources, and instances obtained
 * from LoyaltyCardsDatabase.getInstance and SessionCache.getInstance. Storage parameters carry
 * @AppPreferencesStorage so the app-preferences DataStorage or DataStorageV2 binding is the one
 * chosen.
 */
package com.fenletra.netbank.dagger

import android.app.Application
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.businesscashflow.data.cache.BusinessCashFlowMonthlySummaryCache
import com.fenletra.businesscashflow.data.cache.BusinessMoneyInCache
import com.fenletra.businesscashflow.data.cache.BusinessMoneyOutCache
import com.fenletra.businesscashflow.data.repository.disclaimer.BusinessCashFlowDisclaimerRepository
import com.fenletra.businesscashflow.data.repository.disclaimer.BusinessCashFlowDisclaimerRepositoryImpl
import com.fenletra.businesscashflow.data.repository.period.BusinessMoneyDetailRepository
import com.fenletra.businesscashflow.data.repository.period.BusinessMoneyDetailRepositoryImpl
import com.fenletra.businesscashflow.data.repository.settings.SettingsRepository
import com.fenletra.businesscashflow.data.repository.settings.SettingsRepositoryImpl
import com.fenletra.businesscashflow.data.repository.summary.BusinessCashFlowRepository
import com.fenletra.businesscashflow.data.repository.summary.BusinessCashFlowRepositoryImpl
import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepository
import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepositoryImpl
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.BusinessCashFlowSettingsService
import com.fenletra.businessinsights.data.cache.InsightsCache
import com.fenletra.businessinsights.data.repository.InsightsRepository
import com.fenletra.businessinsights.data.repository.InsightsRepositoryImpl
import com.fenletra.businessinsights.data.repository.InsightsStorage
import com.fenletra.businessinsights.data.service.InsightsService
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterCloseAccountCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterContentCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterRepaymentsCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendControlsContentCache
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendLimitsCache
import com.fenletra.buynowpaylater.data.cache.CurrentRepaymentAccountCache
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepositoryImpl
import com.fenletra.buynowpaylater.data.service.BuyNowPayLaterService
import com.fenletra.buynowpaylater.data.service.model.onboarding.repayment.content.RepaymentContentService
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache
import com.fenletra.contactus.data.repository.ClickToCallRepository
import com.fenletra.contactus.data.repository.ClickToCallRepositoryImpl
import com.fenletra.contactus.data.services.ClickToCallService
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepositoryImpl
import com.fenletra.creditcardawards.awardshub.data.service.AwardsService
import com.fenletra.data.digiconsent.repository.DigiConsentRepository
import com.fenletra.data.digiconsent.repository.DigiConsentRepositoryImpl
import com.fenletra.data.digiconsent.service.DigiConsentService
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService
import com.fenletra.digitalplatform.services.creditcardcloseaccount.CreditCardAccountsService
import com.fenletra.digitalplatform.services.goaltracker.SavingsGoalService
import com.fenletra.digitalplatform.services.preferencecentre.PreferenceCentreService
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeService
import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.DigitalInterruptionContentService
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.cards.CardActivationContentService
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.CreditCardCloseAccountContentService
import com.fenletra.helix.services.content.HomeLoanInsightContentService
import com.fenletra.helix.services.content.SetPinContentService
import com.fenletra.helix.services.customer.CustomerDp2Service
import com.fenletra.helix.services.customer.CustomerService
import com.fenletra.loyaltycards.database.LoyaltyCardsDatabase
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.essentialsuper.cache.SuperHubContentCache
import com.fenletra.netbank.data.essentialsuper.repository.SuperHubRepository
import com.fenletra.netbank.data.essentialsuper.repository.SuperHubRepositoryImpl
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperService
import com.fenletra.netbank.data.file.document.Base64ToFileProvider
import com.fenletra.netbank.data.services.payments.BpayPaymentsService
import com.fenletra.netbank.data.services.payments.LinkedTransferService
import com.fenletra.netbank.data.services.payments.NppService
import com.fenletra.netbank.data.services.payments.PaymentsContentService
import com.fenletra.netbank.encryption.RsaKeystoreEncryption
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.feature.cards.CardsCache
import com.fenletra.netbank.feature.goaltracker.GoalTrackerCache
import com.fenletra.netbank.feature.homeloandetails.HomeLoanInsightsContentCache
import com.fenletra.netbank.ui.autopaysetup.AutoPaySetupResources as R
import com.fenletra.partnerships.data.cache.ExternalPartyAccountsCache
import com.fenletra.partnerships.data.repository.ExternalPartyRepository
import com.fenletra.partnerships.data.repository.ExternalPartyRepositoryImpl
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyAccountRetailService
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyService
import com.fenletra.partnerships.data.service.digitalplatform.content.ExternalPartyContentService
import com.fenletra.paymentmandates.data.cache.PaymentMandatesCache
import com.fenletra.paymentmandates.data.repository.PaymentMandatesRepository
import com.fenletra.paymentmandates.data.repository.PaymentMandatesRepositoryImpl
import com.fenletra.paymentmandates.data.service.PaymentMandatesContentService
import com.fenletra.paymentmandates.data.service.PaymentMandatesService
import com.fenletra.productcatalogue.data.cache.ProductsRedesignCache
import com.fenletra.productcatalogue.data.repository.ProductsRedesignRepository
import com.fenletra.productcatalogue.data.repository.ProductsRedesignRepositoryImpl
import com.fenletra.productcatalogue.data.service.ManagedContentService
import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper
import com.fenletra.qrcardless.data.api.repository.QrAddressBookRepository
import com.fenletra.qrcardless.data.api.repository.QrAddressBookRepositoryImpl
import com.fenletra.qrcardless.data.api.repository.QrCodeTransactionsRepository
import com.fenletra.qrcardless.data.api.repository.QrCodeTransactionsRepositoryImpl
import com.fenletra.qrcardless.data.api.service.QrAddressBookService
import com.fenletra.qrcardless.data.api.service.QrCodeInnovateService
import com.fenletra.qrcardless.data.api.service.QrCodeTransactionsService
import com.fenletra.qrcardless.data.api.service.QrTransactionsContentService
import com.fenletra.repository.accountdetails.HomeLoanInsightsContentRepository
import com.fenletra.repository.accountdetails.SpendingInsightsRepository
import com.fenletra.repository.accountdetails.SpendingInsightsRepositoryImpl
import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateInformationRepository
import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateInformationRepositoryImpl
import com.fenletra.repository.biometric.BiometricRepository
import com.fenletra.repository.biometric.BiometricRepositoryImpl
import com.fenletra.repository.cards.CardsContentRepository
import com.fenletra.repository.cardsettings.SetPinRepository
import com.fenletra.repository.cardsettings.SetPinRepositoryImpl
import com.fenletra.repository.creditcardcloseaccount.CreditCardCloseAccountRepository
import com.fenletra.repository.creditcardcloseaccount.CreditCardCloseAccountRepositoryImpl
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.repository.customerdetails.CustomerDetailsRepositoryImpl
import com.fenletra.repository.customerdetails.GetContactsSwitch
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepository
import com.fenletra.repository.digitalinterruption.DigitalInterruptionRepositoryImpl
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.repository.goaltracker.GoalTrackerRepositoryImpl
import com.fenletra.repository.loyaltycards.LoyaltyCardsRepository
import com.fenletra.repository.loyaltycards.LoyaltyCardsRepositoryImpl
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository
import com.fenletra.repository.passwordmanagement.PasswordManagementRepositoryImpl
import com.fenletra.repository.payments.BpayPaymentsRepository
import com.fenletra.repository.payments.BpayPaymentsRepositoryImpl
import com.fenletra.repository.payments.LinkedTransferRepository
import com.fenletra.repository.payments.LinkedTransferRepositoryImpl
import com.fenletra.repository.payments.NppRepository
import com.fenletra.repository.payments.NppRepositoryImpl
import com.fenletra.repository.payments.PaymentsRemoteDataSource
import com.fenletra.repository.payments.PaymentsRepository
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository
import com.fenletra.repository.preferencecentre.PreferenceCentreRepositoryImpl
import com.fenletra.repository.privacynotice.PrivacyNoticeRepository
import com.fenletra.repository.privacynotice.PrivacyNoticeRepositoryImpl
import com.fenletra.repository.userbehaviouralvalidation.UserBehaviouralValidationRepository
import com.fenletra.repository.userbehaviouralvalidation.UserBehaviouralValidationRepositoryImpl
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCache
import com.fenletra.savings.smartsavings.data.dto.IntelligentSavingService
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepositoryImpl
import com.fenletra.statements.data.api.model.AutoPayInfo
import com.fenletra.statements.data.api.repo.AccountStatementsRepository
import com.fenletra.statements.data.repo.AccountStatementsRepositoryImpl
import com.fenletra.statements.data.service.AccountStatementsService
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.SessionCache
import com.fenletra.storage.UserSessionCache
import com.fenletra.tools.json.JsonParser
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
/**
 * Base Module used to provide all application repository dependencies.
 *
 * Module is used to tell Dagger how to provide instances. In this case to provide instances using
 * class constructors.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
internal class RepositoryModule {
    /**
     * Used to provide [AppProfilesDataMapper] dependency when requested.
     */
    @Provides
    fun provideAppProfilesDataMapper(): AppProfilesDataMapper {
        // The mapper takes no dependencies, and because the method is unscoped each injection
        // point receives its own freshly constructed mapper.
        return AppProfilesDataMapper()
    }

    /**
     * Used to provide [SetPinRepository] dependency when requested.
     */
    @Provides
    fun provideSetPinRepository(
        contentService: SetPinContentService
    ): SetPinRepository {
        // Only the set-PIN content service is passed in; no dispatcher or cache is given to this
        // repository, unlike the cash-flow repositories further down.
        return SetPinRepositoryImpl(
            contentService
        )
    }

    /**
     * Used to provide the account statement data repository
     */
    @Provides
    fun provideAccountStatementsRepository(
        context: Application,
        accountStatementsService: AccountStatementsService,
        contentService: ContentService,
    ): AccountStatementsRepository {
        // R here is the AutoPaySetupResources import alias. The three texts are resolved once,
        // when the repository is built, so they keep the locale in effect at that moment and are
        // not re-read if the configuration changes later.
        val autopayInfo = AutoPayInfo(
            headline = context.getString(R.string.save_monthly_fee),
            autopayText = context.getString(R.string.setup_autopay_message),
            statementText = context.getString(R.string.setup_online_statement_message),
        )
        // Both services come from the graph; autopayInfo is the only argument built inside this
        // method, and the positional order must match the constructor.
        return AccountStatementsRepositoryImpl(accountStatementsService, contentService, autopayInfo)
    }

    /**
     * Used to provide [PasswordManagementRepository] dependency when requested.
     */
    @Provides
    fun providePasswordManagementRepository(
        contentService: ContentService,
        authenticationService: AuthenticationService,
        helixMessagesAdapter: HelixMessagesAdapter,
    ): PasswordManagementRepository {
        // Positional arguments must follow the constructor's order: content service, then
        // authentication service, then the Helix messages adapter.
        return PasswordManagementRepositoryImpl(contentService, authenticationService, helixMessagesAdapter)
    }

    /**
     * Used to provide [ClickToCallRepository] dependency when requested.
     */
    @Provides
    fun provideClickToCallRepository(
        clickToCallService: ClickToCallService,
        clickToCallV4MenuCache: ClickToCallV4MenuCache
    ): ClickToCallRepository {
        // The V4 menu cache is injected, so how long menu data stays cached is decided by that
        // cache's own binding, not by this unscoped method.
        return ClickToCallRepositoryImpl(clickToCallService, clickToCallV4MenuCache)
    }

    /**
     * Used to provide [BusinessCashFlowRepository] dependency when requested.
     */
    @Provides
    fun provideBusinessCashFlowRepository(
        businessCashFlowService: BusinessCashFlowService,
        cache: BusinessCashFlowMonthlySummaryCache,
    ): BusinessCashFlowRepository {
        // Dispatchers.IO is passed directly instead of being injected, so a test that needs
        // another dispatcher has to construct BusinessCashFlowRepositoryImpl itself rather than
        // going through this module.
        return BusinessCashFlowRepositoryImpl(businessCashFlowService, cache, Dispatchers.IO)
    }

    /**
     * Used to provide [BusinessMoneyDetailRepository] dependency when requested.
     */
    @Provides
    fun provideBusinessMoneyRepository(
        businessCashFlowService: BusinessCashFlowService,
        cacheMoneyIn: BusinessMoneyInCache,
        cacheMoneyOut: BusinessMoneyOutCache,
    ): BusinessMoneyDetailRepository {
        // Money in and money out keep separate caches but are fed by the same cash-flow service;
        // the dispatcher goes last, fixed to Dispatchers.IO as in the summary repository.
        return BusinessMoneyDetailRepositoryImpl(
            businessCashFlowService,
            cacheMoneyIn,
            cacheMoneyOut,
            Dispatchers.IO
        )
    }

    /**
     * Used to provide [BusinessCashFlowDisclaimerRepository] dependency when requested.
     */
    @Provides
    fun provideDisclaimerRepository(
        businessCashFlowService: BusinessCashFlowService,
    ): BusinessCashFlowDisclaimerRepository {
        // Shares BusinessCashFlowService with the summary and detail repositories, but this method
        // hands it no cache, only the service and Dispatchers.IO.
        return BusinessCashFlowDisclaimerRepositoryImpl(
            businessCashFlowService,
            Dispatchers.IO
        )
    }

    /**
     * Used to provide [SettingsRepository] dependency when requested.
     */
    @Provides
    fun provideBusinessCashFlowSettingsRepository(
        settingsService: BusinessCashFlowSettingsService
    ): SettingsRepository {
        // This repository uses the separate BusinessCashFlowSettingsService rather than
        // BusinessCashFlowService and is given no dispatcher here.
        return SettingsRepositoryImpl(settingsService)
    }

    /**
     * Used to provide [TransactionPreferencesRepository] dependency when requested.
     */
    @Provides
    fun provideBusinessTransactionPreferencesRepository(
        businessCashFlowService: BusinessCashFlowService,
    ): TransactionPreferencesRepository {
        // Transaction preferences go through BusinessCashFlowService, the same service type used
        // by the summary, detail and disclaimer repositories, so changes to that service affect
        // all four.
        return TransactionPreferencesRepositoryImpl(businessCashFlowService)
    }

    /**
     * Used to provide [DigitalInterruptionRepository] dependency when requested.
     */
    @Provides
    fun provideDigitalInterruptionRepository(
        contentService: DigitalInterruptionContentService,
    ): DigitalInterruptionRepository {
        // The interruption repository is built from its content service alone, with nothing cached
        // or stored through this method.
        return DigitalInterruptionRepositoryImpl(contentService)
    }

    /**
     * Used to provide [InsightsRepository] dependency when requested.
     */
    @Provides
    fun provideBusinessInsightsRepository(
        insightsService: InsightsService,
        insightsCache: InsightsCache,
        storage: InsightsStorage
    ): InsightsRepository {
        // Combines the remote insights service with both InsightsCache and InsightsStorage, passed
        // positionally in that order.
        return InsightsRepositoryImpl(insightsService, insightsCache, storage)
    }

    /**
     * Used to provide [BuyNowPayLaterRepository] dependency when requested.
     */
    @Provides
    fun provideBuyNowPayLaterRepository(
        contentService: RepaymentContentService,
        buyNowPayLaterService: BuyNowPayLaterService,
        repaymentsCache: BuyNowPayLaterRepaymentsCache,
        currentRepaymentAccountCache: CurrentRepaymentAccountCache,
        buyNowPayLaterContentCache: BuyNowPayLaterContentCache,
        buyNowPayLaterCloseAccountCache: BuyNowPayLaterCloseAccountCache,
        buyNowPayLaterSpendLimitsCache: BuyNowPayLaterSpendLimitsCache,
        buyNowPayLaterSpendControlsContentCache: BuyNowPayLaterSpendControlsContentCache,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        jsonParser: JsonParser
    ): BuyNowPayLaterRepository {
        // Named arguments keep the six cache parameters from being crossed, which matters because
        // several share similar names; only the I/O dispatcher is fixed here, everything else
        // comes from the graph.
        return BuyNowPayLaterRepositoryImpl(
            contentService = contentService,
            buyNowPayLaterService = buyNowPayLaterService,
            ioDispatcher = Dispatchers.IO,
            repaymentsCache = repaymentsCache,
            currentRepaymentAccountCache = currentRepaymentAccountCache,
            buyNowPayLaterContentCache = buyNowPayLaterContentCache,
            buyNowPayLaterCloseAccountCache = buyNowPayLaterCloseAccountCache,
            buyNowPayLaterSpendLimitsCache = buyNowPayLaterSpendLimitsCache,
            buyNowPayLaterSpendControlsContentCache = buyNowPayLaterSpendControlsContentCache,
            deviceRegistrationHandler = deviceRegistrationHandler,
            jsonParser = jsonParser
        )
    }

    /**
     * Used to provide [PrivacyNoticeRepository] dependency when requested.
     */
    @Provides
    fun providesPrivacyNoticeRepository(contentService: PrivacyNoticeService): PrivacyNoticeRepository {
        // The parameter named contentService is a PrivacyNoticeService, and it is handed to the
        // repository unchanged.
        return PrivacyNoticeRepositoryImpl(contentService)
    }

    /**
     * Used to provide [QrAddressBookRepository] dependency when requested.
     */
    @Provides
    fun provideQrAddressHelixRepository(
        qrAddressBookService: QrAddressBookService
    ): QrAddressBookRepository = QrAddressBookRepositoryImpl(qrAddressBookService)

    /**
     * Used to provide [QrCodeTransactionsRepository] dependency when requested.
     */
    @Provides
    fun provideQrCodeTransactionsRepository(
        qrCodeTransactionsService: QrCodeTransactionsService,
        qrTransactionsContentService: QrTransactionsContentService,
        qrCodeInnovateService: QrCodeInnovateService,
    ): QrCodeTransactionsRepository = QrCodeTransactionsRepositoryImpl(
        qrCodeTransactionsService,
        qrTransactionsContentService,
        qrCodeInnovateService
    )

    /**
     * Used to provide [NppRepository] dependency when requested.
     */
    @Provides
    fun provideNppRepository(
        nppService: NppService,
        paymentsContentService: PaymentsContentService,
        paymentsCache: PaymentsCache,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
    ): NppRepository {
        // The DpRetrofitResultHandler type is injected into the NPP, BPAY, linked-transfer,
        // goal-tracker and payment-mandates repositories, so a change to how that handler treats
        // results reaches all five.
        return NppRepositoryImpl(nppService, paymentsContentService, paymentsCache, dpRetrofitResultHandler)
    }

    /**
     * Used to provide [PaymentsRepository] dependency when requested
     */
    @Provides
    fun providePaymentsRepository(
        paymentsApiManager: PaymentsRemoteDataSource
    ): PaymentsRepository {
        // PaymentsRepository is constructed directly as a class, with no separate interface
        // binding, wrapping the PaymentsRemoteDataSource that arrives as paymentsApiManager.
        return PaymentsRepository(paymentsApiManager)
    }

    /**
     * Used to provide [BpayPaymentsRepository] dependency when requested.
     */
    @Provides
    fun provideBpayPaymentsRepository(
        bpayPaymentsService: BpayPaymentsService,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
    ): BpayPaymentsRepository {
        // Follows the same two-argument shape as the linked-transfer repository: a payment service
        // first, then the shared result handler.
        return BpayPaymentsRepositoryImpl(bpayPaymentsService, dpRetrofitResultHandler)
    }

    /**
     * Used to provide [LinkedTransferRepository] dependency when requested.
     */
    @Provides
    fun provideLinkedTransferPaymentsRepository(
        linkedTransferService: LinkedTransferService,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
    ): LinkedTransferRepository {
        // Positional order is service then result handler, matching the BPAY repository above.
        return LinkedTransferRepositoryImpl(linkedTransferService, dpRetrofitResultHandler)
    }

    /**
     * Used to provide [LoyaltyCardsRepository] dependency when requested.
     */
    @Provides
    fun provideLoyaltyCardsRepository(context: Application): LoyaltyCardsRepository =
        LoyaltyCardsRepositoryImpl(
            LoyaltyCardsDatabase.getInstance(context)
        )

    /**
     * Used to provide [SpendingInsightsRepository] dependency when requested.
     */
    @Provides
    fun provideSpendingInsightsRepository(cashFlowService: CashFlowService): SpendingInsightsRepository {
        // Spending insights read from the money-management CashFlowService, a different type from
        // the BusinessCashFlowService used by the business repositories.
        return SpendingInsightsRepositoryImpl(cashFlowService)
    }

    /**
     * Used to provide [HomeLoanInsightsContentRepository] dependency when requested.
     */
    @Provides
    fun provideHomeLoanInsightsContentRepository(
        contentService: HomeLoanInsightContentService,
        homeLoanInsightsContentCache: HomeLoanInsightsContentCache,
    ): HomeLoanInsightsContentRepository {
        // HomeLoanInsightsContentRepository is a class built directly; its content cache is
        // injected, so cached content outlives this unscoped repository only if the cache binding
        // is scoped.
        return HomeLoanInsightsContentRepository(contentService, homeLoanInsightsContentCache)
    }

    /**
     * Used to provide [IntelligentSavingsRepositoryImpl] dependency when requested.
     */
    @Provides
    fun provideIntelligentSavingsRepository(
        intelligentSavingService: IntelligentSavingService,
        intelligentSavingsCache: IntelligentSavingsCache,
        @AppPreferencesStorage storage: DataStorageV2,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): IntelligentSavingsRepository {
        // Takes a CoroutinesDispatcherProvider instead of a fixed Dispatchers.IO, so the threads
        // it runs on can be changed through the graph; storage is the DataStorageV2 bound under
        // @AppPreferencesStorage.
        return IntelligentSavingsRepositoryImpl(
            intelligentSavingService = intelligentSavingService,
            cache = intelligentSavingsCache,
            storage = storage,
            coroutinesDispatcherProvider = coroutinesDispatcherProvider
        )
    }

    /**
     * Used to provide [CategorySpendLimitRepository] dependency when requested.
     */
    @Provides
    fun provideCategorySpendLimitRepository(
        service: CategorySpendLimitService,
        @AppPreferencesStorage storage: DataStorageV2,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): CategorySpendLimitRepository {
        // The session cache is not taken from the graph but fetched with
        // SessionCache.getInstance() each time this method runs, so Hilt cannot substitute a
        // different session cache for this repository.
        return CategorySpendLimitRepository(
            service = service,
            sessionCache = SessionCache.getInstance(),
            dataStorage = storage,
            coroutinesDispatcherProvider = coroutinesDispatcherProvider
        )
    }

    /**
     * Used to provide [CustomerDetailsRepositoryImpl] dependency when requested.
     */
    @Provides
    fun provideCustomerDetailsRepository(
        customerService: CustomerService,
        customerDp2Service: CustomerDp2Service,
        getContactsSwitch: GetContactsSwitch,
        @AppPreferencesStorage storage: DataStorage
    ): CustomerDetailsRepository {
        // Takes DataStorage under the same @AppPreferencesStorage qualifier that other methods use
        // with DataStorageV2; Dagger keys on type plus qualifier, so these are two separate
        // bindings.
        return CustomerDetailsRepositoryImpl(
            customerService,
            customerDp2Service,
            getContactsSwitch,
            storage
        )
    }

    /**
     * Used to provide [InterestRateInformationRepository] dependency when requested.
     */
    @Provides
    fun provideInterestRateInformationRepository(
        interestRateInformationService: InterestRateInformationService,
        gson: Gson
    ): InterestRateInformationRepository {
        // Gson comes from the graph rather than being created here, so the repository uses
        // whatever Gson configuration that binding sets up.
        return InterestRateInformationRepositoryImpl(
            interestRateInformationService,
            gson
        )
    }

    /**
     * Used to provide [CardsContentRepository]
     */
    @Provides
    fun provideCardsContentRepository(
        cardSettingsService: CardSettingsService,
        cardActivationContentService: CardActivationContentService,
        cardsCache: CardsCache,
        cardSettingsContentService: CardSettingsContentService
    ): CardsContentRepository {
        // Another repository class built directly; it mixes the Helix CardSettingsService with the
        // digital-platform CardSettingsContentService, two distinct types, passed positionally
        // with the cards cache third.
        return CardsContentRepository(
            cardSettingsService,
            cardActivationContentService,
            cardsCache,
            cardSettingsContentService
        )
    }

    /**
     * Used to provide [SuperHubRepository] dependency when requested.
     */
    @Provides
    fun provideSuperHubRepository(
        essentialSuperService: EssentialSuperService,
        essentialSuperContentService: EssentialSuperContentService,
        superHubContentCache: SuperHubContentCache,
        documentProvider: Base64ToFileProvider
    ): SuperHubRepository {
        // Essential-super data and content services come first, then the content cache, and
        // finally the Base64ToFileProvider received as documentProvider.
        return SuperHubRepositoryImpl(
            essentialSuperService,
            essentialSuperContentService,
            superHubContentCache,
            documentProvider
        )
    }

    /**
     * Used to provide [CreditCardCloseAccountRepository] dependency when requested.
     */
    @Provides
    fun provideCreditCardCloseAccountRepository(
        creditCardAccountsService: CreditCardAccountsService,
        contentService: CreditCardCloseAccountContentService,
    ): CreditCardCloseAccountRepository {
        // Closing a credit-card account combines the accounts service with its content service, in
        // that positional order.
        return CreditCardCloseAccountRepositoryImpl(creditCardAccountsService, contentService)
    }

    /**
     * Used to provide [UserBehaviouralValidationRepository] dependency when requested.
     */
    @Provides
    fun providesMeltaTecRepository(
        userBehaviouralValidationService: UserBehaviouralValidationService
    ): UserBehaviouralValidationRepository {
        // Dagger resolves bindings by return type and qualifier, not by method name, so this
        // method's name has no effect on which requests it serves.
        return UserBehaviouralValidationRepositoryImpl(userBehaviouralValidationService)
    }

    /**
     * Used to provide [PreferenceCentreRepository] dependency when requested.
     */
    @Provides
    fun providePreferenceCentreRepository(
        preferenceCentreService: PreferenceCentreService
    ): PreferenceCentreRepository {
        // The preference-centre repository is built from its service alone.
        return PreferenceCentreRepositoryImpl(preferenceCentreService)
    }

    /**
     * Used to provide [GoalTrackerRepository] dependency when requested.
     */
    @Provides
    fun provideGoalTrackerRepository(
        savingsGoalService: SavingsGoalService,
        goalTrackerCache: GoalTrackerCache,
        dpRetrofitResultHandler: DpRetrofitResultHandler
    ): GoalTrackerRepository {
        // Positional order is service, cache, then the shared result handler.
        return GoalTrackerRepositoryImpl(savingsGoalService, goalTrackerCache, dpRetrofitResultHandler)
    }

    /**
     * Used to provide [BiometricRepository] dependency when requested.
     */
    @Provides
    fun providesBiometricRepository(
        authenticationService: AuthenticationService,
        encryption: RsaKeystoreEncryption,
        @AppPreferencesStorage dataStorage: DataStorage
    ): BiometricRepository {
        // Combines the authentication service, RsaKeystoreEncryption and the app-preferences
        // DataStorage; all three are injected, so their lifetimes are set by their own bindings.
        return BiometricRepositoryImpl(authenticationService, encryption, dataStorage)
    }

    /**
     * Provides ExternalPartyRepository from three partnership services, an accounts cache and the
     * app-preferences DataStorage.
     */
    @Provides
    fun provideExternalPartyRepository(
        managedContentService: ExternalPartyContentService,
        externalPartyService: ExternalPartyService,
        externalPartyAccountRetailService: ExternalPartyAccountRetailService,
        externalPartyAccountsMemoryCache: ExternalPartyAccountsCache,
        @AppPreferencesStorage appPreferences: DataStorage
    ): ExternalPartyRepository {
        // The managedContentService argument is an ExternalPartyContentService, not the
        // product-catalogue ManagedContentService used below; named arguments match each value to
        // its constructor parameter.
        return ExternalPartyRepositoryImpl(
            managedContentService = managedContentService,
            externalPartyService = externalPartyService,
            externalPartyAccountRetailService = externalPartyAccountRetailService,
            externalPartyAccountsMemoryCache = externalPartyAccountsMemoryCache,
            appPreferences = appPreferences,
        )
    }

    /**
     * Used to provide [ProductsRedesignRepository] dependency when requested.
     */
    @Provides
    fun provideProductRedesignRepository(
        managedContentService: ManagedContentService,
        productsRedesignCache: ProductsRedesignCache,
    ): ProductsRedesignRepository {
        // Named arguments pair the product-catalogue ManagedContentService with its redesign
        // cache.
        return ProductsRedesignRepositoryImpl(
            managedContentService = managedContentService,
            productsRedesignCache = productsRedesignCache,
        )
    }

    /**
     * Used to provide [PaymentMandatesRepository] dependency when requested.
     */
    @Provides
    fun providePaymentMandatesRepository(
        paymentMandatesService: PaymentMandatesService,
        paymentMandatesContentService: PaymentMandatesContentService,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
        paymentMandatesCache: PaymentMandatesCache
    ): PaymentMandatesRepository {
        // Named arguments keep the two payment-mandate services, the shared result handler and the
        // cache from being crossed.
        return PaymentMandatesRepositoryImpl(
            paymentMandatesService = paymentMandatesService,
            paymentMandatesContentService = paymentMandatesContentService,
            dpRetrofitResultHandler = dpRetrofitResultHandler,
            paymentMandatesCache = paymentMandatesCache
        )
    }

    /**
     * Used to provide [AwardsRepository] dependency when requested.
     */
    @Provides
    fun provideAwardsRepository(
        awardsService: AwardsService,
        userSessionCache: UserSessionCache
    ): AwardsRepository {
        // UserSessionCache arrives by injection, unlike SessionCache above, which is fetched
        // statically.
        return AwardsRepositoryImpl(
            awardsService = awardsService,
            userSessionCache = userSessionCache
        )
    }

    /**
     * Used to provide [DigiConsentRepository] dependency when requested.
     */
    @Provides
    fun provideDigiConsentRepository(
        digiConsentService: DigiConsentService
    ): DigiConsentRepository {
        // The consent repository is built from its service alone.
        return DigiConsentRepositoryImpl(digiConsentService)
    }
}
