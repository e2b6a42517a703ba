/*
 * Builds LoginAnalytics objects for Dagger by wrapping one Analytics provider: get() fetches an
 * Analytics value and passes it through newInstance to the LoginAnalytics constructor, giving a
 * new LoginAnalytics on each call.
 */
package com.fenletra.netbank.business.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {

	private final Provider<Analytics> analyticsProvider;

	@Override
	public LoginAnalytics get() {
		return newInstance(analyticsProvider.get());
	}

	public LoginAnalytics_Factory(Provider<Analytics> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
	}

	public static LoginAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
		return new LoginAnalytics_Factory(analyticsProvider);
	}

	public static LoginAnalytics newInstance(Analytics analytics) {
		return new LoginAnalytics(analytics);
	}
}
