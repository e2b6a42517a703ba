/*
 * Dagger members injector that fills the fragment's three @Inject fields from providers. The
 * constructor, or create, stores one provider per field. On each call, injectMembers asks every
 * provider for a value and assigns it through the static inject methods, which write the
 * package-private fields directly. The static methods can also be called on their own to set a
 * single field.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.ProfileNav;
import com.fenletra.netbank.utils.UiAuthTools;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmcReissueFragment_MembersInjector implements MembersInjector<TmcReissueFragment> {
  private final Provider<UiAuthTools> mAuthToolsProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<ProfileNav> profileNavProvider;

  public TmcReissueFragment_MembersInjector(Provider<UiAuthTools> mAuthToolsProvider,
      Provider<LoginNav> loginNavProvider, Provider<ProfileNav> profileNavProvider) {
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.loginNavProvider = loginNavProvider;
    this.profileNavProvider = profileNavProvider;
  }

  // Static factory matching the constructor; the provider order is auth tools, login, then
  // profile.
  public static MembersInjector<TmcReissueFragment> create(
      Provider<UiAuthTools> mAuthToolsProvider, Provider<LoginNav> loginNavProvider,
      Provider<ProfileNav> profileNavProvider) {
    return new TmcReissueFragment_MembersInjector(mAuthToolsProvider, loginNavProvider, profileNavProvider);
  }

  @Override
  public void injectMembers(TmcReissueFragment instance) {
    // Each provider is asked again on every injection, so whether instances are shared depends on
    // that provider's scope.
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectProfileNav(instance, profileNavProvider.get());
  }

  // The annotation records the fully qualified field that each static method writes.
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.TmcReissueFragment.loginNav")
  public static void injectLoginNav(TmcReissueFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.TmcReissueFragment.mAuthTools")
  public static void injectMAuthTools(TmcReissueFragment instance, UiAuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.TmcReissueFragment.profileNav")
  public static void injectProfileNav(TmcReissueFragment instance, ProfileNav profileNav) {
    instance.profileNav = profileNav;
  }
}
