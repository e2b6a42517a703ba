/*
 * Declares Hilt bindings for the tokenisation feature in the singleton component, so they can be
 * injected anywhere in the app. Each provider method takes its dependencies from the graph and
 * hands them to a constructor, mostly in the same order they are declared. No method is scoped, so
 * Dagger runs the method and builds a fresh object on every injection. Most presenter providers
 * take nullable dependencies and forward them as received, while the user-education provider
 * asserts them non-null. Some bindings feed others here: the wallets-and-accounts provider goes
 * into the set-up presenter, and the mapper, analytics wrapper and content provider go into the
 * payment-options presenter.
 */
package com.fenletra.netbank.inject

import android.content.Context

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag
import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag
import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag
import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider
import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProviderImpl
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.AnalyticsV2
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalytics
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalyticsImpl
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationInterceptorAnalytics
import com.fenletra.netbank.feature.tokenisation.analytics.impl.TokenisationInterceptorAnalyticsImpl
import com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation.TokenisationUserEducationPresenter
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener
import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationViewItemMapper
import com.fenletra.netbank.feature.tokenisation.mapper.impl.TokenisationViewItemMapperImpl
import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav
import com.fenletra.netbank.feature.tokenisation.navigation.impl.TapAndPayNavImpl
import com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper.PaymentOptionsMapper
import com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation.PaymentOptionsPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationChoosePaymentMethodPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationCurrentCvmModePresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionCompletedPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardCompletedPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardConfirmPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardSelectionPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationL3OnboardingPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationNoEligibleCardsPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationPaymentPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationProxyPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpCompletedPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSettingsPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationUnlockAndTapL4OnboardingPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWakeAndTapL4OnboardingPresenter
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWalletPresenter
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider
import com.fenletra.netbank.feature.tokenisation.provider.impl.TokenisationContentProviderImpl
import com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding.TokenisationAppAndTapL4OnboardingPresenter
import com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedPresenter
import com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen.TokenisationRequireLockscreenPresenter
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider
import com.fenletra.netbank.utils.UiAuthTools
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TokenisationModule {
    /**
     * Unscoped, so every request for TapAndPayNav in this graph creates a new TapAndPayNavImpl.
     */
    @Provides
    fun providesTokenisationNav(): TapAndPayNav {
        return TapAndPayNavImpl()
    }

    /**
     * Binds the mapper interface to its implementation, which needs no dependencies; a new
     * instance is created per injection.
     */
    @Provides
    fun providesTokenisationViewItemMapper(): TokenisationViewItemMapper {
        return TokenisationViewItemMapperImpl()
    }

    /**
     * The four nullable arguments are passed through as received. The non-null
     * accountsAndWalletProvider comes from providesAvailableBalanceFeeder further down.
     */
    @Provides
    fun providesTokenisationSetUpPresenter(
        authTools: UiAuthTools?,
        tokenisationManager: TokenisationManager?,
        analytics: Analytics?,
        tokenisationUtils: TokenisationUtilsInterface?,
        accountsAndWalletProvider: WalletsAndAccountDataProvider
    ): TokenisationSetUpPresenter {
        return TokenisationSetUpPresenter(
            authTools,
            tokenisationManager,
            analytics,
            tokenisationUtils,
            accountsAndWalletProvider
        )
    }

    /**
     * Forwards four nullable dependencies positionally. Here tokenisationUtils comes before
     * analytics, unlike the set-up presenter where analytics comes first, so keep each call in
     * step with its own constructor.
     */
    @Provides
    fun providesTokenisationSetUpCompletedPresenter(
        tokenisationManager: TokenisationManager?,
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
        tokenisationBusiness: TokenisationBusiness?,
    ): TokenisationSetUpCompletedPresenter {
        return TokenisationSetUpCompletedPresenter(
            tokenisationManager,
            tokenisationUtils,
            analytics,
            tokenisationBusiness
        )
    }

    /**
     * The arguments are passed positionally, so their order must match the confirm presenter's
     * constructor. The card resource provider is the one dependency this presenter adds beyond the
     * manager and analytics.
     */
    @Provides
    fun providesTokenisationDeleteCardConfirmPresenter(
        tokenisationManager: TokenisationManager?,
        tokenisedCardResourceProvider: TokenisedCardResourceProvider?,
        analytics: Analytics?,
    ): TokenisationDeleteCardConfirmPresenter {
        return TokenisationDeleteCardConfirmPresenter(
            tokenisationManager,
            tokenisedCardResourceProvider,
            analytics,
        )
    }

    /**
     * The method name says delete card, but it returns the selection presenter. Dagger matches
     * bindings by return type, so renaming the method has no effect on injection.
     */
    @Provides
    fun providesTokenisationDeleteCardPresenter(
        authTools: UiAuthTools?,
        tokenisationManager: TokenisationManager?,
        analytics: Analytics?,
    ): TokenisationDeleteCardSelectionPresenter {
        return TokenisationDeleteCardSelectionPresenter(
            authTools,
            tokenisationManager,
            analytics,
        )
    }

    /**
     * The only provider here that needs a Context, passed by name. Because no qualifier is used,
     * the graph must hold exactly one unqualified Context binding. Its result is consumed by
     * providesTokenisationPaymentOptionsPresenter.
     */
    @Provides
    fun providesTokenisationContentProvider(
        context: Context,
    ): TokenisationContentProvider {
        return TokenisationContentProviderImpl(
            context = context,
        )
    }

    /**
     * The deletion-completed screen needs only analytics, which may be null.
     */
    @Provides
    fun providesTokenisationDeleteCardCompletedPresenter(
        analytics: Analytics?,
    ): TokenisationDeleteCardCompletedPresenter {
        return TokenisationDeleteCardCompletedPresenter(
            analytics,
        )
    }

    /**
     * The App-and-Tap, L3, Unlock-and-Tap and Wake-and-Tap onboarding providers share one shape:
     * nullable utils and analytics forwarded in that order.
     */
    @Provides
    fun provideTokenisationAppAndTapL4OnboardingPresenter(
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
    ): TokenisationAppAndTapL4OnboardingPresenter {
        return TokenisationAppAndTapL4OnboardingPresenter(
            tokenisationUtils,
            analytics,
        )
    }

    /**
     * Same two nullable arguments as the onboarding provider above, in the same order.
     */
    @Provides
    fun providesTokenisationL3OnboardingPresenter(
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
    ): TokenisationL3OnboardingPresenter {
        return TokenisationL3OnboardingPresenter(
            tokenisationUtils,
            analytics,
        )
    }

    @Provides
    fun providesTokenisationUnlockAndTapL4OnboardingPresenter(
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
    ): TokenisationUnlockAndTapL4OnboardingPresenter {
        return TokenisationUnlockAndTapL4OnboardingPresenter(
            tokenisationUtils,
            analytics,
        )
    }

    /**
     * Builds the Wake-and-Tap onboarding presenter; its CVM mode is also the one governed by the
     * RemoveWakeAndTapCvmFlag used by the choose-payment-method and proxy providers.
     */
    @Provides
    fun providesTokenisationWakeAndTapL4OnboardingPresenter(
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
    ): TokenisationWakeAndTapL4OnboardingPresenter {
        return TokenisationWakeAndTapL4OnboardingPresenter(
            tokenisationUtils,
            analytics,
        )
    }

    /**
     * Takes six dependencies: five nullable ones plus a non-null LeastCostRoutingFlag, the same
     * flag type the payment-options presenter receives. The verification listener is named
     * authenticationStateTracker here.
     */
    @Provides
    fun providesTokenisationWalletPresenter(
        tokenisationManager: TokenisationManager?,
        tokenisedCardResourceProvider: TokenisedCardResourceProvider?,
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
        authenticationStateTracker: TokenisationAppCustomerVerificationListener?,
        leastCostRoutingFlag: LeastCostRoutingFlag
    ): TokenisationWalletPresenter {
        return TokenisationWalletPresenter(
            tokenisationManager,
            tokenisedCardResourceProvider,
            tokenisationUtils,
            analytics,
            authenticationStateTracker,
            leastCostRoutingFlag
        )
    }

    /**
     * PaymentTransactionCompleteListener is injected here under the name
     * userDeviceEducationManager. The same binding also feeds the user-education presenter below
     * as educationMessageManager.
     */
    @Provides
    fun providesTokenisationPaymentPresenter(
        tokenisationManager: TokenisationManager?,
        tokenisedCardResourceProvider: TokenisedCardResourceProvider?,
        analytics: Analytics?,
        userDeviceEducationManager: PaymentTransactionCompleteListener?
    ): TokenisationPaymentPresenter {
        return TokenisationPaymentPresenter(
            tokenisationManager,
            tokenisedCardResourceProvider,
            analytics,
            userDeviceEducationManager,
        )
    }

    /**
     * The CVM mode presenter needs only the manager and analytics, both nullable.
     */
    @Provides
    fun providesTokenisationCurrentCvmModePresenter(
        tokenisationManager: TokenisationManager?,
        analytics: Analytics?,
    ): TokenisationCurrentCvmModePresenter {
        return TokenisationCurrentCvmModePresenter(
            tokenisationManager,
            analytics,
        )
    }

    /**
     * The RemoveWakeAndTapCvmFlag is requested as non-null and passed last, as the presenter's
     * constructor expects. The same flag type also goes to the proxy presenter.
     */
    @Provides
    fun providesTokenisationChoosePaymentMethodPresenter(
        authTools: UiAuthTools?,
        tokenisationManager: TokenisationManager?,
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
        flag: RemoveWakeAndTapCvmFlag
    ): TokenisationChoosePaymentMethodPresenter {
        return TokenisationChoosePaymentMethodPresenter(
            authTools,
            tokenisationManager,
            tokenisationUtils,
            analytics,
            flag
        )
    }

    /**
     * Settings, no-eligible-cards and default-card-selection presenters all take the same pair, a
     * nullable manager and nullable analytics, in that order.
     */
    @Provides
    fun providesTokenisationSettingsPresenter(
        tokenisationManager: TokenisationManager?,
        analytics: Analytics?,
    ): TokenisationSettingsPresenter {
        return TokenisationSettingsPresenter(
            tokenisationManager,
            analytics,
        )
    }

    @Provides
    fun providesTokenisationNoEligibleCardsPresenter(
        tokenisationManager: TokenisationManager?,
        analytics: Analytics?,
    ): TokenisationNoEligibleCardsPresenter {
        return TokenisationNoEligibleCardsPresenter(
            tokenisationManager,
            analytics,
        )
    }

    @Provides
    fun providesTokenisationDefaultCardSelectionPresenter(
        tokenisationManager: TokenisationManager?,
        analytics: Analytics?,
    ): TokenisationDefaultCardSelectionPresenter {
        return TokenisationDefaultCardSelectionPresenter(
            tokenisationManager,
            analytics,
        )
    }

    /**
     * Unlike the selection presenter above, the completed screen takes only the manager and no
     * analytics.
     */
    @Provides
    fun providesTokenisationDefaultCardSelectionCompletedPresenter(
        tokenisationManager: TokenisationManager?,
    ): TokenisationDefaultCardSelectionCompletedPresenter {
        return TokenisationDefaultCardSelectionCompletedPresenter(
            tokenisationManager,
        )
    }

    /**
     * The lockscreen requirement presenter takes nullable utils and analytics, in that order.
     */
    @Provides
    fun providesTokenisationRequireLockscreenPresenter(
        tokenisationUtils: TokenisationUtilsInterface?,
        analytics: Analytics?,
    ): TokenisationRequireLockscreenPresenter {
        return TokenisationRequireLockscreenPresenter(
            tokenisationUtils,
            analytics,
        )
    }

    /**
     * No dependencies; a new presenter is created per injection.
     */
    @Provides
    fun provideTokenisationLockScreenPresenter(): TokenisationLockScreenRemovedPresenter {
        return TokenisationLockScreenRemovedPresenter()
    }

    /**
     * Unlike the other presenter providers, this one asserts each argument non-null with !!. If
     * the graph supplies null for any of the three, it throws NullPointerException at injection
     * time instead of handing null to the presenter. Here analytics is passed last.
     */
    @Provides
    fun provideTokenisationUserEducationPresenter(
        tokenisationManager: TokenisationManager?,
        educationMessageManager: PaymentTransactionCompleteListener?,
        analytics: Analytics?,
    ): TokenisationUserEducationPresenter {
        return TokenisationUserEducationPresenter(
            tokenisationManager!!,
            educationMessageManager!!,
            analytics!!,
        )
    }

    /**
     * All three dependencies are declared as non-null types. TokenisationStorageDao is requested
     * by no other provider in this module.
     */
    @Provides
    fun providesTokenisationProxyPresenter(
        tokenisationUtils: TokenisationUtilsInterface,
        removeWakeAndTapCvmFlag: RemoveWakeAndTapCvmFlag,
        tokenisationStorageDao: TokenisationStorageDao
    ): TokenisationProxyPresenter {
        return TokenisationProxyPresenter(
            tokenisationUtils,
            removeWakeAndTapCvmFlag,
            tokenisationStorageDao
        )
    }

    /**
     * Requests the general Analytics binding as non-null, where most providers here take it as
     * nullable. It wraps that binding in the tokenisation-specific type used by the
     * payment-options presenter.
     */
    @Provides
    fun providesTokenisationAnalytics(
        analytics: Analytics,
    ): TokenisationAnalytics {
        return TokenisationAnalyticsImpl(
            analytics
        )
    }

    /**
     * A mapper with no dependencies, consumed by providesTokenisationPaymentOptionsPresenter.
     */
    @Provides
    fun providesPaymentOptionsItemMapper(): PaymentOptionsMapper {
        return PaymentOptionsMapper()
    }

    /**
     * The method name speaks of a balance feeder, but it binds WalletsAndAccountDataProvider,
     * which the set-up presenter needs. The implementation's constructor takes the flag first, so
     * the argument order differs from the parameter order here.
     */
    @Provides
    fun providesAvailableBalanceFeeder(
        tokenisationManager: TokenisationManager,
        accountRepository: AccountRepository,
        accountNameFromFromCacheFlag: AccountMappedAccountNameFlag
    ): WalletsAndAccountDataProvider {
        return WalletsAndAccountDataProviderImpl(
            accountNameFromFromCacheFlag, tokenisationManager, accountRepository
        )
    }

    /**
     * Assembles the payment-options presenter from three bindings built in this module (mapper,
     * analytics wrapper and content provider). The coroutine support, repository and routing flag
     * are not provided in this module.
     */
    @Provides
    fun providesTokenisationPaymentOptionsPresenter(
        coroutineSupport: CoroutineSupport,
        tokenisationRepository: TokenisationRepository,
        paymentOptionsMapper: PaymentOptionsMapper,
        tokenisationAnalytics: TokenisationAnalytics,
        contentProvider: TokenisationContentProvider,
        leastCostRoutingFlag: LeastCostRoutingFlag
    ): PaymentOptionsPresenter {
        return PaymentOptionsPresenter(
            coroutineSupport,
            tokenisationRepository,
            paymentOptionsMapper,
            tokenisationAnalytics,
            contentProvider,
            leastCostRoutingFlag
        )
    }

    /**
     * The only binding here built on AnalyticsV2 rather than Analytics; it wraps it in the
     * interceptor analytics implementation.
     */
    @Provides
    fun providesTokenisationInterceptorAnalytics(
        analyticsV2: AnalyticsV2
    ): TokenisationInterceptorAnalytics {
        return TokenisationInterceptorAnalyticsImpl(analyticsV2)
    }
}
