/*
 * Creates FenleTraLinkFragmentPresenter objects: each get() resolves one ProfileAnalytics from the
 * stored provider and passes it to newInstance, which calls the presenter's constructor.
 */
package com.fenletra.profile.ui.legacy.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics;

public final class FenleTraLinkFragmentPresenter_Factory implements Factory<FenleTraLinkFragmentPresenter> {
  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  public FenleTraLinkFragmentPresenter_Factory(
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    // The provider itself is kept, not its value, so each later get() asks it again; a null
    // provider fails only when get() is first called.
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public FenleTraLinkFragmentPresenter get() {
    return newInstance(profileAnalyticsProvider.get());
  }

  public static FenleTraLinkFragmentPresenter_Factory create(
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    return new FenleTraLinkFragmentPresenter_Factory(profileAnalyticsProvider);
  }

  public static FenleTraLinkFragmentPresenter newInstance(ProfileAnalytics profileAnalytics) {
    return new FenleTraLinkFragmentPresenter(profileAnalytics);
  }
}
