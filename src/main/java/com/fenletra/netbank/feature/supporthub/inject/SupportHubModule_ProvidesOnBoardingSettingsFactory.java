/*
 * Wraps SupportHubModule.providesOnBoardingSettings. get() pulls app preferences from its provider
 * on every call and builds new settings each time. The static method lets the component skip the
 * provider and pass storage directly.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.supporthub.utils.OnBoardingSettings;
import com.fenletra.storage.DataStorage;

public final class SupportHubModule_ProvidesOnBoardingSettingsFactory implements Factory<OnBoardingSettings> {
  private final SupportHubModule module;

  private final Provider<DataStorage> appPreferencesProvider;

  public SupportHubModule_ProvidesOnBoardingSettingsFactory(SupportHubModule module,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OnBoardingSettings get() {
    // The provider is queried on each get, so no storage instance is cached by this factory.
    return providesOnBoardingSettings(module, appPreferencesProvider.get());
  }

  public static SupportHubModule_ProvidesOnBoardingSettingsFactory create(SupportHubModule module,
      Provider<DataStorage> appPreferencesProvider) {
    return new SupportHubModule_ProvidesOnBoardingSettingsFactory(module, appPreferencesProvider);
  }

  public static OnBoardingSettings providesOnBoardingSettings(SupportHubModule instance,
      DataStorage appPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null settings.
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardingSettings(appPreferences));
  }
}
