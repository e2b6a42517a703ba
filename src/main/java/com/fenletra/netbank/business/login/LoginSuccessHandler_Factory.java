/*
 * Supplies LoginSuccessHandler objects to Dagger from eight providers: the login repository,
 * accounts model, app profiles model, origination repository, customer info contract, a
 * BiometricAuthenticationModel, the notifications manager and LoginLogger. create() or the
 * constructor only stores the providers. On each call, get() resolves all eight and passes them to
 * newInstance, which constructs a new handler. Nothing is cached here, so whether dependencies are
 * shared between handlers depends only on the providers passed in.
 */
package com.fenletra.netbank.business.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.repository.login.LoginRepository;

public final class LoginSuccessHandler_Factory implements Factory<LoginSuccessHandler> {

	/**
	 * Each field is final and set once in the constructor, so a factory stays tied to the
	 * providers it was created with.
	 */
	private final Provider<LoginRepository> loginRepositoryProvider;
	private final Provider<AccountsModel> accountsModelProvider;
	private final Provider<AppProfilesModel> appProfilesModelProvider;
	private final Provider<OriginationRepository> originationRepositoryProvider;
	private final Provider<CustomerInfoContract> customerInfoContractProvider;
	private final Provider<BiometricAuthenticationModel> legacyBiometricModelProvider;
	private final Provider<MyNotificationsManager> myNotificationsManagerProvider;
	private final Provider<LoginLogger> loggerProvider;

	@Override
	public LoginSuccessHandler get() {
		// Resolves the providers left to right in field order; an exception from any provider
		// propagates and no handler is built.
		return newInstance(loginRepositoryProvider.get(), accountsModelProvider.get(), appProfilesModelProvider.get(), originationRepositoryProvider.get(), customerInfoContractProvider.get(), legacyBiometricModelProvider.get(), myNotificationsManagerProvider.get(), loggerProvider.get());
	}

	/**
	 * No null checks; a null provider fails only when get() reaches it.
	 */
	public LoginSuccessHandler_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountsModel> accountsModelProvider, Provider<AppProfilesModel> appProfilesModelProvider, Provider<OriginationRepository> originationRepositoryProvider, Provider<CustomerInfoContract> customerInfoContractProvider, Provider<BiometricAuthenticationModel> legacyBiometricModelProvider, Provider<MyNotificationsManager> myNotificationsManagerProvider, Provider<LoginLogger> loggerProvider) {
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.accountsModelProvider = accountsModelProvider;
		this.appProfilesModelProvider = appProfilesModelProvider;
		this.originationRepositoryProvider = originationRepositoryProvider;
		this.customerInfoContractProvider = customerInfoContractProvider;
		this.legacyBiometricModelProvider = legacyBiometricModelProvider;
		this.myNotificationsManagerProvider = myNotificationsManagerProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Static entry point equivalent to the constructor, keeping the same eight-parameter order.
	 */
	public static LoginSuccessHandler_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountsModel> accountsModelProvider, Provider<AppProfilesModel> appProfilesModelProvider, Provider<OriginationRepository> originationRepositoryProvider, Provider<CustomerInfoContract> customerInfoContractProvider, Provider<BiometricAuthenticationModel> legacyBiometricModelProvider, Provider<MyNotificationsManager> myNotificationsManagerProvider, Provider<LoginLogger> loggerProvider) {
		return new LoginSuccessHandler_Factory(loginRepositoryProvider, accountsModelProvider, appProfilesModelProvider, originationRepositoryProvider, customerInfoContractProvider, legacyBiometricModelProvider, myNotificationsManagerProvider, loggerProvider);
	}

	/**
	 * Builds the handler from values already in hand, so a caller outside Dagger can construct one
	 * without wrapping each dependency in a provider.
	 */
	public static LoginSuccessHandler newInstance(LoginRepository loginRepository, AccountsModel accountsModel, AppProfilesModel appProfilesModel, OriginationRepository originationRepository, CustomerInfoContract customerInfoContract, BiometricAuthenticationModel legacyBiometricModel, MyNotificationsManager myNotificationsManager, LoginLogger logger) {
		return new LoginSuccessHandler(loginRepository, accountsModel, appProfilesModel, originationRepository, customerInfoContract, legacyBiometricModel, myNotificationsManager, logger);
	}
}
