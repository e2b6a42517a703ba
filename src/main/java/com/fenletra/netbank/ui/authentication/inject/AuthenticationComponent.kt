/*
 * Dagger subcomponent whose graph comes from AuthenticationModule and which exposes five biometric
 * presenters and one analytics object as provision properties. The same SingleInstanceIn
 * annotation marks this component and every provider in the module. So repeated reads of a
 * property on one component instance return the same object, while a new component instance builds
 * fresh ones.
 */
package com.fenletra.netbank.ui.authentication.inject

import com.fenletra.netbank.ui.authentication.presenter.BiometricEnableLaterPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricOnboardingPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricSuccessPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics
import com.fenletra.netbank.ui.authentication.view.reonboarding.BiometricChangeNotificationPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Subcomponent

/**
 * Authentication sub-dagger component.
 */
@Subcomponent(modules = [(AuthenticationModule::class)])
@SingleInstanceIn(AuthenticationComponent::class)
interface AuthenticationComponent {

    /**
     * Presenters
     */
    val biometricOnboardingPresenter: BiometricOnboardingPresenter
    /**
     * Every presenter exposed here is built with the shared BiometricsOnboardingAnalytics. Adding
     * a property needs a matching binding, or Dagger fails at compile time.
     */
    val biometricEnableLaterPresenter: BiometricEnableLaterPresenter
    val biometricEnablePresenter: BiometricEnablePresenter
    val biometricSuccessPresenter: BiometricSuccessPresenter
    val biometricChangeNotificationPresenter: BiometricChangeNotificationPresenter

    /**
     * Analytics
     */
    val biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
}
