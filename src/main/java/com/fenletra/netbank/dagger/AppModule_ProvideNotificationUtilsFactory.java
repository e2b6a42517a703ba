/*
 * Supplies NotificationUtils through AppModule.provideNotificationUtils, passing the Application
 * from its provider as the context argument.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.feature.travel.utils.NotificationUtils;

public final class AppModule_ProvideNotificationUtilsFactory implements Factory<NotificationUtils> {
  private final AppModule module;

  /**
   * Resolved on each get() call rather than stored as an Application.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideNotificationUtilsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationUtils get() {
    return provideNotificationUtils(module, applicationProvider.get());
  }

  public static AppModule_ProvideNotificationUtilsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideNotificationUtilsFactory(module, applicationProvider);
  }

  /**
   * The parameter is named context but typed Application, and that Application is what the module
   * receives.
   */
  public static NotificationUtils provideNotificationUtils(AppModule module,
      Application context) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(module.provideNotificationUtils(context));
  }
}
