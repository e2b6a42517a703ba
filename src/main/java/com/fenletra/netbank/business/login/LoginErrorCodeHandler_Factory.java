/*
 * Supplies LoginErrorCodeHandler objects to Dagger from seven providers: the login repository,
 * biometric token manager, tokenisation manager, login business switch, login result switch
 * handler, device registration handler and LoginLogger. A factory is made once through create() or
 * the constructor, which only stores the providers. Each get() then resolves all seven and passes
 * them to newInstance, which builds a new handler. newInstance can also be called directly with
 * dependencies that are already resolved.
 */
package com.fenletra.netbank.business.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.biometric.BiometricTokenManager;
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.repository.login.LoginRepository;

public final class LoginErrorCodeHandler_Factory implements Factory<LoginErrorCodeHandler> {

	/**
	 * Providers are held rather than values, so each get() resolves its dependencies when it is
	 * called, not when the factory is made.
	 */
	private final Provider<LoginRepository> loginRepositoryProvider;
	private final Provider<BiometricTokenManager> biometricTokenManagerProvider;
	private final Provider<TokenisationManager> tokenisationManagerProvider;
	private final Provider<LoginBusinessSwitch> loginBusinessSwitchProvider;
	private final Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider;
	private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;
	private final Provider<LoginLogger> loggerProvider;

	@Override
	public LoginErrorCodeHandler get() {
		// Java evaluates these arguments left to right, so the providers are asked in field order;
		// if one throws, the providers after it are not asked and no handler is built.
		return newInstance(loginRepositoryProvider.get(), biometricTokenManagerProvider.get(), tokenisationManagerProvider.get(), loginBusinessSwitchProvider.get(), loginResultSwitchHandlerProvider.get(), deviceRegistrationHandlerProvider.get(), loggerProvider.get());
	}

	/**
	 * Stores the providers without checking them; a null provider shows up only as a
	 * NullPointerException on the first get().
	 */
	public LoginErrorCodeHandler_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<BiometricTokenManager> biometricTokenManagerProvider, Provider<TokenisationManager> tokenisationManagerProvider, Provider<LoginBusinessSwitch> loginBusinessSwitchProvider, Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider, Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider, Provider<LoginLogger> loggerProvider) {
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.biometricTokenManagerProvider = biometricTokenManagerProvider;
		this.tokenisationManagerProvider = tokenisationManagerProvider;
		this.loginBusinessSwitchProvider = loginBusinessSwitchProvider;
		this.loginResultSwitchHandlerProvider = loginResultSwitchHandlerProvider;
		this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
		this.loggerProvider = loggerProvider;
	}

	public static LoginErrorCodeHandler_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<BiometricTokenManager> biometricTokenManagerProvider, Provider<TokenisationManager> tokenisationManagerProvider, Provider<LoginBusinessSwitch> loginBusinessSwitchProvider, Provider<LoginResultSwitchHandler> loginResultSwitchHandlerProvider, Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider, Provider<LoginLogger> loggerProvider) {
		return new LoginErrorCodeHandler_Factory(loginRepositoryProvider, biometricTokenManagerProvider, tokenisationManagerProvider, loginBusinessSwitchProvider, loginResultSwitchHandlerProvider, deviceRegistrationHandlerProvider, loggerProvider);
	}

	/**
	 * Passes its seven arguments straight to the constructor in the same order, with no checks of
	 * its own.
	 */
	public static LoginErrorCodeHandler newInstance(LoginRepository loginRepository, BiometricTokenManager biometricTokenManager, TokenisationManager tokenisationManager, LoginBusinessSwitch loginBusinessSwitch, LoginResultSwitchHandler loginResultSwitchHandler, DeviceRegistrationHandler deviceRegistrationHandler, LoginLogger logger) {
		return new LoginErrorCodeHandler(loginRepository, biometricTokenManager, tokenisationManager, loginBusinessSwitch, loginResultSwitchHandler, deviceRegistrationHandler, logger);
	}
}
