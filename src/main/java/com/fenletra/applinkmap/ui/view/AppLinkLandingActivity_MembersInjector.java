/*
 * Fills an AppLinkLandingActivity's presenter field: injectMembers asks the provider for a
 * presenter on each call and passes it to the static setter, which callers that already hold a
 * presenter can also use directly.
 */
package com.fenletra.applinkmap.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.applinkmap.ui.AppLinkLandingPresenter;

/**
 * Assigns the presenter field on AppLinkLandingActivity directly. That field must not be
 * private, or the assignment in injectApplinkPresenter will not compile.
 */
public final class AppLinkLandingActivity_MembersInjector implements MembersInjector<AppLinkLandingActivity> {
  /**
   * Source of the presenter; it is asked once per injectMembers call, so whether instances are
   * shared depends on the provider.
   */
  private final Provider<AppLinkLandingPresenter> applinkPresenterProvider;

  public AppLinkLandingActivity_MembersInjector(
      Provider<AppLinkLandingPresenter> applinkPresenterProvider) {
    this.applinkPresenterProvider = applinkPresenterProvider;
  }

  public static MembersInjector<AppLinkLandingActivity> create(
      Provider<AppLinkLandingPresenter> applinkPresenterProvider) {
    return new AppLinkLandingActivity_MembersInjector(applinkPresenterProvider);
  }

  @Override
  public void injectMembers(AppLinkLandingActivity instance) {
    injectApplinkPresenter(instance, applinkPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.applinkmap.ui.view.AppLinkLandingActivity.applinkPresenter")
  public static void injectApplinkPresenter(AppLinkLandingActivity instance,
      AppLinkLandingPresenter applinkPresenter) {
    // Overwrites any presenter already set, with no null check here.
    instance.applinkPresenter = applinkPresenter;
  }
}
