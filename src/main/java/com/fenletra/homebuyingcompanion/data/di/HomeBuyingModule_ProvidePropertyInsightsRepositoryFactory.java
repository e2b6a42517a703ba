/*
 * Supplies a PropertyInsightsRepository by feeding the PropertyInsightsService from its provider
 * into HomeBuyingModule.providePropertyInsightsRepository. create builds the factory once from the
 * module and the provider. get() repeats the whole call chain on each use, so the service provider
 * is consulted every time a repository is requested.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.repository.insights.PropertyInsightsRepository;
import com.fenletra.homebuyingcompanion.data.service.insights.PropertyInsightsService;

public final class HomeBuyingModule_ProvidePropertyInsightsRepositoryFactory implements Factory<PropertyInsightsRepository> {
  private final HomeBuyingModule module;

  /**
   * This provider is read only inside get(), so no service is requested until a repository is
   * needed.
   */
  private final Provider<PropertyInsightsService> propertyInsightsServiceProvider;

  public HomeBuyingModule_ProvidePropertyInsightsRepositoryFactory(HomeBuyingModule module,
      Provider<PropertyInsightsService> propertyInsightsServiceProvider) {
    this.module = module;
    this.propertyInsightsServiceProvider = propertyInsightsServiceProvider;
  }

  @Override
  public PropertyInsightsRepository get() {
    return providePropertyInsightsRepository(module, propertyInsightsServiceProvider.get());
  }

  public static HomeBuyingModule_ProvidePropertyInsightsRepositoryFactory create(
      HomeBuyingModule module,
      Provider<PropertyInsightsService> propertyInsightsServiceProvider) {
    return new HomeBuyingModule_ProvidePropertyInsightsRepositoryFactory(module, propertyInsightsServiceProvider);
  }

  public static PropertyInsightsRepository providePropertyInsightsRepository(HomeBuyingModule instance,
      PropertyInsightsService propertyInsightsService) {
    // Guards the module's result, turning a null repository into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyInsightsRepository(propertyInsightsService));
  }
}
