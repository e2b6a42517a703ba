/*
 * Dagger factory for ConversationMapper, which needs no dependencies. get builds a new mapper on
 * each call, while create hands out one shared factory.
 */
package com.fenletra.businesscashflowcoach.ui.conversation;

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
   * Lazy holder: INSTANCE is built the first time create touches this class.
   */
  private static final class InstanceHolder {
    static final ConversationMapper_Factory INSTANCE = new ConversationMapper_Factory();
  }
}
