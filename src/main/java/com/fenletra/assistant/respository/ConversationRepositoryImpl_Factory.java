/*
 * Builds ConversationRepositoryImpl objects for Dagger. The constructor stores four providers, and
 * get() pulls one value from each and hands them to newInstance, which calls the repository
 * constructor directly. The static create is the entry point that wraps the providers. newInstance
 * can also be used on its own when the four dependencies are already at hand.
 */
package com.fenletra.assistant.respository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.assistant.service.AssistantEventService;
import com.fenletra.assistant.service.ConversationManagerService;
import com.google.gson.Gson;

public final class ConversationRepositoryImpl_Factory implements Factory<ConversationRepositoryImpl> {
  private final Provider<AssistantEventService> eventServiceProvider;

  private final Provider<ConversationManagerService> serviceProvider;

  private final Provider<GenAiLocalDataStore> localDataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public ConversationRepositoryImpl_Factory(Provider<AssistantEventService> eventServiceProvider,
      Provider<ConversationManagerService> serviceProvider,
      Provider<GenAiLocalDataStore> localDataStoreProvider, Provider<Gson> gsonProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.serviceProvider = serviceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in the order event
    // service, manager service, local store, then Gson. Every get() call constructs a fresh
    // repository, and whether the dependencies are shared depends on what the providers return.
    return newInstance(eventServiceProvider.get(), serviceProvider.get(), localDataStoreProvider.get(), gsonProvider.get());
  }

  public static ConversationRepositoryImpl_Factory create(
      Provider<AssistantEventService> eventServiceProvider,
      Provider<ConversationManagerService> serviceProvider,
      Provider<GenAiLocalDataStore> localDataStoreProvider, Provider<Gson> gsonProvider) {
    return new ConversationRepositoryImpl_Factory(eventServiceProvider, serviceProvider, localDataStoreProvider, gsonProvider);
  }

  public static ConversationRepositoryImpl newInstance(AssistantEventService eventService,
      ConversationManagerService service, GenAiLocalDataStore localDataStore, Gson gson) {
    return new ConversationRepositoryImpl(eventService, service, localDataStore, gson);
  }
}
