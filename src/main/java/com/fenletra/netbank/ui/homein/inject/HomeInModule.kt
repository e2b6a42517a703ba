/*
 * Dagger module that builds the HomeIn manager and one presenter for each HomeIn screen. Each
 * presenter receives the shared HomeInManager and its own screen-specific analytics wrapper, made
 * from the app-wide Analytics plus the onboarding switch. None of the provider methods is scoped,
 * so every injection request constructs new objects.
 */
package com.fenletra.netbank.ui.homein.inject

import com.fenletra.digitalplatform.services.homein.HomeInService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.business.homein.manager.HomeInManagerImpl
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.homein.analytics.ConfirmCustomerDetailsAnalyticsImpl
import com.fenletra.netbank.ui.homein.analytics.ConsentAnalyticsImpl
import com.fenletra.netbank.ui.homein.analytics.ConsentedCustomerAnalyticsImpl
import com.fenletra.netbank.ui.homein.analytics.CvpAnalyticsImpl
import com.fenletra.netbank.ui.homein.analytics.ExperimentCvpAnalyticsImpl
import com.fenletra.netbank.ui.homein.analytics.ManualRegistrationAnalyticsImpl
import com.fenletra.netbank.ui.homein.analytics.OffboardingAnalyticsImpl
import com.fenletra.netbank.ui.homein.consent.HomeInConsentPresenter
import com.fenletra.netbank.ui.homein.consented.HomeInConsentedCustomerPresenter
import com.fenletra.netbank.ui.homein.contactdetails.HomeInConfirmCustomerDetailsPresenter
import com.fenletra.netbank.ui.homein.cvp.HomeInCVPPresenter
import com.fenletra.netbank.ui.homein.experimentcvp.HomeInExperimentCvpPresenter
import com.fenletra.netbank.ui.homein.featureflagging.HomeInFeatureSwitch
import com.fenletra.netbank.ui.homein.manual.HomeInManualRegistrationPresenter
import com.fenletra.netbank.ui.homein.offboarding.HomeInOffboardingPresenter
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.UserSessionCache
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal class HomeInModule {

    /**
     * Every presenter provider asks for a HomeInManager, so each presenter gets its own
     * HomeInManagerImpl. The constructor takes the session cache before the onboarding switch, the
     * reverse of this parameter list, so positional arguments must follow the constructor's order.
     */
    @Provides
    fun provideHomeInManager(
        contentService: ContentService,
        service: HomeInService,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch,
        dataStorage: UserSessionCache,
        gson: Gson
    ): HomeInManager = HomeInManagerImpl(
        contentService,
        service,
        dpRetrofitResultHandler,
        dataStorage,
        homeInOnBoardingSwitch,
        gson
    )

    /**
     * The only provider that passes HomeInFeatureSwitch into a presenter.
     */
    @Provides
    fun providesCVPPresenter(
        uiAuthTools: UiAuthTools,
        homeInManager: HomeInManager,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch,
        homeInFeatureSwitch: HomeInFeatureSwitch
    ): HomeInCVPPresenter =
        HomeInCVPPresenter(
            uiAuthTools,
            homeInManager,
            CvpAnalyticsImpl(analytics, homeInOnBoardingSwitch),
            homeInFeatureSwitch
        )

    /**
     * The only provider that passes CoroutineSupport into a presenter; it also receives the
     * customer details repository.
     */
    @Provides
    fun providesConfirmCustomerDetailsPresenter(
        coroutineSupport: CoroutineSupport,
        homeInManager: HomeInManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch

    ): HomeInConfirmCustomerDetailsPresenter =
        HomeInConfirmCustomerDetailsPresenter(
            coroutineSupport,
            homeInManager,
            customerDetailsRepository,
            ConfirmCustomerDetailsAnalyticsImpl(analytics, homeInOnBoardingSwitch)
        )

    /**
     * Pairs the manager and the customer details repository with consent-specific analytics.
     */
    @Provides
    fun providesConsentPresenter(
        homeInManager: HomeInManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch
    ): HomeInConsentPresenter {
        return HomeInConsentPresenter(
            homeInManager,
            customerDetailsRepository,
            ConsentAnalyticsImpl(analytics, homeInOnBoardingSwitch)
        )
    }

    /**
     * Needs only the manager and its own analytics wrapper.
     */
    @Provides
    fun providesConsentedCustomerPresenter(
        homeInManager: HomeInManager,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch
    ): HomeInConsentedCustomerPresenter {
        return HomeInConsentedCustomerPresenter(
            homeInManager,
            ConsentedCustomerAnalyticsImpl(analytics, homeInOnBoardingSwitch)
        )
    }

    /**
     * Like the CVP provider, but it takes the customer details repository instead of the feature
     * switch.
     */
    @Provides
    fun providesExperimentCVPPresenter(
        uiAuthTools: UiAuthTools,
        homeInManager: HomeInManager,
        customerDetailsRepository: CustomerDetailsRepository,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch
    ): HomeInExperimentCvpPresenter =
        HomeInExperimentCvpPresenter(
            uiAuthTools,
            homeInManager,
            customerDetailsRepository,
            ExperimentCvpAnalyticsImpl(analytics, homeInOnBoardingSwitch)
        )

    /**
     * Supplies the presenter injected into HomeInManualRegistrationActivity.
     */
    @Provides
    fun providesManualRegistrationPresenter(
        homeInManager: HomeInManager,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch
    ): HomeInManualRegistrationPresenter =
        HomeInManualRegistrationPresenter(
            homeInManager,
            ManualRegistrationAnalyticsImpl(analytics, homeInOnBoardingSwitch)
        )

    /**
     * Builds the offboarding analytics from the same Analytics and switch pair as the other
     * screens.
     */
    @Provides
    fun providesOffboardingPresenter(
        homeInManger: HomeInManager,
        analytics: Analytics,
        homeInOnBoardingSwitch: HomeInOnBoardingSwitch
    ): HomeInOffboardingPresenter =
        HomeInOffboardingPresenter(
            homeInManger,
            OffboardingAnalyticsImpl(
                analytics,
                homeInOnBoardingSwitch
            )
        )

}
