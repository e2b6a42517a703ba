/*
 * Fills the docCentralNav field of an AccountDocumentsView: injectMembers() fetches one
 * DocCentralNav from the stored Provider and hands it to the static injectDocCentralNav(), which
 * assigns the field directly.
 */
package com.fenletra.managecreditcard.doccentral.ui.api.accountmanage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav;

public final class AccountDocumentsView_MembersInjector implements MembersInjector<AccountDocumentsView> {
  private final Provider<DocCentralNav> docCentralNavProvider;

  public AccountDocumentsView_MembersInjector(Provider<DocCentralNav> docCentralNavProvider) {
    this.docCentralNavProvider = docCentralNavProvider;
  }

  public static MembersInjector<AccountDocumentsView> create(
      Provider<DocCentralNav> docCentralNavProvider) {
    return new AccountDocumentsView_MembersInjector(docCentralNavProvider);
  }

  @Override
  public void injectMembers(AccountDocumentsView instance) {
    // The provider is asked on every call, so whether two views share one DocCentralNav depends on
    // the provider's scoping, not on this class.
    injectDocCentralNav(instance, docCentralNavProvider.get());
  }

  /**
   * The direct assignment requires the field to be visible from this package; no null check is
   * made on either argument.
   */
  @InjectedFieldSignature("com.fenletra.managecreditcard.doccentral.ui.api.accountmanage.AccountDocumentsView.docCentralNav")
  public static void injectDocCentralNav(AccountDocumentsView instance,
      DocCentralNav docCentralNav) {
    instance.docCentralNav = docCentralNav;
  }
}
