/*
 * Builds the legacy banking services and facades for the application-wide Hilt component. One
 * factory call turns the Helix service configuration into a GenericHelixService for
 * DeploymentChannel.Fol. Most service providers below take that object with the shared
 * HelixServiceExceptionHandler, the @FailedServerResponseMessage string and
 * AndroidSchedulers.mainThread(). Some also need device registration, event, storage, currency or
 * balance-lifetime collaborators. The facades at the end are assembled from singleton services
 * above them, so a facade and any direct injector of the same service share one instance.
 */
package com.fenletra.netbank.dagger

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.android.schedulers.AndroidSchedulers

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.helix.services.GenericHelixService
import com.fenletra.helix.services.bpay.BillsService
import com.fenletra.helix.services.bpay.BpayService
import com.fenletra.helix.services.payments.PayAccountService
import com.fenletra.netbank.business.membershipcards.service.MembershipCardsService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.events.factory.ApplicationEventFactory
import com.fenletra.netbank.services.AccountDocumentService
import com.fenletra.netbank.services.BaseServiceFacade
import com.fenletra.netbank.services.ContactsService
import com.fenletra.netbank.services.CustomerService
import com.fenletra.netbank.services.DomainApiServiceProxy
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.services.PaymentsSendToATMService
import com.fenletra.netbank.services.ScheduledTransactionsService
import com.fenletra.netbank.services.ServiceFacade
import com.fenletra.netbank.services.SupportHubService
import com.fenletra.netbank.ui.legacycardsettings.services.CBACardWithdrawalService
import com.fenletra.netbank.ui.legacycardsettings.services.CardsLockUnlockService
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiService
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade
import com.fenletra.netbank.ui.legacycardsettings.services.FenletraApiResponseHandler
import com.fenletra.netbank.ui.legacycardsettings.services.PaymentsPreferencesService
import com.fenletra.netbank.ui.legacycardsettings.services.TmcService
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardService
import com.fenletra.storage.DataStorage
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigHelix
import com.fenletra.tools.environments.services.FailedServerResponseMessage

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LegacyServiceModule {

    /**
     * Not scoped, so ServiceFactory.create runs again for every injection. Each singleton service
     * keeps the GenericHelixService it got when first built, while an unscoped consumer such as
     * SupportHubService gets a fresh one each time.
     */
    @Provides
    @JvmName("provideLegacyService\$UniversalApp_release")
    internal fun provideLegacyService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): GenericHelixService =

        serviceFactory.create(
            GenericHelixService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )

    /**
     * Unlike most services, this one also gets the platform name "Android",
     * BaseServiceFacade.OS_VERSION and a fixed string literal after the failed-response message.
     * The literals and the message are all Strings passed by position, so swapping two of them
     * would still compile.
     */
    @Provides
    @Singleton
    fun provideAccountDocumentService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): AccountDocumentService =
        AccountDocumentService(
            genericHelixService,
            helixServiceExceptionHandler,
            "Android",
            BaseServiceFacade.OS_VERSION,
            failedServerResponseMessage,
            "5.32.0.2471",
            AndroidSchedulers.mainThread()
        )

    /**
     * Like the other services, takes the shared exception handler, the failed-response message and
     * the post-execution worker from AndroidSchedulers.mainThread(), read once when the singleton is
     * built.
     */
    @Provides
    @Singleton
    fun provideBillsService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): BillsService =
        BillsService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Same four-argument shape as BillsService: Helix service, exception handler, failed-response
     * message, main-thread scheduler.
     */
    @Provides
    @Singleton
    fun provideBpayService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): BpayService =
        BpayService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * The DeviceRegistrationHandler is passed third, before the failed-response message, which
     * differs from the parameter order of this method; keep the constructor order when editing.
     */
    @Provides
    @Singleton
    fun provideCBACardWithdrawalService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String,
        deviceRegistrationHandler: DeviceRegistrationHandler
    ): CBACardWithdrawalService = CBACardWithdrawalService(
        genericHelixService,
        helixServiceExceptionHandler,
        deviceRegistrationHandler,
        failedServerResponseMessage,
        AndroidSchedulers.mainThread()
    )

    /**
     * Singleton, so CardsServiceFacade below wraps this very instance and shares it with any
     * direct injector.
     */
    @Provides
    @Singleton
    fun provideCardsLockUnlockService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): CardsLockUnlockService =
        CardsLockUnlockService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Nested type FenleTraApiCards is bound on its own so the facade below can take it directly.
     */
    @Provides
    @Singleton
    fun provideFenleTraApiCards(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): FenleTraApiService.FenleTraApiCards = FenleTraApiService.FenleTraApiCards(
        genericHelixService,
        helixServiceExceptionHandler,
        failedServerResponseMessage,
        AndroidSchedulers.mainThread()
    )

    /**
     * Common four-argument shape with no extra collaborators.
     */
    @Provides
    @Singleton
    fun provideCustomerService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): CustomerService =
        CustomerService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    @Provides
    @Singleton
    fun provideDomainApiServiceProxy(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String,
        applicationEventFactory: ApplicationEventFactory,
        @AppPreferencesStorage appPreferences: DataStorage,
    ): DomainApiServiceProxy =
        DomainApiServiceProxy(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            applicationEventFactory,
            appPreferences,
            AndroidSchedulers.mainThread()
        )

    /**
     * Dagger keys this binding on the return type ContactsService, not on the method name.
     */
    @Provides
    @Singleton
    fun provideLegacyContactsService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): ContactsService =
        ContactsService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Common four-argument shape; there are no device or storage collaborators.
     */
    @Provides
    @Singleton
    fun provideMembershipCardsService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): MembershipCardsService =
        MembershipCardsService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Common shape; one PayAccountService is shared by every injector.
     */
    @Provides
    @Singleton
    fun providePayAccountService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): PayAccountService =
        PayAccountService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Singleton, so every FenleTraApiServiceFacade shares this service. As with
     * CBACardWithdrawalService, the device registration handler precedes the failed-response
     * message.
     */
    @Singleton
    @Provides
    @JvmName("providePaymentsPreferencesService\$UniversalApp_release")
    internal fun providePaymentsPreferencesService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): PaymentsPreferencesService =
        PaymentsPreferencesService(
            genericHelixService,
            helixServiceExceptionHandler,
            deviceRegistrationHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Common four-argument shape; one instance per process.
     */
    @Provides
    @Singleton
    fun providePaymentsSendToATMService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): PaymentsSendToATMService =
        PaymentsSendToATMService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Common shape, shared as a single instance like the other services.
     */
    @Provides
    @Singleton
    fun provideScheduledTransactionsService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): ScheduledTransactionsService =
        ScheduledTransactionsService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    @Provides
    fun provideSupportHubService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String,
        @AppPreferencesStorage appPreferences: DataStorage,
    ) = SupportHubService(
        genericHelixService,
        helixServiceExceptionHandler,
        failedServerResponseMessage,
        appPreferences,
        "5.32.0.2471",
        AndroidSchedulers.mainThread()
    )

    /**
     * Argument order differs from the parameters: CurrencyUtils comes before the failed-response
     * message, and AccountsBalanceChangeLifetime goes after the scheduler.
     */
    @Provides
    @Singleton
    fun provideTmcService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String,
        currencyUtils: CurrencyUtils,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): TmcService =
        TmcService(
            genericHelixService,
            helixServiceExceptionHandler,
            currencyUtils,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread(),
            accountsBalanceChangeLifetime
        )

    /**
     * Singleton that TravelMoneyCardFacade below wraps, so the facade and direct injectors share
     * it.
     */
    @Provides
    @Singleton
    fun provideTravelMoneyCardService(
        genericHelixService: GenericHelixService,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        @FailedServerResponseMessage failedServerResponseMessage: String
    ): TravelMoneyCardService =
        TravelMoneyCardService(
            genericHelixService,
            helixServiceExceptionHandler,
            failedServerResponseMessage,
            AndroidSchedulers.mainThread()
        )

    /**
     * Combines the singleton CardsLockUnlockService with AccountsBalanceChangeLifetime.
     */
    @Provides
    @Singleton
    fun providesCardsServiceFacade(
        cardsLockUnlockService: CardsLockUnlockService,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ) = CardsServiceFacade(
        cardsLockUnlockService,
        accountsBalanceChangeLifetime
    )

    /**
     * Unscoped, so each injection creates a new facade. The withdrawal service, payments
     * preferences service, cards API and response handler it takes are all singletons here and are
     * therefore shared across facades.
     */
    @Provides
    fun providesFenleTraApiServiceFacade(
        deviceRegistrationHandler: DeviceRegistrationHandler,
        eventFactory: ApplicationEventFactory,
        cbaCardWithdrawalService: CBACardWithdrawalService,
        paymentsPreferencesService: PaymentsPreferencesService,
        fenleTraApiCards: FenleTraApiService.FenleTraApiCards,
        fenletraApiResponseHandler: FenletraApiResponseHandler,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): FenleTraApiServiceFacade = FenleTraApiServiceFacade(
        deviceRegistrationHandler,
        eventFactory,
        cbaCardWithdrawalService,
        paymentsPreferencesService,
        fenleTraApiCards,
        fenletraApiResponseHandler,
        accountsBalanceChangeLifetime
    )

    @Provides
    @Singleton
    fun providesFenletraApiResponseHandler(
        eventFactory: ApplicationEventFactory,
        @FailedServerResponseMessage failedErrorMessage: String
    ) = FenletraApiResponseHandler(
        eventFactory,
        failedErrorMessage
    )

    /**
     * Takes no arguments, so it depends on nothing else in the graph.
     */
    @Provides
    @Singleton
    fun providesServiceFacade() = ServiceFacade()

    /**
     * Pairs the singleton TravelMoneyCardService with CurrencyUtils and
     * AccountsBalanceChangeLifetime.
     */
    @Provides
    @Singleton
    fun providesTravelMoneyCardFacade(
        travelMoneyCardService: TravelMoneyCardService,
        currencyUtils: CurrencyUtils,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): TravelMoneyCardFacade =
        TravelMoneyCardFacade(
            travelMoneyCardService,
            currencyUtils,
            accountsBalanceChangeLifetime
        )
}
