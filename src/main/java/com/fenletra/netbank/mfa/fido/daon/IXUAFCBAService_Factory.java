/*
 * Supplies an IXUAFCBAService to Dagger by resolving its single FidoService provider on each get()
 * and passing it to newInstance, which is the one place the service's constructor is called.
 */
package com.fenletra.netbank.mfa.fido.daon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mfa.fido.service.FidoService;

public final class IXUAFCBAService_Factory implements Factory<IXUAFCBAService> {
  private final Provider<FidoService> fidoServiceProvider;

  public IXUAFCBAService_Factory(Provider<FidoService> fidoServiceProvider) {
    this.fidoServiceProvider = fidoServiceProvider;
  }

  @Override
  public IXUAFCBAService get() {
    // The FidoService is resolved here at get() time, not when the factory is created.
    return newInstance(fidoServiceProvider.get());
  }

  public static IXUAFCBAService_Factory create(Provider<FidoService> fidoServiceProvider) {
    return new IXUAFCBAService_Factory(fidoServiceProvider);
  }

  public static IXUAFCBAService newInstance(FidoService fidoService) {
    return new IXUAFCBAService(fidoService);
  }
}
