package com.fenletra.netbank.feature.onlinedocs.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.AuthTools;

/**
 * Assigns DocumentsFragment's package-private fields directly. Each injectMembers call takes a
 * fresh value from each provider.
 */
public final class DocumentsFragment_MembersInjector implements b_2<DocumentsFragment> {
  private final h_2<AuthTools> mAuthToolsProvider;

  private final h_2<LoginNav> loginNavProvider;

  public DocumentsFragment_MembersInjector(h_2<AuthTools> mAuthToolsProvider,
      h_2<LoginNav> loginNavProvider) {
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static b_2<DocumentsFragment> create(
      h_2<AuthTools> mAuthToolsProvider, h_2<LoginNav> loginNavProvider) {
    return new DocumentsFragment_MembersInjector(mAuthToolsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // mAuthTools is set before loginNav. Neither setter depends on the other.
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  public static void injectMAuthTools(DocumentsFragment instance, AuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  public static void injectLoginNav(DocumentsFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
