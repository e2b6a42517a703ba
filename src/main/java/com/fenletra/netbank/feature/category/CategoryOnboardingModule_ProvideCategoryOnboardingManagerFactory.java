/*
 * Dagger factory for CategoryOnboardingManager that resolves a UIOnboardingManager and a
 * CategoryOnboardingSwitch from its providers and hands them to CategoryOnboardingModule. get()
 * and the static provide method share one path: get() resolves the two providers, then calls the
 * static method, which calls the module and checks the result.
 */
package com.fenletra.netbank.feature.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;

public final class CategoryOnboardingModule_ProvideCategoryOnboardingManagerFactory implements Factory<CategoryOnboardingManager> {
  private final CategoryOnboardingModule module;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<CategoryOnboardingSwitch> categoryOnboardingSwitchProvider;

  public CategoryOnboardingModule_ProvideCategoryOnboardingManagerFactory(
      CategoryOnboardingModule module,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<CategoryOnboardingSwitch> categoryOnboardingSwitchProvider) {
    this.module = module;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.categoryOnboardingSwitchProvider = categoryOnboardingSwitchProvider;
  }

  @Override
  public CategoryOnboardingManager get() {
    // Both providers are resolved again on every get(), so the module method also runs on every
    // call. Any caching must come from a scoped wrapper around this factory.
    return provideCategoryOnboardingManager(module, onboardingManagerProvider.get(), categoryOnboardingSwitchProvider.get());
  }

  public static CategoryOnboardingModule_ProvideCategoryOnboardingManagerFactory create(
      CategoryOnboardingModule module,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<CategoryOnboardingSwitch> categoryOnboardingSwitchProvider) {
    // Keeps the module and providers and resolves nothing yet. Resolution waits until get() is
    // called.
    return new CategoryOnboardingModule_ProvideCategoryOnboardingManagerFactory(module, onboardingManagerProvider, categoryOnboardingSwitchProvider);
  }

  public static CategoryOnboardingManager provideCategoryOnboardingManager(
      CategoryOnboardingModule instance, UIOnboardingManager onboardingManager,
      CategoryOnboardingSwitch categoryOnboardingSwitch) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning it,
    // so callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryOnboardingManager(onboardingManager, categoryOnboardingSwitch));
  }
}
