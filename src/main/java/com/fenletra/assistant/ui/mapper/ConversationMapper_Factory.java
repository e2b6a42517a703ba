/*
 * Hands out new ConversationMapper objects for injection; the mapper takes no dependencies.
 */
package com.fenletra.assistant.ui.mapper;

import dagger.internal.Factory;

public final class ConversationMapper_Factory implements Factory<ConversationMapper> {
  @Override
  public ConversationMapper get() {
    return newInstance();
  }

  public static ConversationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationMapper newInstance() {
    return new ConversationMapper();
  }

  /**
   * Loaded on the first create() call, so the one shared factory is built lazily through class
   * initialization.
   */
  private static final class InstanceHolder {
    static final ConversationMapper_Factory INSTANCE = new ConversationMapper_Factory();
  }
}
