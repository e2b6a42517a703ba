/*
 * Supplies the authentication subcomponent's bindings: one analytics wrapper over Analytics and
 * five presenters, each made by a direct constructor call. Every provider carries the
 * subcomponent's scope, so within one component instance Dagger builds each object once and reuses
 * it. BiometricsOnboardingAnalytics is both provided here and injected into each presenter
 * provider, so all five presenters share the one instance from
 * providesBiometricsOnboardingAnalytics. The other inputs, such as UiAuthTools,
 * BiometricTokenManager, the app preferences DataStorage and AuthenticationManager, are not bound
 * here and must be reachable from the parent graph.
 */
package com.fenletra.netbank.ui.authentication.inject

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnableLaterPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricOnboardingPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricSuccessPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics
import com.fenletra.netbank.ui.authentication.view.reonboarding.BiometricChangeNotificationPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides

/**
 * Dependencies for authentication component.
 */
@Module
object AuthenticationModule {

    /**
     * Presenters
     **/
    @SingleInstanceIn(AuthenticationComponent::class)
    @Provides
    fun providesBiometricOnboardingPresenter(biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
    ): BiometricOnboardingPresenter {
        // Needs only the shared analytics; later reads of the component property return this same
        // presenter.
        return BiometricOnboardingPresenter(biometricsOnboardingAnalytics)
    }

    @SingleInstanceIn(AuthenticationComponent::class)
    @Provides
    fun providesBiometricEnableLaterPresenter(biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
    ): BiometricEnableLaterPresenter {
        return BiometricEnableLaterPresenter(biometricsOnboardingAnalytics)
    }

    @SingleInstanceIn(AuthenticationComponent::class)
    @Provides
    fun providesBiometricEnablePresenter(uiAuthTools: UiAuthTools,
                                         biometricTokenManager: BiometricTokenManager,
                                         @AppPreferencesStorage appPreferences: DataStorage,
                                         biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
    ): BiometricEnablePresenter {
        // appPreferences is the DataStorage bound under the @AppPreferencesStorage qualifier, so
        // Dagger resolves it apart from any other DataStorage binding. Arguments pass in
        // constructor order.
        return BiometricEnablePresenter(uiAuthTools, biometricTokenManager, appPreferences,
            biometricsOnboardingAnalytics)
    }

    @SingleInstanceIn(AuthenticationComponent::class)
    @Provides
    fun providesBiometricSuccessPresenter(biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
    ): BiometricSuccessPresenter {
        return BiometricSuccessPresenter(biometricsOnboardingAnalytics)
    }

    @SingleInstanceIn(AuthenticationComponent::class)
    @Provides
    fun providesBiometricChangeNotificationPresenter(authenticationManager: AuthenticationManager,
                                                     biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
    ): BiometricChangeNotificationPresenter {
        // Unlike the other presenters, this one also needs AuthenticationManager, which comes from
        // the parent graph.
        return BiometricChangeNotificationPresenter(authenticationManager, biometricsOnboardingAnalytics)
    }

    /**
     * Analytics
     */
    @SingleInstanceIn(AuthenticationComponent::class)
    @Provides
    fun providesBiometricsOnboardingAnalytics(analytics: Analytics): BiometricsOnboardingAnalytics {
        // Wraps the injected Analytics. Being scoped, it runs once per component, and its result
        // feeds every presenter provider above.
        return BiometricsOnboardingAnalytics(analytics)
    }
}
