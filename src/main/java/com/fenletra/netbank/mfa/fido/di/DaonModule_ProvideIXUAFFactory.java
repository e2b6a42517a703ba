/*
 * Supplies an IXUAF to the Dagger graph by passing a Context and an IXUAFService, both taken from
 * providers, to DaonModule.provideIXUAF. get() resolves both inputs at call time. The static
 * provideIXUAF lets a caller that already holds the inputs skip the factory object, and both paths
 * reject a null result.
 */
package com.fenletra.netbank.mfa.fido.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.qualevik.fido.client.sdk.IXUAF;
import com.qualevik.fido.client.sdk.IXUAFService;

public final class DaonModule_ProvideIXUAFFactory implements Factory<IXUAF> {
  private final DaonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IXUAFService> serviceProvider;

  public DaonModule_ProvideIXUAFFactory(DaonModule module, Provider<Context> contextProvider,
      Provider<IXUAFService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IXUAF get() {
    // Each call pulls fresh values from both providers and calls the module again; this class
    // stores no result.
    return provideIXUAF(module, contextProvider.get(), serviceProvider.get());
  }

  public static DaonModule_ProvideIXUAFFactory create(DaonModule module,
      Provider<Context> contextProvider, Provider<IXUAFService> serviceProvider) {
    return new DaonModule_ProvideIXUAFFactory(module, contextProvider, serviceProvider);
  }

  /**
   * Proxies {@link DaonModule#provideIXUAF(Context, IXUAFService)}.
   */
  public static IXUAF provideIXUAF(DaonModule instance, Context context, IXUAFService service) {
    // Throws NullPointerException if the module returns null, so a consumer never receives a null
    // IXUAF.
    return Preconditions.checkNotNull(
        instance.provideIXUAF(context, service));
  }
}
