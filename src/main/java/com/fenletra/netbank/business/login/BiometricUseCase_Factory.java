/*
 * Builds BiometricUseCase objects for Dagger from two providers, one for the login repository and
 * one for the login business switch. The constructor or create() only stores the providers. Each
 * get() then asks both for a value and hands them to newInstance, which calls the BiometricUseCase
 * constructor, so every get() returns a new object.
 */
package com.fenletra.netbank.business.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch;
import com.fenletra.repository.login.LoginRepository;

public final class BiometricUseCase_Factory implements Factory<BiometricUseCase> {

	private final Provider<LoginRepository> repoProvider;
	private final Provider<LoginBusinessSwitch> loginBusinessSwitchProvider;

	@Override
	public BiometricUseCase get() {
		return newInstance(repoProvider.get(), loginBusinessSwitchProvider.get());
	}

	public BiometricUseCase_Factory(Provider<LoginRepository> repoProvider, Provider<LoginBusinessSwitch> loginBusinessSwitchProvider) {
		this.repoProvider = repoProvider;
		this.loginBusinessSwitchProvider = loginBusinessSwitchProvider;
	}

	public static BiometricUseCase_Factory create(Provider<LoginRepository> repoProvider, Provider<LoginBusinessSwitch> loginBusinessSwitchProvider) {
		return new BiometricUseCase_Factory(repoProvider, loginBusinessSwitchProvider);
	}

	/**
	 * Takes dependencies that are already built and skips the providers.
	 */
	public static BiometricUseCase newInstance(LoginRepository repository, LoginBusinessSwitch loginBusinessSwitch) {
		return new BiometricUseCase(repository, loginBusinessSwitch);
	}
}
