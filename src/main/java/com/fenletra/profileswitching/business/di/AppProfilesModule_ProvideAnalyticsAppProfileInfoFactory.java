/*
 * Supplies an AnalyticsAppProfileInfo to Dagger by delegating to the module's
 * provideAnalyticsAppProfileInfo. Both get() and the static helper follow that one path, and the
 * module passed at construction is reused on every call.
 */
package com.fenletra.profileswitching.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo;

public final class AppProfilesModule_ProvideAnalyticsAppProfileInfoFactory implements Factory<AnalyticsAppProfileInfo> {
  private final AppProfilesModule module;

  public AppProfilesModule_ProvideAnalyticsAppProfileInfoFactory(AppProfilesModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsAppProfileInfo get() {
    return provideAnalyticsAppProfileInfo(module);
  }

  public static AppProfilesModule_ProvideAnalyticsAppProfileInfoFactory create(
      AppProfilesModule module) {
    return new AppProfilesModule_ProvideAnalyticsAppProfileInfoFactory(module);
  }

  public static AnalyticsAppProfileInfo provideAnalyticsAppProfileInfo(AppProfilesModule module) {
    // checkNotNull makes a null return from the module fail here, so it never reaches the class
    // being injected.
    return Preconditions.checkNotNull(module.provideAnalyticsAppProfileInfo());
  }
}
