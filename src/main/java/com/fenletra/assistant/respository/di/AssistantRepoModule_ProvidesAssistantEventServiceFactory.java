/*
 * Turns an EventSource into an AssistantEventService via AssistantRepoModule. get() obtains the
 * event source from its provider and forwards it with the held module to the static helper, which
 * calls the module method and null-checks the result.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.service.AssistantEventService;
import com.fenletra.core.serversentevents.EventSource;

public final class AssistantRepoModule_ProvidesAssistantEventServiceFactory implements Factory<AssistantEventService> {
  private final AssistantRepoModule module;

  private final Provider<EventSource> eventSourceProvider;

  public AssistantRepoModule_ProvidesAssistantEventServiceFactory(AssistantRepoModule module,
      Provider<EventSource> eventSourceProvider) {
    this.module = module;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public AssistantEventService get() {
    return providesAssistantEventService(module, eventSourceProvider.get());
  }

  public static AssistantRepoModule_ProvidesAssistantEventServiceFactory create(
      AssistantRepoModule module, Provider<EventSource> eventSourceProvider) {
    return new AssistantRepoModule_ProvidesAssistantEventServiceFactory(module, eventSourceProvider);
  }

  public static AssistantEventService providesAssistantEventService(
      AssistantRepoModule instance, EventSource eventSource) {
    // A null service from the module throws NullPointerException here, before the value can reach
    // anything that depends on AssistantEventService.
    return Preconditions.checkNotNull(instance.providesAssistantEventService(eventSource));
  }
}
