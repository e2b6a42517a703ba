/*
 * Supplies the GenAiDatabase binding. get() pulls a Context from its provider and passes it with
 * the held module to the static helper, which asks AssistantRepoModule for the database and throws
 * NullPointerException on a null result.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.assistant.db.GenAiDatabase;

public final class AssistantRepoModule_ProvidesGenAiDBFactory implements Factory<GenAiDatabase> {
  private final AssistantRepoModule module;

  private final Provider<Context> contextProvider;

  public AssistantRepoModule_ProvidesGenAiDBFactory(AssistantRepoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenAiDatabase get() {
    return providesGenAiDB(module, contextProvider.get());
  }

  public static AssistantRepoModule_ProvidesGenAiDBFactory create(AssistantRepoModule module,
      Provider<Context> contextProvider) {
    return new AssistantRepoModule_ProvidesGenAiDBFactory(module, contextProvider);
  }

  /**
   * Usable without a Factory when a caller already holds the module and a Context; it applies the
   * same null check as get().
   */
  public static GenAiDatabase providesGenAiDB(AssistantRepoModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesGenAiDB(context));
  }
}
