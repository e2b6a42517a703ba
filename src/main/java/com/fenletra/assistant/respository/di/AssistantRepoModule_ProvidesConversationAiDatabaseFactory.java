/*
 * Supplies the ConversationAiDatabase binding. get() takes a Context from its provider and lets
 * AssistantRepoModule build the database through the static helper, which rejects a null return
 * with NullPointerException.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.assistant.db.ConversationAiDatabase;

public final class AssistantRepoModule_ProvidesConversationAiDatabaseFactory implements Factory<ConversationAiDatabase> {
  private final AssistantRepoModule module;

  private final Provider<Context> contextProvider;

  public AssistantRepoModule_ProvidesConversationAiDatabaseFactory(AssistantRepoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationAiDatabase get() {
    // Every get() call asks the module again, so whether one database object is reused depends on
    // the module method or on the scoping of this binding.
    return providesConversationAiDatabase(module, contextProvider.get());
  }

  public static AssistantRepoModule_ProvidesConversationAiDatabaseFactory create(
      AssistantRepoModule module, Provider<Context> contextProvider) {
    return new AssistantRepoModule_ProvidesConversationAiDatabaseFactory(module, contextProvider);
  }

  public static ConversationAiDatabase providesConversationAiDatabase(AssistantRepoModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesConversationAiDatabase(context));
  }
}
