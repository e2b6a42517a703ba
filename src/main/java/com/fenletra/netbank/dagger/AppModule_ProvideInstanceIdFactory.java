/*
 * Supplies a Google Play services InstanceID obtained through AppModule.provideInstanceId from the
 * Application that its provider returns.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.google.android.gms.iid.InstanceID;

public final class AppModule_ProvideInstanceIdFactory implements Factory<InstanceID> {
  private final AppModule module;

  /**
   * Asked for the Application on every get(). Nothing is cached here.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideInstanceIdFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InstanceID get() {
    return provideInstanceId(module, applicationProvider.get());
  }

  public static AppModule_ProvideInstanceIdFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideInstanceIdFactory(module, applicationProvider);
  }

  public static InstanceID provideInstanceId(AppModule module, Application application) {
    // A null InstanceID from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideInstanceId(application));
  }
}
