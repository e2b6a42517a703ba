/*
 * Supplies the login presenters and the service delegate they depend on to the app-wide Hilt
 * graph. Each provider takes its dependencies as Dagger-resolved parameters and passes them
 * straight to a constructor, with no logic of its own. The biometric step-up presenter and the
 * main login presenter are built independently. The main presenter receives the
 * LoginServiceDelegate produced by provideLoginServiceDelegate, so that provider must stay in the
 * graph for the login presenter to resolve. None of the providers carries a scope annotation, so
 * each injection point gets a fresh instance.
 */
package com.fenletra.netbank.feature.login.inject

import android.content.Context

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.dashboard.ui.flag.DashboardSwitch
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.helix.services.malware.MalwareService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.domain.CustomerInfo
import com.fenletra.netbank.feature.login.featureflag.LoginSwitch
import com.fenletra.netbank.feature.login.presenter.LoginBiometricStepUpPresenter
import com.fenletra.netbank.feature.login.presenter.LoginPresenter
import com.fenletra.netbank.feature.login.presenter.LoginPresenterImpl
import com.fenletra.netbank.feature.login.presenter.LoginServiceDelegate
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpContract
import com.fenletra.netbank.feature.login.view.LoginView
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation
import com.fenletra.netbank.report.ReportEngine
import com.fenletra.netbank.services.CustomerService
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.repository.authentication.StpModel
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be requested from any injection point in
 * the app, including singleton-level ones.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoginModule {

    @Provides
    fun provideLoginBiometricStepUpPresenter(
        authTools: AuthTools,
        @AppPreferencesStorage appPreferences: DataStorage,
        analytics: Analytics,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        authenticationManager: AuthenticationManager
    ): LoginBiometricStepUpContract.Presenter {
        // Arguments are positional and follow the presenter's constructor order: tools, storage,
        // analytics, registration handler, authentication manager.
        return LoginBiometricStepUpPresenter(
            authTools,
            appPreferences,
            analytics,
            deviceRegistrationHandler,
            authenticationManager
        )
    }

    /**
     * Exposes the concrete LoginPresenterImpl as LoginPresenter<LoginView>, so views inject the
     * generic interface. Its LoginServiceDelegate parameter is satisfied by
     * provideLoginServiceDelegate below.
     */
    @Provides
    fun provideLoginPresenter(
        context: Context,
        customerService: CustomerService,
        authTools: AuthTools,
        analyticsInterface: Analytics,
        customerInfo: CustomerInfo,
        accountsModel: AccountsModel,
        biometricAuthenticationModel: BiometricAuthenticationModel,
        stpModel: StpModel,
        @AppPreferencesStorage appPreferences: DataStorage,
        onboardingManager: OnboardingManager,
        arrearsService: AccountArrearsService,
        switchbladeManager: SwitchbladeManager,
        malwareService: MalwareService,
        webTrackerRepository: WebTrackerRepository,
        biometricScan: BiometricScan,
        authenticationManager: AuthenticationManager,
        biometricApiUpliftSwitch: BiometricApiUpliftSwitch,
        dashboardSwitch: DashboardSwitch,
        loginServiceDelegate: LoginServiceDelegate,
        myNotificationsManager: MyNotificationsManager,
        appProfilesModel: AppProfilesModel
    ): LoginPresenter<LoginView> {
        // Arguments are positional and follow LoginPresenterImpl's own order, which differs from
        // this method's parameter list: biometricApiUpliftSwitch comes before
        // authenticationManager, and dashboardSwitch comes after myNotificationsManager. When
        // editing, match the constructor signature rather than the parameter order above.
        return LoginPresenterImpl(
            context,
            customerService,
            authTools,
            analyticsInterface,
            customerInfo,
            accountsModel,
            biometricAuthenticationModel,
            stpModel,
            appPreferences,
            onboardingManager,
            arrearsService,
            switchbladeManager,
            malwareService,
            webTrackerRepository,
            biometricScan,
            biometricApiUpliftSwitch,
            authenticationManager,
            loginServiceDelegate,
            myNotificationsManager,
            dashboardSwitch,
            appProfilesModel
        )
    }

    /**
     * Expression-bodied, so the binding type is the inferred LoginServiceDelegate. Declaring a
     * different explicit return type would change the key that provideLoginPresenter has to
     * request.
     */
    @Provides
    fun provideLoginServiceDelegate(
        authenticationManager: AuthenticationManager,
        authTools: AuthTools,
        reportEngine: ReportEngine,
        appDynamicsInstrumentation: AppDynamicsInstrumentation,
        analytics: Analytics,
        straightThroughPaymentModel: StpModel,
        loginResultSwitchHandler: LoginResultSwitchHandler,
        biometricTokenManager: BiometricTokenManager,
        tokenisationManager: TokenisationManager,
        helixServiceExceptionHandler: HelixServiceExceptionHandler,
        loginSwitch: LoginSwitch
    ) = LoginServiceDelegate(
        authenticationManager,
        authTools,
        reportEngine,
        appDynamicsInstrumentation,
        analytics,
        straightThroughPaymentModel,
        loginResultSwitchHandler,
        biometricTokenManager,
        tokenisationManager,
        helixServiceExceptionHandler,
        loginSwitch
    )
}
