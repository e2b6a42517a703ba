/*
 * Builds OnboardingPresenter objects for Dagger from a UIOnboardingManager. get() asks the stored
 * provider for a manager and passes it to newInstance, which calls the presenter constructor.
 * Nothing is cached, so every get() returns a new presenter. Whether the manager is shared depends
 * on the provider.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<UIOnboardingManager> uiOnboardingManagerProvider;

  public OnboardingPresenter_Factory(
      Provider<UIOnboardingManager> uiOnboardingManagerProvider) {
    this.uiOnboardingManagerProvider = uiOnboardingManagerProvider;
  }

  @Override
  public OnboardingPresenter get() {
    return newInstance(uiOnboardingManagerProvider.get());
  }

  public static OnboardingPresenter_Factory create(
      Provider<UIOnboardingManager> uiOnboardingManagerProvider) {
    return new OnboardingPresenter_Factory(uiOnboardingManagerProvider);
  }

  /**
   * Static so callers holding a manager can build the presenter without a provider.
   */
  public static OnboardingPresenter newInstance(UIOnboardingManager uiOnboardingManager) {
    return new OnboardingPresenter(uiOnboardingManager);
  }
}
