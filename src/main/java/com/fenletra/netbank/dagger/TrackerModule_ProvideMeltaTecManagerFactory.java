/*
 * Assembles a MeltaTecManager from five collaborators: an AuthenticationManager, a MeltaTecSwitch,
 * a MeltaTecSessionManager, a MeltaTecClientManager and a CoroutineScope. One Provider per
 * collaborator is stored at construction, and each is resolved only when get() runs. The values
 * then go to the static provideMeltaTecManager, which calls TrackerModule and checks the result
 * for null. MeltaTecSessionManager is the type built by
 * TrackerModule_ProvideMeltaTecSessionManagerFactory. Building a manager may therefore first build
 * a session manager and its session id provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.business.meltatec.MeltaTecClientManager;
import com.fenletra.netbank.business.meltatec.MeltaTecManager;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory that builds a MeltaTecManager through TrackerModule each time get() is called; it keeps
 * no instance of its own, so any scoping is left to the graph that wraps it.
 */
public final class TrackerModule_ProvideMeltaTecManagerFactory implements Factory<MeltaTecManager> {
  private final TrackerModule module;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<MeltaTecSwitch> meltaTecSwitchProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  private final Provider<MeltaTecClientManager> meltaTecClientManagerProvider;

  /**
   * The CoroutineScope is handed to the module as is; which scope it is, and how long it lives, is
   * decided by whatever binds CoroutineScope.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TrackerModule_ProvideMeltaTecManagerFactory(TrackerModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MeltaTecSwitch> meltaTecSwitchProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<MeltaTecClientManager> meltaTecClientManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.meltaTecSwitchProvider = meltaTecSwitchProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    this.meltaTecClientManagerProvider = meltaTecClientManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MeltaTecManager get() {
    // Providers are resolved left to right in argument order. An exception from an earlier
    // provider therefore stops the later ones from being asked, and it propagates out of get()
    // unchanged.
    return provideMeltaTecManager(module, authenticationManagerProvider.get(), meltaTecSwitchProvider.get(), meltaTecSessionManagerProvider.get(), meltaTecClientManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static TrackerModule_ProvideMeltaTecManagerFactory create(TrackerModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MeltaTecSwitch> meltaTecSwitchProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<MeltaTecClientManager> meltaTecClientManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Only stores the providers; none of the five collaborators is resolved until get() is called.
    return new TrackerModule_ProvideMeltaTecManagerFactory(module, authenticationManagerProvider, meltaTecSwitchProvider, meltaTecSessionManagerProvider, meltaTecClientManagerProvider, coroutineScopeProvider);
  }

  public static MeltaTecManager provideMeltaTecManager(TrackerModule instance,
      AuthenticationManager authenticationManager, MeltaTecSwitch meltaTecSwitch,
      MeltaTecSessionManager meltaTecSessionManager, MeltaTecClientManager meltaTecClientManager,
      CoroutineScope coroutineScope) {
    // Callers that already hold all five collaborators can use this directly; a null from the
    // module still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeltaTecManager(authenticationManager, meltaTecSwitch, meltaTecSessionManager, meltaTecClientManager, coroutineScope));
  }
}
