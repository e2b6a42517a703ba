/*
 * Dagger factory for SettingsModelImpl, which combines a settings repository, a settings mapper,
 * the business summary cache lifetime and the app profiles model. The constructor captures the
 * providers, and they are resolved only inside get(). get() forwards them to newInstance in the
 * order the model constructor declares them. create() mirrors the constructor, so callers can get
 * a factory without calling new.
 */
package com.fenletra.businesscashflow.business.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.repository.settings.SettingsRepository;
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class SettingsModelImpl_Factory implements Factory<SettingsModelImpl> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<SettingsMapper> mapperProvider;

  private final Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  public SettingsModelImpl_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<SettingsMapper> mapperProvider,
      Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.businessSummaryCacheLifetimeProvider = businessSummaryCacheLifetimeProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  @Override
  public SettingsModelImpl get() {
    // The four providers are read in field order on every call. Nothing is cached, so each get()
    // yields a distinct model.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), businessSummaryCacheLifetimeProvider.get(), appProfilesModelProvider.get());
  }

  public static SettingsModelImpl_Factory create(
      Provider<SettingsRepository> repositoryProvider, Provider<SettingsMapper> mapperProvider,
      Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    return new SettingsModelImpl_Factory(repositoryProvider, mapperProvider, businessSummaryCacheLifetimeProvider, appProfilesModelProvider);
  }

  public static SettingsModelImpl newInstance(SettingsRepository repository, SettingsMapper mapper,
      BusinessSummaryCacheLifetime businessSummaryCacheLifetime, AppProfilesModel appProfilesModel) {
    // The parameters are passed straight through. No null checks are made on them here.
    return new SettingsModelImpl(repository, mapper, businessSummaryCacheLifetime, appProfilesModel);
  }
}
