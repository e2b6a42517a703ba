/*
 * Obtains a UIOnboardingManager from AppModule.providesUIOnboardingManager, given an
 * OnboardingManager pulled from its provider on each get(). Nothing is cached, so each call
 * reaches the module method again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;

public final class AppModule_ProvidesUIOnboardingManagerFactory implements Factory<UIOnboardingManager> {
  private final AppModule module;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  public AppModule_ProvidesUIOnboardingManagerFactory(AppModule module,
      Provider<OnboardingManager> onboardingManagerProvider) {
    this.module = module;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public UIOnboardingManager get() {
    return providesUIOnboardingManager(module, onboardingManagerProvider.get());
  }

  public static AppModule_ProvidesUIOnboardingManagerFactory create(AppModule module,
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new AppModule_ProvidesUIOnboardingManagerFactory(module, onboardingManagerProvider);
  }

  /**
   * Static form that takes an already resolved OnboardingManager. A null from the module becomes a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static UIOnboardingManager providesUIOnboardingManager(AppModule instance,
      OnboardingManager onboardingManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesUIOnboardingManager(onboardingManager));
  }
}
