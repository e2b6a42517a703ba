/*
 * Supplies GenAiLocalDataStore instances by combining a DataStorage with two database objects. The
 * static create wraps three providers in a factory. get() resolves each provider once per call and
 * forwards the results to newInstance, which invokes the store's constructor in the same argument
 * order.
 */
package com.fenletra.assistant.respository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.assistant.db.ConversationAiDatabase;
import com.fenletra.assistant.db.GenAiDatabase;
import com.fenletra.storage.DataStorage;

public final class GenAiLocalDataStore_Factory implements Factory<GenAiLocalDataStore> {
  private final Provider<DataStorage> genAiDataStorageProvider;

  private final Provider<GenAiDatabase> genAiDatabaseProvider;

  private final Provider<ConversationAiDatabase> conversationAiDatabaseProvider;

  public GenAiLocalDataStore_Factory(Provider<DataStorage> genAiDataStorageProvider,
      Provider<GenAiDatabase> genAiDatabaseProvider,
      Provider<ConversationAiDatabase> conversationAiDatabaseProvider) {
    this.genAiDataStorageProvider = genAiDataStorageProvider;
    this.genAiDatabaseProvider = genAiDatabaseProvider;
    this.conversationAiDatabaseProvider = conversationAiDatabaseProvider;
  }

  @Override
  public GenAiLocalDataStore get() {
    // Each call builds a new store; the three providers are queried left to right, so a provider
    // that throws stops construction before later ones are asked.
    return newInstance(genAiDataStorageProvider.get(), genAiDatabaseProvider.get(), conversationAiDatabaseProvider.get());
  }

  public static GenAiLocalDataStore_Factory create(
      Provider<DataStorage> genAiDataStorageProvider,
      Provider<GenAiDatabase> genAiDatabaseProvider,
      Provider<ConversationAiDatabase> conversationAiDatabaseProvider) {
    return new GenAiLocalDataStore_Factory(genAiDataStorageProvider, genAiDatabaseProvider, conversationAiDatabaseProvider);
  }

  /**
   * No null check is needed here because a constructor call cannot yield null, unlike the module
   * methods wrapped in checkNotNull elsewhere.
   */
  public static GenAiLocalDataStore newInstance(DataStorage genAiDataStorage,
      GenAiDatabase genAiDatabase, ConversationAiDatabase conversationAiDatabase) {
    return new GenAiLocalDataStore(genAiDataStorage, genAiDatabase, conversationAiDatabase);
  }
}
