/*
 * Injects the presenter for TokenisationDefaultCardSelectionCompletedActivity. The constructor or
 * create stores a Provider. injectMembers asks it for one presenter per call and hands it to the
 * static setter, which assigns the activity's package-private field. The static setter can also be
 * called on its own with a presenter that is already built.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDefaultCardSelectionCompletedPresenter;

public final class TokenisationDefaultCardSelectionCompletedActivity_MembersInjector implements MembersInjector<TokenisationDefaultCardSelectionCompletedActivity> {
  /**
   * Read only in injectMembers; each call yields whatever the provider's binding gives, new or
   * shared.
   */
  private final Provider<TokenisationDefaultCardSelectionCompletedPresenter> tokenisationDefaultCardSelectionCompletedPresenterProvider;

  public TokenisationDefaultCardSelectionCompletedActivity_MembersInjector(
      Provider<TokenisationDefaultCardSelectionCompletedPresenter> tokenisationDefaultCardSelectionCompletedPresenterProvider) {
    this.tokenisationDefaultCardSelectionCompletedPresenterProvider = tokenisationDefaultCardSelectionCompletedPresenterProvider;
  }

  public static MembersInjector<TokenisationDefaultCardSelectionCompletedActivity> create(
      Provider<TokenisationDefaultCardSelectionCompletedPresenter> tokenisationDefaultCardSelectionCompletedPresenterProvider) {
    return new TokenisationDefaultCardSelectionCompletedActivity_MembersInjector(tokenisationDefaultCardSelectionCompletedPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationDefaultCardSelectionCompletedActivity instance) {
    injectTokenisationDefaultCardSelectionCompletedPresenter(instance, tokenisationDefaultCardSelectionCompletedPresenterProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, so the string must match the
   * field's fully qualified name if the field moves.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationDefaultCardSelectionCompletedActivity.tokenisationDefaultCardSelectionCompletedPresenter")
  public static void injectTokenisationDefaultCardSelectionCompletedPresenter(
      TokenisationDefaultCardSelectionCompletedActivity instance,
      TokenisationDefaultCardSelectionCompletedPresenter tokenisationDefaultCardSelectionCompletedPresenter) {
    // Plain assignment, so the field must stay visible to this package.
    instance.tokenisationDefaultCardSelectionCompletedPresenter = tokenisationDefaultCardSelectionCompletedPresenter;
  }
}
