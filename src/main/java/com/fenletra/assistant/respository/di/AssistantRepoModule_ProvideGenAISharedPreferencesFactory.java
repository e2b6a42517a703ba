/*
 * Exposes the SharedPreferences binding from AssistantRepoModule to Dagger. get() fetches the
 * Application from its provider and passes it, together with the held module instance, to the
 * static helper, which calls the module method and rejects a null result.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class AssistantRepoModule_ProvideGenAISharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AssistantRepoModule module;

  private final Provider<Application> applicationProvider;

  public AssistantRepoModule_ProvideGenAISharedPreferencesFactory(AssistantRepoModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideGenAISharedPreferences(module, applicationProvider.get());
  }

  public static AssistantRepoModule_ProvideGenAISharedPreferencesFactory create(
      AssistantRepoModule module, Provider<Application> applicationProvider) {
    return new AssistantRepoModule_ProvideGenAISharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideGenAISharedPreferences(AssistantRepoModule instance,
      Application application) {
    // Preconditions.checkNotNull throws NullPointerException if the module method returns null, so
    // a missing preferences object fails at injection rather than at first use.
    return Preconditions.checkNotNull(instance.provideGenAISharedPreferences(application));
  }
}
