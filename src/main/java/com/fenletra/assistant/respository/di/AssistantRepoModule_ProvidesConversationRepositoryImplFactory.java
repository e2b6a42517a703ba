/*
 * Provides the ConversationRepository interface binding through AssistantRepoModule from an event
 * service, a manager service and the local data store. get() resolves those three providers in
 * that order and hands them, with the stored module, to the static helper, which calls the module
 * method and null-checks its result. It yields the interface type, while
 * ConversationRepositoryImpl_Factory builds the implementation directly and also needs a Gson.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.respository.ConversationRepository;
import com.fenletra.assistant.respository.GenAiLocalDataStore;
import com.fenletra.assistant.service.AssistantEventService;
import com.fenletra.assistant.service.ConversationManagerService;

public final class AssistantRepoModule_ProvidesConversationRepositoryImplFactory implements Factory<ConversationRepository> {
  private final AssistantRepoModule module;

  private final Provider<AssistantEventService> eventServiceProvider;

  private final Provider<ConversationManagerService> serviceProvider;

  private final Provider<GenAiLocalDataStore> localDataStoreProvider;

  public AssistantRepoModule_ProvidesConversationRepositoryImplFactory(AssistantRepoModule module,
      Provider<AssistantEventService> eventServiceProvider,
      Provider<ConversationManagerService> serviceProvider,
      Provider<GenAiLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.eventServiceProvider = eventServiceProvider;
    this.serviceProvider = serviceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public ConversationRepository get() {
    // Providers are evaluated left to right, so a failure in the event-service provider stops the
    // other two from being asked.
    return providesConversationRepositoryImpl(module, eventServiceProvider.get(), serviceProvider.get(), localDataStoreProvider.get());
  }

  public static AssistantRepoModule_ProvidesConversationRepositoryImplFactory create(
      AssistantRepoModule module, Provider<AssistantEventService> eventServiceProvider,
      Provider<ConversationManagerService> serviceProvider,
      Provider<GenAiLocalDataStore> localDataStoreProvider) {
    return new AssistantRepoModule_ProvidesConversationRepositoryImplFactory(module, eventServiceProvider, serviceProvider, localDataStoreProvider);
  }

  /**
   * No Gson is passed along this path, unlike ConversationRepositoryImpl_Factory, so the module
   * method receives only these three values.
   */
  public static ConversationRepository providesConversationRepositoryImpl(
      AssistantRepoModule instance, AssistantEventService eventService,
      ConversationManagerService service, GenAiLocalDataStore localDataStore) {
    return Preconditions.checkNotNull(instance.providesConversationRepositoryImpl(eventService, service, localDataStore));
  }
}
