/*
 * Creates a MeltaTecSessionManager through TrackerModule from four inputs: an
 * AuthenticationManager, a UserBehaviouralValidationRepository, a MeltaTecSessionIdProvider and a
 * CoroutineScope. Each get() resolves those inputs from their providers and forwards them to the
 * static provideMeltaTecSessionManager, which calls the module and refuses a null result. The type
 * it produces is an input of TrackerModule_ProvideMeltaTecManagerFactory. By type, this factory
 * sits between the session id provider and the MeltaTecManager.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionIdProvider;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.repository.userbehaviouralvalidation.UserBehaviouralValidationRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for MeltaTecSessionManager; it needs a MeltaTecSessionIdProvider, so that binding must
 * exist in the same graph.
 */
public final class TrackerModule_ProvideMeltaTecSessionManagerFactory implements Factory<MeltaTecSessionManager> {
  private final TrackerModule module;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserBehaviouralValidationRepository> userBehaviouralValidationRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider, so the session id provider is obtained on each
   * get() rather than fixed at construction.
   */
  private final Provider<MeltaTecSessionIdProvider> meltaTecSessionIdProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TrackerModule_ProvideMeltaTecSessionManagerFactory(TrackerModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserBehaviouralValidationRepository> userBehaviouralValidationRepositoryProvider,
      Provider<MeltaTecSessionIdProvider> meltaTecSessionIdProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userBehaviouralValidationRepositoryProvider = userBehaviouralValidationRepositoryProvider;
    this.meltaTecSessionIdProvider = meltaTecSessionIdProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MeltaTecSessionManager get() {
    // Arguments are fetched in declaration order. An exception from any provider leaves the later
    // ones unrequested and propagates out of get().
    return provideMeltaTecSessionManager(module, authenticationManagerProvider.get(), userBehaviouralValidationRepositoryProvider.get(), meltaTecSessionIdProvider.get(), coroutineScopeProvider.get());
  }

  public static TrackerModule_ProvideMeltaTecSessionManagerFactory create(TrackerModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserBehaviouralValidationRepository> userBehaviouralValidationRepositoryProvider,
      Provider<MeltaTecSessionIdProvider> meltaTecSessionIdProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Stores the four providers without resolving them, so no collaborator is created just by
    // building the factory.
    return new TrackerModule_ProvideMeltaTecSessionManagerFactory(module, authenticationManagerProvider, userBehaviouralValidationRepositoryProvider, meltaTecSessionIdProvider, coroutineScopeProvider);
  }

  /**
   * Takes already-resolved values, so code holding the four inputs can build a session manager
   * without any Provider.
   */
  public static MeltaTecSessionManager provideMeltaTecSessionManager(TrackerModule instance,
      AuthenticationManager authenticationManager,
      UserBehaviouralValidationRepository userBehaviouralValidationRepository,
      MeltaTecSessionIdProvider meltaTecSessionIdProvider, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeltaTecSessionManager(authenticationManager, userBehaviouralValidationRepository, meltaTecSessionIdProvider, coroutineScope));
  }
}
