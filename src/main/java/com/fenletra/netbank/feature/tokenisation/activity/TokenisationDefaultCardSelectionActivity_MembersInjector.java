/*
 * Assigns the injected presenter into TokenisationDefaultCardSelectionActivity. A Provider is
 * stored by the constructor or by create. injectMembers takes one presenter from it on each call.
 * The static setter writes that presenter into the activity's package-private field.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionPresenter;

public final class TokenisationDefaultCardSelectionActivity_MembersInjector implements MembersInjector<TokenisationDefaultCardSelectionActivity> {
  /**
   * Read on each injectMembers call, so injecting two activities asks the provider twice; any
   * sharing comes from its binding.
   */
  private final Provider<TokenisationDefaultCardSelectionPresenter> tokenisationDefaultCardSelectionPresenterProvider;

  public TokenisationDefaultCardSelectionActivity_MembersInjector(
      Provider<TokenisationDefaultCardSelectionPresenter> tokenisationDefaultCardSelectionPresenterProvider) {
    this.tokenisationDefaultCardSelectionPresenterProvider = tokenisationDefaultCardSelectionPresenterProvider;
  }

  public static MembersInjector<TokenisationDefaultCardSelectionActivity> create(
      Provider<TokenisationDefaultCardSelectionPresenter> tokenisationDefaultCardSelectionPresenterProvider) {
    return new TokenisationDefaultCardSelectionActivity_MembersInjector(tokenisationDefaultCardSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationDefaultCardSelectionActivity instance) {
    injectTokenisationDefaultCardSelectionPresenter(instance, tokenisationDefaultCardSelectionPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so its string must track the field's
   * fully qualified name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationDefaultCardSelectionActivity.tokenisationDefaultCardSelectionPresenter")
  public static void injectTokenisationDefaultCardSelectionPresenter(
      TokenisationDefaultCardSelectionActivity instance,
      TokenisationDefaultCardSelectionPresenter tokenisationDefaultCardSelectionPresenter) {
    // Writes the field directly, which only compiles while it stays non-private in this package.
    instance.tokenisationDefaultCardSelectionPresenter = tokenisationDefaultCardSelectionPresenter;
  }
}
