/*
 * Builds ConversationManagerEventService instances for Dagger from an EventSource provider, and
 * each call to get creates a new service.
 */
package com.fenletra.businesscashflowcoach.data.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.core.serversentevents.EventSource;

public final class ConversationManagerEventService_Factory implements Factory<ConversationManagerEventService> {
  /**
   * The provider is stored without being resolved, so an EventSource is requested only when get
   * runs and comes from whatever scope that provider has.
   */
  private final Provider<EventSource> eventSourceProvider;

  public ConversationManagerEventService_Factory(Provider<EventSource> eventSourceProvider) {

    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public ConversationManagerEventService get() {

    return newInstance(eventSourceProvider.get());
  }

  public static ConversationManagerEventService_Factory create(Provider<EventSource> eventSourceProvider) {
   return new ConversationManagerEventService_Factory(eventSourceProvider);
  }

  public static ConversationManagerEventService newInstance(EventSource eventSource) {
   return new ConversationManagerEventService(eventSource);
  }
}
