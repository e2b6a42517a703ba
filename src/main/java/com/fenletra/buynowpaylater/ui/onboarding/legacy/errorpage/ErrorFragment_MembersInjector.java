/*
 * Fills the errorPresenter field of an ErrorFragment. injectMembers takes one value from the
 * provider held since construction and passes it to the static setter. The setter assigns the
 * field directly with no null check, and it can also be used on its own.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<ErrorPresenter> errorPresenterProvider;

  public ErrorFragment_MembersInjector(Provider<ErrorPresenter> errorPresenterProvider) {
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new ErrorFragment_MembersInjector(errorPresenterProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Asks the provider again for every fragment injected.
    injectErrorPresenter(instance, errorPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.ErrorFragment.errorPresenter")
  public static void injectErrorPresenter(ErrorFragment instance, ErrorPresenter errorPresenter) {
    instance.errorPresenter = errorPresenter;
  }
}
