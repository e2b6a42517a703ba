/*
 * Gives an AccountsCustomisationActivity its presenter. injectMembers takes one
 * AccountsCustomisationPresenter from the held Provider and passes it to the static
 * injectCustomisationPresenter, which writes the activity's customisationPresenter field directly.
 * The static setter can also be called on its own with a presenter already in hand, bypassing the
 * provider.
 */
package com.fenletra.netbank.ui.accounts.customisation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AccountsCustomisationActivity_MembersInjector implements MembersInjector<AccountsCustomisationActivity> {
  private final Provider<AccountsCustomisationPresenter> customisationPresenterProvider;

  public AccountsCustomisationActivity_MembersInjector(
      Provider<AccountsCustomisationPresenter> customisationPresenterProvider) {
    this.customisationPresenterProvider = customisationPresenterProvider;
  }

  public static MembersInjector<AccountsCustomisationActivity> create(
      Provider<AccountsCustomisationPresenter> customisationPresenterProvider) {
    return new AccountsCustomisationActivity_MembersInjector(customisationPresenterProvider);
  }

  @Override
  public void injectMembers(AccountsCustomisationActivity instance) {
    // The provider is asked again on each call, so whether two activities share one presenter
    // depends on how that provider is scoped.
    injectCustomisationPresenter(instance, customisationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity.customisationPresenter")
  public static void injectCustomisationPresenter(AccountsCustomisationActivity instance,
      AccountsCustomisationPresenter customisationPresenter) {
    // A direct field write, so the field cannot be private and must be reachable from this
    // package; the activity gets no callback when it is set.
    instance.customisationPresenter = customisationPresenter;
  }
}
