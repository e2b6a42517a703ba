package com.fenletra.netbank.feature.mywealth.fragments;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ArticleDetailsPagerFragment_MembersInjector
		implements MembersInjector<ArticleDetailsPagerFragment> {
	private final Provider2<ServiceConfigHelix> helixConfigurationProvider;
	private final Provider2<DeviceUtils> deviceUtilsProvider;

	public  ArticleDetailsPagerFragment_MembersInjector(
			Provider2<ServiceConfigHelix> helixConfigurationProvider,
			Provider2<DeviceUtils> deviceUtilsProvider) {

		this.helixConfigurationProvider = helixConfigurationProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	public static MembersInjector<ArticleDetailsPagerFragment> create(
			Provider2<ServiceConfigHelix> helixConfigurationProvider,
			Provider2<DeviceUtils> deviceUtilsProvider) {
		return new ArticleDetailsPagerFragment_MembersInjector(
				helixConfigurationProvider,
				deviceUtilsProvider);
	}

	@Override
	public void injectMembers(ArticleDetailsPagerFragment instance) {
		// Each call to injectMembers gets fresh values from the providers; whether they are shared
		// depends on the providers.
		injectHelixConfiguration(
				instance, helixConfigurationProvider.get());
		injectDeviceUtils(instance, deviceUtilsProvider.get());
	}

	public static void injectHelixConfiguration(
			ArticleDetailsPagerFragment instance,
			ServiceConfigHelix helixConfiguration) {
		// Sets the package-private field directly, so this injector must stay in the fragment's
		// package.
		instance.helixConfiguration = helixConfiguration;
	}

	public static void injectDeviceUtils(
			ArticleDetailsPagerFragment instance, DeviceUtils deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}
}
