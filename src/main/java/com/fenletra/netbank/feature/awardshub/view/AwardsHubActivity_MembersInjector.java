/*
 * Sets the awardsHubPresenter field of an AwardsHubActivity from a Provider, fetching a value from
 * the Provider on every injectMembers call.
 */
package com.fenletra.netbank.feature.awardshub.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.awardshub.presenter.AwardsHubPresenter;

public final class AwardsHubActivity_MembersInjector implements MembersInjector<AwardsHubActivity> {
  private final Provider<AwardsHubPresenter> awardsHubPresenterProvider;

  public AwardsHubActivity_MembersInjector(
      Provider<AwardsHubPresenter> awardsHubPresenterProvider) {
    this.awardsHubPresenterProvider = awardsHubPresenterProvider;
  }

  public static MembersInjector<AwardsHubActivity> create(
      Provider<AwardsHubPresenter> awardsHubPresenterProvider) {
    return new AwardsHubActivity_MembersInjector(awardsHubPresenterProvider);
  }

  @Override
  public void injectMembers(AwardsHubActivity instance) {
    // Calling injectMembers twice on one activity replaces the presenter with whatever the
    // Provider returns the second time.
    injectAwardsHubPresenter(instance, awardsHubPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.awardshub.view.AwardsHubActivity.awardsHubPresenter")
  public static void injectAwardsHubPresenter(AwardsHubActivity instance,
      AwardsHubPresenter awardsHubPresenter) {
    // A direct field write, so awardsHubPresenter cannot be private; the annotation above records
    // which field this method fills.
    instance.awardsHubPresenter = awardsHubPresenter;
  }
}
