/*
 * Produces SharedPreferenceStorage for the dashboard by passing an Android Context from its
 * provider to the module's provideDashboardPreferenceStorage method. get resolves the context on
 * each call and delegates to the static method.
 */
package com.fenletra.dashboard.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.storage.SharedPreferenceStorage;

public final class DashboardModule_ProvideDashboardPreferenceStorageFactory implements Factory<SharedPreferenceStorage> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  public DashboardModule_ProvideDashboardPreferenceStorageFactory(DashboardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceStorage get() {
    // The context is read fresh from the provider on every call rather than stored.
    return provideDashboardPreferenceStorage(module, contextProvider.get());
  }

  public static DashboardModule_ProvideDashboardPreferenceStorageFactory create(
      DashboardModule module, Provider<Context> contextProvider) {
    return new DashboardModule_ProvideDashboardPreferenceStorageFactory(module, contextProvider);
  }

  public static SharedPreferenceStorage provideDashboardPreferenceStorage(DashboardModule instance,
      Context context) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardPreferenceStorage(context));
  }
}
