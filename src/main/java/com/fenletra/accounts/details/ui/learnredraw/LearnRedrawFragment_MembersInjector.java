/*
 * Sets the `learnRedrawPresenter` field on a `LearnRedrawFragment` from a Dagger provider.
 * `injectMembers` asks the provider for a presenter and passes it to the static setter. That
 * setter writes the field directly, so the field must be visible within this package.
 */
package com.fenletra.accounts.details.ui.learnredraw;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnRedrawFragment_MembersInjector implements MembersInjector<LearnRedrawFragment> {
  // Held rather than resolved up front, so each `injectMembers` call gets whatever the provider
  // returns at that time.
  private final Provider<LearnRedrawPresenter> learnRedrawPresenterProvider;

  public LearnRedrawFragment_MembersInjector(Provider<LearnRedrawPresenter> learnRedrawPresenterProvider) {
    this.learnRedrawPresenterProvider = learnRedrawPresenterProvider;
  }

  public static MembersInjector<LearnRedrawFragment> create(
      Provider<LearnRedrawPresenter> learnRedrawPresenterProvider) {
    return new LearnRedrawFragment_MembersInjector(learnRedrawPresenterProvider);
  }

  @Override
  public void injectMembers(LearnRedrawFragment instance) {
    // One `get()` per injected fragment; whether instances are shared depends on the provider's
    // binding.
    injectLearnRedrawPresenter(instance, learnRedrawPresenterProvider.get());
  }

  // Records the exact field this setter targets, by fully qualified name.
  @InjectedFieldSignature("com.fenletra.accounts.details.ui.learnredraw.LearnRedrawFragment.learnRedrawPresenter")
  public static void injectLearnRedrawPresenter(LearnRedrawFragment instance,
      LearnRedrawPresenter learnRedrawPresenter) {
    instance.learnRedrawPresenter = learnRedrawPresenter;
  }
}
