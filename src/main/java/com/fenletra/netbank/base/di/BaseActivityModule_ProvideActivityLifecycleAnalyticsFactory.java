/*
 * Exposes BaseActivityModule.provideActivityLifecycleAnalytics as a Dagger Factory. The module
 * method is called on every get() and nothing is cached.
 */
package com.fenletra.netbank.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.analytics.adobenalytics.ActivityLifecycleAnalytics;

public final class BaseActivityModule_ProvideActivityLifecycleAnalyticsFactory implements Factory<ActivityLifecycleAnalytics> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideActivityLifecycleAnalyticsFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityLifecycleAnalytics get() {
    return provideActivityLifecycleAnalytics(module);
  }

  public static BaseActivityModule_ProvideActivityLifecycleAnalyticsFactory create(
      BaseActivityModule module) {
    return new BaseActivityModule_ProvideActivityLifecycleAnalyticsFactory(module);
  }

  public static ActivityLifecycleAnalytics provideActivityLifecycleAnalytics(
      BaseActivityModule instance) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null analytics object.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycleAnalytics());
  }
}
