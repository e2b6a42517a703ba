/*
 * Supplies Dagger bindings for the merchant tokenisation manager and for each presenter exposed by
 * MerchantTokenisationComponent. Every presenter provider receives its collaborators by type from
 * the graph and wraps the injected Analytics in a screen-specific analytics implementation. It
 * passes that wrapper and the manager, plus any feature switch, UiAuthTools, customer details
 * repository or CoroutineSupport it needs, into the presenter's constructor. The manager is
 * assembled from the content service, the DP2 tokenisation service, its result handler, the user
 * session cache and Gson. No provider carries a scope annotation, so Dagger calls it again on each
 * request and presenters do not share a manager or analytics wrapper instance.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantTokenisationDp2Service
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManagerImpl
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.merchanttokenisation.analytics.CardsSelectionAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.ConfirmCustomerDetailsAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.ConsentDetailsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.ConsentFailureImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.ConsentSuccessImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.DataSharingAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.EmptyOrderHistoryAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.ExistingCustomerAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.ManualRegistrationAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.NoEligibleCardsAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.NotificationsCheckAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.OnboardingAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.OrderDetailsAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.OrderHistoryAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.RevokedConsentAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.SignUpCheckAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.SignUpOnboardingAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.SingleCardDataSharingAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.SingleCardExistingCustomerProvisionAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.SingleCardProvisionAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.analytics.UnderEighteenAnalyticsImpl
import com.fenletra.netbank.ui.merchanttokenisation.dashboard.MerchantNotificationsCheckPresenter
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsent.MerchantConsentPresenter
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure.MerchantConsentFailurePresenter
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess.MerchantConsentSuccessPresenter
import com.fenletra.netbank.ui.merchanttokenisation.onboarding.MerchantOnboardingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.orderdetails.MerchantOrderDetailsPresenter
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantEmptyOrderHistoryPresenter
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantOrderHistoryPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantCardsSelectionPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantConfirmCustomerDetailsPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantManualRegistrationPresenter
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsPresenter
import com.fenletra.netbank.ui.merchanttokenisation.revokedconsent.MerchantRevokedConsentPresenter
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantExistingCustomerPresenter
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpCheckPresenter
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpOnboardingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardDataSharingPresenter
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardExistingCustomerProvisionPresenter
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardProvisionPresenter
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenPresenter
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.UserSessionCache
import com.google.gson.Gson
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

/**
 * Installing in SingletonComponent makes these bindings available to anything injected through the
 * Hilt application graph. The class is internal, so it can only be referenced within this Kotlin
 * module.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class MerchantTokenisationModule {

    /**
     * Dagger resolves both parameters by type, so their order here need not match the constructor,
     * which takes the manager first and the analytics wrapper second.
     */
    @Provides
    fun provideMerchantSingleCardDataSharingPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantSingleCardDataSharingPresenter = MerchantSingleCardDataSharingPresenter(
        merchantTokenisationManager,
        SingleCardDataSharingAnalyticsImpl(analytics),
    )

    /**
     * Same shape as the single-card data sharing provider, but it wraps Analytics in
     * SingleCardProvisionAnalyticsImpl. Each request creates a new wrapper.
     */
    @Provides
    fun provideMerchantSingleCardProvisionPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantSingleCardProvisionPresenter = MerchantSingleCardProvisionPresenter(
        merchantTokenisationManager,
        SingleCardProvisionAnalyticsImpl(analytics),
    )

    /**
     * This is the module's only binding for MerchantTokenisationManager: every presenter provider
     * here asks for the interface type, and this method answers with a
     * MerchantTokenisationManagerImpl. Because it is unscoped, two presenters each receive their
     * own manager instance, so any state the manager keeps in its own fields is not shared between
     * them. The session cache is passed in under the name dataStorage.
     */
    @Provides
    fun provideMerchantTokenisationManager(
        contentService: ContentService,
        merchantTokenisationDp2Service: MerchantTokenisationDp2Service,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
        dataStorage: UserSessionCache,
        gson: Gson,
    ): MerchantTokenisationManager = MerchantTokenisationManagerImpl(
        contentService,
        merchantTokenisationDp2Service,
        dpRetrofitResultHandler,
        dataStorage,
        gson,
    )

    /**
     * Despite its name, this provider returns MerchantConsentPresenter. Dagger keys the binding on
     * the return type, not the method name, so renaming the method changes nothing for injection
     * sites. It is the only provider that passes CoroutineSupport, and it uses ConsentDetailsImpl
     * as the analytics wrapper.
     */
    @Provides
    fun providesLinkMerchantAccountPresenter(
        coroutineSupport: CoroutineSupport,
        authTools: UiAuthTools,
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantConsentPresenter = MerchantConsentPresenter(
        coroutineSupport,
        authTools,
        merchantTokenisationManager,
        ConsentDetailsImpl(analytics),
    )

    /**
     * Card selection gets only the manager and CardsSelectionAnalyticsImpl. Unlike the
     * confirm-details step below, it is not given the customer details repository.
     */
    @Provides
    fun providesMerchantCardsSelectionPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantCardsSelectionPresenter = MerchantCardsSelectionPresenter(
        merchantTokenisationManager,
        CardsSelectionAnalyticsImpl(analytics),
    )

    /**
     * This is the one provision-package presenter that also takes CustomerDetailsRepository. The
     * repository goes between the manager and the analytics wrapper to match the constructor's
     * positional order.
     */
    @Provides
    fun providesMerchantConfirmCustomerDetailsPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
    ): MerchantConfirmCustomerDetailsPresenter = MerchantConfirmCustomerDetailsPresenter(
        merchantTokenisationManager,
        customerDetailsRepository,
        ConfirmCustomerDetailsAnalyticsImpl(analytics),
    )

    /**
     * Consent failure and consent success are built alike. They differ only in presenter type and
     * in using ConsentFailureImpl or ConsentSuccessImpl as the analytics wrapper.
     */
    @Provides
    fun providesMerchantConsentFailurePresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantConsentFailurePresenter = MerchantConsentFailurePresenter(
        merchantTokenisationManager,
        ConsentFailureImpl(analytics),
    )

    @Provides
    fun providesMerchantConsentSuccessPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantConsentSuccessPresenter = MerchantConsentSuccessPresenter(
        merchantTokenisationManager,
        ConsentSuccessImpl(analytics),
    )

    /**
     * From here through the no eligible cards provider, each presenter takes exactly the manager
     * followed by its own analytics implementation. A new screen with the same needs can copy this
     * shape.
     */
    @Provides
    fun providesMerchantDataSharingPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantDataSharingPresenter = MerchantDataSharingPresenter(
        merchantTokenisationManager,
        DataSharingAnalyticsImpl(analytics),
    )

    @Provides
    fun providesMerchantEmptyOrderHistoryPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantEmptyOrderHistoryPresenter = MerchantEmptyOrderHistoryPresenter(
        merchantTokenisationManager,
        EmptyOrderHistoryAnalyticsImpl(analytics),
    )

    @Provides
    fun providesMerchantExistingCustomerPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantExistingCustomerPresenter = MerchantExistingCustomerPresenter(
        merchantTokenisationManager,
        ExistingCustomerAnalyticsImpl(analytics),
    )

    @Provides
    fun providesMerchantManualRegistrationPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantManualRegistrationPresenter = MerchantManualRegistrationPresenter(
        merchantTokenisationManager,
        ManualRegistrationAnalyticsImpl(analytics),
    )

    @Provides
    fun providesMerchantNoEligibleCardsPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantNoEligibleCardsPresenter = MerchantNoEligibleCardsPresenter(
        merchantTokenisationManager,
        NoEligibleCardsAnalyticsImpl(analytics),
    )

    /**
     * The notifications check, onboarding and sign-up check providers take the same five
     * dependencies in the same order: feature switch, UiAuthTools, manager, customer details
     * repository and analytics. They differ only in the presenter and analytics implementation
     * they create.
     */
    @Provides
    fun providesMerchantNotificationsCheckPresenter(
        merchantTokenisationSwitch: MerchantTokenisationSwitch,
        uiAuthTools: UiAuthTools,
        merchantTokenisationManager: MerchantTokenisationManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
    ): MerchantNotificationsCheckPresenter = MerchantNotificationsCheckPresenter(
        merchantTokenisationSwitch,
        uiAuthTools,
        merchantTokenisationManager,
        customerDetailsRepository,
        NotificationsCheckAnalyticsImpl(analytics),
    )

    @Provides
    fun providesMerchantOnboardingPresenter(
        merchantTokenisationSwitch: MerchantTokenisationSwitch,
        uiAuthTools: UiAuthTools,
        merchantTokenisationManager: MerchantTokenisationManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
    ): MerchantOnboardingPresenter = MerchantOnboardingPresenter(
        merchantTokenisationSwitch,
        uiAuthTools,
        merchantTokenisationManager,
        customerDetailsRepository,
        OnboardingAnalyticsImpl(analytics),
    )

    /**
     * Order details takes the switch first, while order history below takes it last. The argument
     * order in each call follows that presenter's own constructor, not a shared convention.
     */
    @Provides
    fun providesMerchantOrderDetailsPresenter(
        merchantTokenisationSwitch: MerchantTokenisationSwitch,
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantOrderDetailsPresenter = MerchantOrderDetailsPresenter(
        merchantTokenisationSwitch,
        merchantTokenisationManager,
        OrderDetailsAnalyticsImpl(analytics),
    )

    /**
     * Parameter order in this signature does not affect injection, since Dagger matches by type.
     * Only the positional arguments passed to the constructor must line up with it.
     */
    @Provides
    fun providesMerchantOrderHistoryPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
        merchantTokenisationSwitch: MerchantTokenisationSwitch,
    ): MerchantOrderHistoryPresenter = MerchantOrderHistoryPresenter(
        merchantTokenisationManager,
        OrderHistoryAnalyticsImpl(analytics),
        merchantTokenisationSwitch,
    )

    /**
     * Revoked consent needs only the manager and its analytics wrapper.
     */
    @Provides
    fun providesMerchantRevokedConsentPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantRevokedConsentPresenter = MerchantRevokedConsentPresenter(
        merchantTokenisationManager,
        RevokedConsentAnalyticsImpl(analytics),
    )

    @Provides
    fun providesMerchantSignUpCheckPresenter(
        merchantTokenisationSwitch: MerchantTokenisationSwitch,
        uiAuthTools: UiAuthTools,
        merchantTokenisationManager: MerchantTokenisationManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
    ): MerchantSignUpCheckPresenter = MerchantSignUpCheckPresenter(
        merchantTokenisationSwitch,
        uiAuthTools,
        merchantTokenisationManager,
        customerDetailsRepository,
        SignUpCheckAnalyticsImpl(analytics),
    )

    /**
     * This provider is named providesMerchantSignUpPresenter but is bound by its return type,
     * MerchantSignUpOnboardingPresenter. Here UiAuthTools is passed second, after the manager,
     * whereas the sign-up check provider passes it before the manager.
     */
    @Provides
    fun providesMerchantSignUpPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        authTools: UiAuthTools,
        analytics: Analytics,
    ): MerchantSignUpOnboardingPresenter = MerchantSignUpOnboardingPresenter(
        merchantTokenisationManager,
        authTools,
        SignUpOnboardingAnalyticsImpl(analytics),
    )

    /**
     * The return type sits on its own line only because of its length. The presenter is built like
     * the other single-card presenters, from the manager and a matching analytics wrapper.
     */
    @Provides
    fun providesMerchantSingleCardExistingCustomerProvisionPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantSingleCardExistingCustomerProvisionPresenter =
        MerchantSingleCardExistingCustomerProvisionPresenter(
            merchantTokenisationManager,
            SingleCardExistingCustomerProvisionAnalyticsImpl(analytics),
        )

    /**
     * Under-eighteen gets the manager and UnderEighteenAnalyticsImpl. Like every provider here it
     * is unscoped, so each injection site receives a new presenter.
     */
    @Provides
    fun providesMerchantUnderEighteenPresenter(
        merchantTokenisationManager: MerchantTokenisationManager,
        analytics: Analytics,
    ): MerchantUnderEighteenPresenter = MerchantUnderEighteenPresenter(
        merchantTokenisationManager,
        UnderEighteenAnalyticsImpl(analytics),
    )
}
