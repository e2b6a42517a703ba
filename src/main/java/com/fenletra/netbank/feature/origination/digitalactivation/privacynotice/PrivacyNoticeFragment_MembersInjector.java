/*
 * Holds providers for UiAuthTools and LoginNav. injectMembers gets one value from each provider
 * and assigns it to the fragment's fields, authTools first and then loginNav. The static inject
 * methods set a single field directly, which is why those fragment fields must not be private.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * An injector for the fields of {@link PrivacyNoticeFragment} instances.
 */
public final class PrivacyNoticeFragment_MembersInjector implements MembersInjector<PrivacyNoticeFragment> {
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<LoginNav> loginNavProvider;

  @Override
  public void injectMembers(PrivacyNoticeFragment privacyNoticeFragment) {
    injectAuthTools(privacyNoticeFragment, authToolsProvider.get());
    injectLoginNav(privacyNoticeFragment, loginNavProvider.get());
  }

  public PrivacyNoticeFragment_MembersInjector(Provider<UiAuthTools> authToolsProvider,
      Provider<LoginNav> loginNavProvider) {
    this.authToolsProvider = authToolsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  /**
   * Same as calling the constructor; it returns a new injector for each call.
   */
  public static MembersInjector<PrivacyNoticeFragment> create(Provider<UiAuthTools> authToolsProvider,
      Provider<LoginNav> loginNavProvider) {
    return new PrivacyNoticeFragment_MembersInjector(authToolsProvider, loginNavProvider);
  }

  /**
   * Injects the {@code com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment.authTools} field on the {@code
   * com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment} instance.
   */
  public static void injectAuthTools(PrivacyNoticeFragment privacyNoticeFragment,
      UiAuthTools authTools) {
    // Plain field assignment, with no null check.
    privacyNoticeFragment.authTools = authTools;
  }

  /**
   * Injects the {@code com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment.loginNav} field on the {@code
   * com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment} instance.
   */
  public static void injectLoginNav(PrivacyNoticeFragment privacyNoticeFragment, LoginNav loginNav) {
    privacyNoticeFragment.loginNav = loginNav;
  }
}
