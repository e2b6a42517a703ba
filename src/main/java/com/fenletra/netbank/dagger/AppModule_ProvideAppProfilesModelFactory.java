/*
 * Exposes the AppProfilesModel interface by handing an AppProfilesModelImpl from its provider to
 * AppModule.provideAppProfilesModel, which returns the interface type. Consumers that depend on
 * AppProfilesModel receive whatever the module returns, so the choice of implementation is made in
 * the module and not here.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.model.AppProfilesModelImpl;

public final class AppModule_ProvideAppProfilesModelFactory implements Factory<AppProfilesModel> {
  private final AppModule module;

  /**
   * Source of the concrete implementation; it is queried again on every get() call.
   */
  private final Provider<AppProfilesModelImpl> appProfilesModelImplProvider;

  public AppModule_ProvideAppProfilesModelFactory(AppModule module,
      Provider<AppProfilesModelImpl> appProfilesModelImplProvider) {
    this.module = module;
    this.appProfilesModelImplProvider = appProfilesModelImplProvider;
  }

  @Override
  public AppProfilesModel get() {
    // The implementation is resolved before the module is called, so a failure in the
    // implementation provider surfaces from this get().
    return provideAppProfilesModel(module, appProfilesModelImplProvider.get());
  }

  public static AppModule_ProvideAppProfilesModelFactory create(AppModule module,
      Provider<AppProfilesModelImpl> appProfilesModelImplProvider) {
    return new AppModule_ProvideAppProfilesModelFactory(module, appProfilesModelImplProvider);
  }

  public static AppProfilesModel provideAppProfilesModel(AppModule instance,
      AppProfilesModelImpl appProfilesModelImpl) {
    // If the module method returns null, the caller gets a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfilesModel(appProfilesModelImpl));
  }
}
