/*
 * Builds an AssistantContentCache through AssistantRepoModule from an application coroutine scope
 * and a login-session lifetime object. The factory keeps the module and two providers, and get()
 * pulls a scope and a lifetime on every call. Both go through the static helper, which invokes the
 * module method and throws NullPointerException if it yields null.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.cache.AssistantContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AssistantRepoModule_ProvideGenAiContentCacheFactory implements Factory<AssistantContentCache> {
  private final AssistantRepoModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public AssistantRepoModule_ProvideGenAiContentCacheFactory(AssistantRepoModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public AssistantContentCache get() {
    // Nothing is cached in this class, so each call to get() asks the module for another cache;
    // whether one cache is shared depends on how the component wraps this factory.
    return provideGenAiContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static AssistantRepoModule_ProvideGenAiContentCacheFactory create(
      AssistantRepoModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new AssistantRepoModule_ProvideGenAiContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static AssistantContentCache provideGenAiContentCache(AssistantRepoModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    return Preconditions.checkNotNull(instance.provideGenAiContentCache(appScope, userLoginSessionLifetime));
  }
}
