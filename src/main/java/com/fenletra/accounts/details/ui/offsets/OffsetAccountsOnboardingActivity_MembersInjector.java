/*
 * Assigns the presenter field of an OffsetAccountsOnboardingActivity. injectMembers fetches one
 * presenter from the provider per call and passes it to the static setter. The setter writes the
 * field directly, so that field must be visible from this package.
 */
package com.fenletra.accounts.details.ui.offsets;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class OffsetAccountsOnboardingActivity_MembersInjector implements MembersInjector<OffsetAccountsOnboardingActivity> {
  private final Provider<OffsetAccountsOnboardingPresenter> offsetAccountsOnboardingPresenterProvider;

  public OffsetAccountsOnboardingActivity_MembersInjector(
      Provider<OffsetAccountsOnboardingPresenter> offsetAccountsOnboardingPresenterProvider) {
    this.offsetAccountsOnboardingPresenterProvider = offsetAccountsOnboardingPresenterProvider;
  }

  public static MembersInjector<OffsetAccountsOnboardingActivity> create(
      Provider<OffsetAccountsOnboardingPresenter> offsetAccountsOnboardingPresenterProvider) {
    return new OffsetAccountsOnboardingActivity_MembersInjector(offsetAccountsOnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(OffsetAccountsOnboardingActivity instance) {
    // Each call takes a new value from the provider, so a second injection may replace the
    // presenter with a different instance unless the provider is scoped.
    injectOffsetAccountsOnboardingPresenter(instance, offsetAccountsOnboardingPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.accounts.details.ui.offsets.OffsetAccountsOnboardingActivity.offsetAccountsOnboardingPresenter")
  public static void injectOffsetAccountsOnboardingPresenter(
      OffsetAccountsOnboardingActivity instance,
      OffsetAccountsOnboardingPresenter offsetAccountsOnboardingPresenter) {
    instance.offsetAccountsOnboardingPresenter = offsetAccountsOnboardingPresenter;
  }
}
