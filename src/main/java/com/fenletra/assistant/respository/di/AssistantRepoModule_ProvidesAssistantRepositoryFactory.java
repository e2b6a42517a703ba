/*
 * Assembles the AssistantRepository binding from five dependencies through AssistantRepoModule.
 * The constructor stores the module with five providers. get() resolves them in declaration order
 * (service, content service, cache, cipher, then local data store) and passes everything to the
 * static helper, which calls the module method and throws NullPointerException if it returns null.
 * create and the constructor take the same arguments in the same order, so a new dependency must
 * be added to the fields, both signatures, get() and the helper together.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.cache.AssistantContentCache;
import com.fenletra.assistant.respository.AssistantRepository;
import com.fenletra.assistant.respository.GenAiLocalDataStore;
import com.fenletra.assistant.service.AssistantContentService;
import com.fenletra.assistant.service.AssistantService;
import com.fenletra.crypto.AesKeyStoreCipher;

public final class AssistantRepoModule_ProvidesAssistantRepositoryFactory implements Factory<AssistantRepository> {
  private final AssistantRepoModule module;

  private final Provider<AssistantService> assistantServiceProvider;

  private final Provider<AssistantContentService> assistantContentServiceProvider;

  /**
   * Typed on AssistantContentCache, the same type the content-cache factory in this package
   * produces from a coroutine scope and a login-session lifetime.
   */
  private final Provider<AssistantContentCache> cacheProvider;

  /**
   * Declared as the concrete AesKeyStoreCipher class rather than the Cipher type that the
   * cipher-backed storage factory takes, so only a binding for that exact class satisfies it.
   */
  private final Provider<AesKeyStoreCipher> aesKeyStoreCipherProvider;

  private final Provider<GenAiLocalDataStore> genAiLocalDataStoreProvider;

  public AssistantRepoModule_ProvidesAssistantRepositoryFactory(AssistantRepoModule module,
      Provider<AssistantService> assistantServiceProvider,
      Provider<AssistantContentService> assistantContentServiceProvider,
      Provider<AssistantContentCache> cacheProvider,
      Provider<AesKeyStoreCipher> aesKeyStoreCipherProvider,
      Provider<GenAiLocalDataStore> genAiLocalDataStoreProvider) {
    this.module = module;
    this.assistantServiceProvider = assistantServiceProvider;
    this.assistantContentServiceProvider = assistantContentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.aesKeyStoreCipherProvider = aesKeyStoreCipherProvider;
    this.genAiLocalDataStoreProvider = genAiLocalDataStoreProvider;
  }

  @Override
  public AssistantRepository get() {
    return providesAssistantRepository(module, assistantServiceProvider.get(), assistantContentServiceProvider.get(), cacheProvider.get(), aesKeyStoreCipherProvider.get(), genAiLocalDataStoreProvider.get());
  }

  public static AssistantRepoModule_ProvidesAssistantRepositoryFactory create(
      AssistantRepoModule module, Provider<AssistantService> assistantServiceProvider,
      Provider<AssistantContentService> assistantContentServiceProvider,
      Provider<AssistantContentCache> cacheProvider,
      Provider<AesKeyStoreCipher> aesKeyStoreCipherProvider,
      Provider<GenAiLocalDataStore> genAiLocalDataStoreProvider) {
    return new AssistantRepoModule_ProvidesAssistantRepositoryFactory(module, assistantServiceProvider, assistantContentServiceProvider, cacheProvider, aesKeyStoreCipherProvider, genAiLocalDataStoreProvider);
  }

  public static AssistantRepository providesAssistantRepository(AssistantRepoModule instance,
      AssistantService assistantService, AssistantContentService assistantContentService,
      AssistantContentCache cache, AesKeyStoreCipher aesKeyStoreCipher,
      GenAiLocalDataStore genAiLocalDataStore) {
    return Preconditions.checkNotNull(instance.providesAssistantRepository(assistantService, assistantContentService, cache, aesKeyStoreCipher, genAiLocalDataStore));
  }
}
