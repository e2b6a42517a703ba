/*
 * Supplies LoginUseCase objects to Dagger from sixteen providers, including LoginAnalytics,
 * LoginSuccessHandler, LoginErrorCodeHandler and LoginLogger, whose own factories sit alongside
 * this one in the package. The constructor or create() stores the providers. Each get() resolves
 * all sixteen and passes the results to newInstance, which calls the LoginUseCase constructor. No
 * instance is cached here, so every get() yields a new use case, and any sharing of collaborators
 * comes only from how the providers behave.
 */
package com.fenletra.netbank.business.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.shared.digitalinterruption.CcmUseCase;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.login.switches.AppSettingsSwitch;
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation;
import com.fenletra.netbank.report.ReportEngine;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.repository.login.LoginRepository;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {

	/**
	 * Sixteen providers, one for each LoginUseCase constructor parameter, stored in constructor
	 * order.
	 */
	private final Provider<AuthenticationManager> authenticationManagerProvider;
	private final Provider<LoginRepository> loginRepositoryProvider;
	private final Provider<AppDynamicsInstrumentation> appDynamicsInstrumentationProvider;
	/**
	 * Provides the login-specific LoginAnalytics wrapper, not the raw Analytics type that
	 * LoginAnalytics_Factory takes.
	 */
	private final Provider<LoginAnalytics> analyticsProvider;
	private final Provider<LoginBusinessSwitch> loginBusinessSwitchProvider;
	/**
	 * The success and error handler providers may each resolve eight or seven further dependencies
	 * through their own factories, so one get() here can build a larger set of objects.
	 */
	private final Provider<LoginSuccessHandler> loginSuccessHandlerProvider;
	private final Provider<LoginErrorCodeHandler> errorCodeHandlerProvider;
	private final Provider<HelixServiceExceptionHandler> helixExceptionHandlerProvider;
	private final Provider<ReportEngine> reportEngineProvider;
	private final Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider;
	private final Provider<StpModel> straightThroughPaymentModelProvider;
	private final Provider<CcmUseCase> ccmUseCaseProvider;
	private final Provider<AppSettingsSwitch> appSettingsSwitchProvider;
	private final Provider<CustomerInfoContract> customerInfoContractProvider;
	private final Provider<TokenisationUtilsInterface> tokenisationUtilsInterfaceProvider;
	/**
	 * LoginSuccessHandler_Factory and LoginErrorCodeHandler_Factory also take a LoginLogger
	 * provider. Since LoginLogger_Factory.get() returns a new logger on every call, whether the
	 * use case and its handlers log through one instance depends on how that provider is scoped.
	 */
	private final Provider<LoginLogger> loggerProvider;

	@Override
	public LoginUseCase get() {
		// Resolution order follows Java's left-to-right argument evaluation, which matches field
		// order; if one provider throws, the providers after it are not called and no LoginUseCase
		// is made.
		return newInstance(authenticationManagerProvider.get(), loginRepositoryProvider.get(), appDynamicsInstrumentationProvider.get(), analyticsProvider.get(), loginBusinessSwitchProvider.get(), loginSuccessHandlerProvider.get(), errorCodeHandlerProvider.get(), helixExceptionHandlerProvider.get(), reportEngineProvider.get(), loginResultSwitchHandlerProvider.get(), straightThroughPaymentModelProvider.get(), ccmUseCaseProvider.get(), appSettingsSwitchProvider.get(), customerInfoContractProvider.get(), tokenisationUtilsInterfaceProvider.get(), loggerProvider.get());
	}

	/**
	 * Only assigns fields and calls no provider, so making the factory is cheap, and a provider
	 * failure shows up only when get() runs.
	 */
	public LoginUseCase_Factory(Provider<AuthenticationManager> authenticationManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AppDynamicsInstrumentation> appDynamicsInstrumentationProvider, Provider<LoginAnalytics> analyticsProvider, Provider<LoginBusinessSwitch> loginBusinessSwitchProvider, Provider<LoginSuccessHandler> loginSuccessHandlerProvider, Provider<LoginErrorCodeHandler> errorCodeHandlerProvider, Provider<HelixServiceExceptionHandler> helixExceptionHandlerProvider, Provider<ReportEngine> reportEngineProvider, Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider, Provider<StpModel> straightThroughPaymentModelProvider, Provider<CcmUseCase> ccmUseCaseProvider, Provider<AppSettingsSwitch> appSettingsSwitchProvider, Provider<CustomerInfoContract> customerInfoContractProvider, Provider<TokenisationUtilsInterface> tokenisationUtilsInterfaceProvider, Provider<LoginLogger> loggerProvider) {
		this.authenticationManagerProvider = authenticationManagerProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.appDynamicsInstrumentationProvider = appDynamicsInstrumentationProvider;
		this.analyticsProvider = analyticsProvider;
		this.loginBusinessSwitchProvider = loginBusinessSwitchProvider;
		this.loginSuccessHandlerProvider = loginSuccessHandlerProvider;
		this.errorCodeHandlerProvider = errorCodeHandlerProvider;
		this.helixExceptionHandlerProvider = helixExceptionHandlerProvider;
		this.reportEngineProvider = reportEngineProvider;
		this.loginResultSwitchHandlerProvider = loginResultSwitchHandlerProvider;
		this.straightThroughPaymentModelProvider = straightThroughPaymentModelProvider;
		this.ccmUseCaseProvider = ccmUseCaseProvider;
		this.appSettingsSwitchProvider = appSettingsSwitchProvider;
		this.customerInfoContractProvider = customerInfoContractProvider;
		this.tokenisationUtilsInterfaceProvider = tokenisationUtilsInterfaceProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Static counterpart of the constructor with the same parameter list and order.
	 */
	public static LoginUseCase_Factory create(Provider<AuthenticationManager> authenticationManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AppDynamicsInstrumentation> appDynamicsInstrumentationProvider, Provider<LoginAnalytics> analyticsProvider, Provider<LoginBusinessSwitch> loginBusinessSwitchProvider, Provider<LoginSuccessHandler> loginSuccessHandlerProvider, Provider<LoginErrorCodeHandler> errorCodeHandlerProvider, Provider<HelixServiceExceptionHandler> helixExceptionHandlerProvider, Provider<ReportEngine> reportEngineProvider, Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider, Provider<StpModel> straightThroughPaymentModelProvider, Provider<CcmUseCase> ccmUseCaseProvider, Provider<AppSettingsSwitch> appSettingsSwitchProvider, Provider<CustomerInfoContract> customerInfoContractProvider, Provider<TokenisationUtilsInterface> tokenisationUtilsInterfaceProvider, Provider<LoginLogger> loggerProvider) {
		return new LoginUseCase_Factory(authenticationManagerProvider, loginRepositoryProvider, appDynamicsInstrumentationProvider, analyticsProvider, loginBusinessSwitchProvider, loginSuccessHandlerProvider, errorCodeHandlerProvider, helixExceptionHandlerProvider, reportEngineProvider, loginResultSwitchHandlerProvider, straightThroughPaymentModelProvider, ccmUseCaseProvider, appSettingsSwitchProvider, customerInfoContractProvider, tokenisationUtilsInterfaceProvider, loggerProvider);
	}

	/**
	 * Lets callers that already hold built dependencies skip the providers; it adds no checks
	 * beyond what the LoginUseCase constructor does.
	 */
	public static LoginUseCase newInstance(AuthenticationManager authenticationManager, LoginRepository loginRepository, AppDynamicsInstrumentation appDynamicsInstrumentation, LoginAnalytics analytics, LoginBusinessSwitch loginBusinessSwitch, LoginSuccessHandler loginSuccessHandler, LoginErrorCodeHandler errorCodeHandler, HelixServiceExceptionHandler helixExceptionHandler, ReportEngine reportEngine, LoginResultSwitchHandler loginResultSwitchHandler, StpModel straightThroughPaymentModel, CcmUseCase ccmUseCase, AppSettingsSwitch appSettingsSwitch, CustomerInfoContract customerInfoContract, TokenisationUtilsInterface tokenisationUtilsInterface, LoginLogger logger) {
		return new LoginUseCase(authenticationManager, loginRepository, appDynamicsInstrumentation, analytics, loginBusinessSwitch, loginSuccessHandler, errorCodeHandler, helixExceptionHandler, reportEngine, loginResultSwitchHandler, straightThroughPaymentModel, ccmUseCase, appSettingsSwitch, customerInfoContract, tokenisationUtilsInterface, logger);
	}
}
