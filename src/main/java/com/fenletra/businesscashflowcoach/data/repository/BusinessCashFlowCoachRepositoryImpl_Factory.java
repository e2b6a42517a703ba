package com.fenletra.businesscashflowcoach.data.repository;

import di.Factory;
import di.Provider2;

import com.fenletra.businesscashflowcoach.data.cache.BusinessCashFlowCoachContentCache;
import com.fenletra.businesscashflowcoach.data.service.BusinessCashFlowCoachContentService;
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerEventService;
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerService;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

/**
 * Builds the repository from six dependencies; the event service and the conversation service are
 * separate bindings, not one object.
 */
public final class BusinessCashFlowCoachRepositoryImpl_Factory implements Factory<BusinessCashFlowCoachRepositoryImpl> {
  private final Provider2<ConversationManagerEventService> eventServiceProvider;

  private final Provider2<ConversationManagerService> serviceProvider;

  private final Provider2<BusinessCashFlowCoachContentService> contentServiceProvider;

  private final Provider2<BusinessCashFlowCoachContentCache> cacheProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<DataStorage> dataStorageProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() is called.
   */
  public BusinessCashFlowCoachRepositoryImpl_Factory(
      Provider2<ConversationManagerEventService> eventServiceProvider,
      Provider2<ConversationManagerService> serviceProvider,
      Provider2<BusinessCashFlowCoachContentService> contentServiceProvider,
      Provider2<BusinessCashFlowCoachContentCache> cacheProvider, Provider2<Gson> gsonProvider,
      Provider2<DataStorage> dataStorageProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.serviceProvider = serviceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public BusinessCashFlowCoachRepositoryImpl get() {
    // All six providers are read on every call and no instance is reused, so repeated get() calls
    // build separate repositories.
    return newInstance(eventServiceProvider.get(), serviceProvider.get(), contentServiceProvider.get(), cacheProvider.get(), gsonProvider.get(), dataStorageProvider.get());
  }

  public static BusinessCashFlowCoachRepositoryImpl_Factory create(
      Provider2<ConversationManagerEventService> eventServiceProvider,
      Provider2<ConversationManagerService> serviceProvider,
      Provider2<BusinessCashFlowCoachContentService> contentServiceProvider,
      Provider2<BusinessCashFlowCoachContentCache> cacheProvider, Provider2<Gson> gsonProvider,
      Provider2<DataStorage> dataStorageProvider) {
    return new BusinessCashFlowCoachRepositoryImpl_Factory(eventServiceProvider, serviceProvider, contentServiceProvider, cacheProvider, gsonProvider, dataStorageProvider);
  }

  /**
   * The argument order must match the BusinessCashFlowCoachRepositoryImpl constructor: event
   * service, service, content service, cache, Gson, storage.
   */
  public static BusinessCashFlowCoachRepositoryImpl newInstance(
      ConversationManagerEventService eventService, ConversationManagerService service,
      BusinessCashFlowCoachContentService contentService, BusinessCashFlowCoachContentCache cache,
      Gson gson, DataStorage dataStorage) {
    // No null check is made here, unlike the module-backed factories, so a null argument is passed
    // straight to the constructor.
    return new BusinessCashFlowCoachRepositoryImpl(eventService, service, contentService, cache, gson, dataStorage);
  }
}
