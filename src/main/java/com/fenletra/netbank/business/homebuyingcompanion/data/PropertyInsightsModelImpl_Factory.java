/*
 * Supplies PropertyInsightsModelImpl instances to Dagger from four providers: an insights
 * repository, an insights mapper, a DataStorageV2 store and a Gson. The constructor and create()
 * only store the providers. get() resolves them in that order, and newInstance then calls the
 * model constructor. The two static methods let a caller build either the factory from providers
 * or the model directly from ready values.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.repository.insights.PropertyInsightsRepository;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.PropertyInsightsMapper;
import com.fenletra.storage.DataStorageV2;
import com.google.gson.Gson;

public final class PropertyInsightsModelImpl_Factory implements Factory<PropertyInsightsModelImpl> {
  private final Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider;

  private final Provider<PropertyInsightsMapper> propertyInsightsMapperProvider;

  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<Gson> gsonProvider;

  public PropertyInsightsModelImpl_Factory(
      Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider,
      Provider<PropertyInsightsMapper> propertyInsightsMapperProvider,
      Provider<DataStorageV2> dataStorageProvider, Provider<Gson> gsonProvider) {
    this.propertyInsightsRepositoryProvider = propertyInsightsRepositoryProvider;
    this.propertyInsightsMapperProvider = propertyInsightsMapperProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PropertyInsightsModelImpl get() {
    // Each call resolves all four providers left to right and builds a fresh model; a provider
    // that throws prevents the ones after it from being asked.
    return newInstance(propertyInsightsRepositoryProvider.get(), propertyInsightsMapperProvider.get(), dataStorageProvider.get(), gsonProvider.get());
  }

  public static PropertyInsightsModelImpl_Factory create(
      Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider,
      Provider<PropertyInsightsMapper> propertyInsightsMapperProvider,
      Provider<DataStorageV2> dataStorageProvider, Provider<Gson> gsonProvider) {
    return new PropertyInsightsModelImpl_Factory(propertyInsightsRepositoryProvider, propertyInsightsMapperProvider, dataStorageProvider, gsonProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds concrete repository, mapper,
   * storage and Gson values can build the model without Dagger.
   */
  public static PropertyInsightsModelImpl newInstance(
      PropertyInsightsRepository propertyInsightsRepository,
      PropertyInsightsMapper propertyInsightsMapper, DataStorageV2 dataStorage, Gson gson) {
    return new PropertyInsightsModelImpl(propertyInsightsRepository, propertyInsightsMapper, dataStorage, gson);
  }
}
