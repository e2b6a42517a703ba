/*
 * Fills DocumentsFragment's injected fields from two providers. On every call, injectMembers takes
 * one instance from each provider, AuthTools first and then LoginNav, and assigns them straight to
 * the package-private fields. The static helpers let a caller set a single field on its own.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.AuthTools;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<AuthTools> mAuthToolsProvider;

  private final Provider<LoginNav> loginNavProvider;

  public DocumentsFragment_MembersInjector(Provider<AuthTools> mAuthToolsProvider,
      Provider<LoginNav> loginNavProvider) {
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same AuthTools, LoginNav
   * order.
   */
  public static MembersInjector<DocumentsFragment> create(
      Provider<AuthTools> mAuthToolsProvider, Provider<LoginNav> loginNavProvider) {
    return new DocumentsFragment_MembersInjector(mAuthToolsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  /**
   * The annotation names the field this helper writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.onlinedocs.view.DocumentsFragment.mAuthTools")
  public static void injectMAuthTools(DocumentsFragment instance, AuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.onlinedocs.view.DocumentsFragment.loginNav")
  public static void injectLoginNav(DocumentsFragment instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
