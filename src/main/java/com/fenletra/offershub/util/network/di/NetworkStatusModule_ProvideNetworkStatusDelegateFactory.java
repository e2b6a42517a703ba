/*
 * Supplies a NetworkStatusDelegate to Dagger's graph by delegating to a held NetworkStatusModule.
 * get() reads a Context from the injected provider on every call and passes it, with the module,
 * to the static provideNetworkStatusDelegate. That method runs the module's own provider method.
 * Nothing is cached here, so each get() asks the module again.
 */
package com.fenletra.offershub.util.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.offershub.util.network.NetworkStatusDelegate;

public final class NetworkStatusModule_ProvideNetworkStatusDelegateFactory implements Factory<NetworkStatusDelegate> {
  private final NetworkStatusModule module;

  private final Provider<Context> contextProvider;

  public NetworkStatusModule_ProvideNetworkStatusDelegateFactory(NetworkStatusModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusDelegate get() {
    return provideNetworkStatusDelegate(module, contextProvider.get());
  }

  public static NetworkStatusModule_ProvideNetworkStatusDelegateFactory create(
      NetworkStatusModule module, Provider<Context> contextProvider) {
    return new NetworkStatusModule_ProvideNetworkStatusDelegateFactory(module, contextProvider);
  }

  public static NetworkStatusDelegate provideNetworkStatusDelegate(NetworkStatusModule instance,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so a
    // null delegate never reaches the graph.
    return Preconditions.checkNotNull(instance.provideNetworkStatusDelegate(context));
  }
}
