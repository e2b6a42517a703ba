/*
 * Builds BusinessCashFlowCoachRepositoryImpl objects for the Dagger graph from six providers: a
 * conversation-manager event service, a conversation-manager service, a content service, a content
 * cache, a Gson instance and a DataStorage. The constructor and create only store the providers.
 * get resolves all six and passes the values to newInstance, which calls the repository
 * constructor directly.
 */
package com.fenletra.businesscashflowcoach.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflowcoach.data.cache.BusinessCashFlowCoachContentCache;
import com.fenletra.businesscashflowcoach.data.service.BusinessCashFlowCoachContentService;
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerEventService;
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerService;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class BusinessCashFlowCoachRepositoryImpl_Factory implements Factory<BusinessCashFlowCoachRepositoryImpl> {
  private final Provider<ConversationManagerEventService> eventServiceProvider;

  private final Provider<ConversationManagerService> serviceProvider;

  private final Provider<BusinessCashFlowCoachContentService> contentServiceProvider;

  private final Provider<BusinessCashFlowCoachContentCache> cacheProvider;

  /**
   * Gson reaches the repository through the graph like the other dependencies, and this factory
   * neither creates nor configures it.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public BusinessCashFlowCoachRepositoryImpl_Factory(
      Provider<ConversationManagerEventService> eventServiceProvider,
      Provider<ConversationManagerService> serviceProvider,
      Provider<BusinessCashFlowCoachContentService> contentServiceProvider,
      Provider<BusinessCashFlowCoachContentCache> cacheProvider, Provider<Gson> gsonProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.serviceProvider = serviceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  /**
   * Resolves the providers once per call, in the order event service, service, content service,
   * cache, Gson, data storage, and returns a new repository every time.
   */
  @Override
  public BusinessCashFlowCoachRepositoryImpl get() {
    return newInstance(eventServiceProvider.get(), serviceProvider.get(), contentServiceProvider.get(), cacheProvider.get(), gsonProvider.get(), dataStorageProvider.get());
  }

  public static BusinessCashFlowCoachRepositoryImpl_Factory create(
      Provider<ConversationManagerEventService> eventServiceProvider,
      Provider<ConversationManagerService> serviceProvider,
      Provider<BusinessCashFlowCoachContentService> contentServiceProvider,
      Provider<BusinessCashFlowCoachContentCache> cacheProvider, Provider<Gson> gsonProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new BusinessCashFlowCoachRepositoryImpl_Factory(eventServiceProvider, serviceProvider, contentServiceProvider, cacheProvider, gsonProvider, dataStorageProvider);
  }

  /**
   * The six parameters are passed to the constructor by position, so their order here must stay in
   * step with the repository constructor.
   */
  public static BusinessCashFlowCoachRepositoryImpl newInstance(
      ConversationManagerEventService eventService, ConversationManagerService service,
      BusinessCashFlowCoachContentService contentService, BusinessCashFlowCoachContentCache cache,
      Gson gson, DataStorage dataStorage) {
    return new BusinessCashFlowCoachRepositoryImpl(eventService, service, contentService, cache, gson, dataStorage);
  }
}
