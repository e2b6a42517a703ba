/*
 * Supplies PropertyInsightsRepositoryImpl to Dagger from a single PropertyInsightsService
 * provider. create() or the constructor stores the provider, and get() resolves it once per call
 * and hands the service to newInstance(), which calls the repository constructor directly.
 */
package com.fenletra.homebuyingcompanion.data.repository.insights;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.service.insights.PropertyInsightsService;

public final class PropertyInsightsRepositoryImpl_Factory implements Factory<PropertyInsightsRepositoryImpl> {
  private final Provider<PropertyInsightsService> propertyInsightsServiceProvider;

  public PropertyInsightsRepositoryImpl_Factory(
      Provider<PropertyInsightsService> propertyInsightsServiceProvider) {
    this.propertyInsightsServiceProvider = propertyInsightsServiceProvider;
  }

  @Override
  public PropertyInsightsRepositoryImpl get() {
    // A new repository is built on every get(), and the service it receives is whatever the
    // provider returns at that moment.
    return newInstance(propertyInsightsServiceProvider.get());
  }

  public static PropertyInsightsRepositoryImpl_Factory create(
      Provider<PropertyInsightsService> propertyInsightsServiceProvider) {
    return new PropertyInsightsRepositoryImpl_Factory(propertyInsightsServiceProvider);
  }

  public static PropertyInsightsRepositoryImpl newInstance(
      PropertyInsightsService propertyInsightsService) {
    return new PropertyInsightsRepositoryImpl(propertyInsightsService);
  }
}
