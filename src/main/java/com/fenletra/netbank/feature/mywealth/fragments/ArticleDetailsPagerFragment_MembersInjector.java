/*
 * Fills the two @Inject fields of ArticleDetailsPagerFragment from Dagger providers. create wraps
 * the constructor, and injectMembers calls get on each stored provider and hands the result to a
 * static setter that assigns the field directly. Each setter can also be called on its own and is
 * tagged with the full name of the field it fills.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ArticleDetailsPagerFragment_MembersInjector
		implements MembersInjector<ArticleDetailsPagerFragment> {
	private final Provider<ServiceConfigHelix> helixConfigurationProvider;
	private final Provider<DeviceUtils> deviceUtilsProvider;

	public  ArticleDetailsPagerFragment_MembersInjector(
			Provider<ServiceConfigHelix> helixConfigurationProvider,
			Provider<DeviceUtils> deviceUtilsProvider) {

		this.helixConfigurationProvider = helixConfigurationProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	public static MembersInjector<ArticleDetailsPagerFragment> create(
			Provider<ServiceConfigHelix> helixConfigurationProvider,
			Provider<DeviceUtils> deviceUtilsProvider) {
		return new ArticleDetailsPagerFragment_MembersInjector(
				helixConfigurationProvider,
				deviceUtilsProvider);
	}

	@Override
	public void injectMembers(ArticleDetailsPagerFragment instance) {
		// The configuration is set before the device utilities, but the two assignments are
		// independent of each other.
		injectHelixConfiguration(
				instance, helixConfigurationProvider.get());
		injectDeviceUtils(instance, deviceUtilsProvider.get());
	}

	@InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.ArticleDetailsPagerFragment.helixConfiguration")
	public static void injectHelixConfiguration(
			ArticleDetailsPagerFragment instance,
			ServiceConfigHelix helixConfiguration) {
		// Direct assignment is possible because the field is package-private and this class is in
		// the same package.
		instance.helixConfiguration = helixConfiguration;
	}

	@InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.ArticleDetailsPagerFragment.deviceUtils")
	public static void injectDeviceUtils(
			ArticleDetailsPagerFragment instance, DeviceUtils deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}
}
