/*
 * Builds IdvNavImpl for Dagger from an IdvUseCase and a CbaDeviceIdProvider. get resolves both
 * providers on each call and delegates to newInstance, which calls the constructor directly.
 * create only wraps the two providers, and no null check is applied to the result.
 */
package com.fenletra.netbank.idv.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.netbank.idv.business.IdvUseCase;

public final class IdvNavImpl_Factory implements Factory<IdvNavImpl> {
  private final Provider<IdvUseCase> idvUseCaseProvider;

  private final Provider<CbaDeviceIdProvider> cbaDeviceIdProvider;

  public IdvNavImpl_Factory(Provider<IdvUseCase> idvUseCaseProvider,
      Provider<CbaDeviceIdProvider> cbaDeviceIdProvider) {
    this.idvUseCaseProvider = idvUseCaseProvider;
    this.cbaDeviceIdProvider = cbaDeviceIdProvider;
  }

  @Override
  public IdvNavImpl get() {
    // Each get call yields a new IdvNavImpl. Whether instances are shared depends on any scope
    // Dagger places around this factory.
    return newInstance(idvUseCaseProvider.get(), cbaDeviceIdProvider.get());
  }

  public static IdvNavImpl_Factory create(Provider<IdvUseCase> idvUseCaseProvider,
      Provider<CbaDeviceIdProvider> cbaDeviceIdProvider) {
    return new IdvNavImpl_Factory(idvUseCaseProvider, cbaDeviceIdProvider);
  }

  public static IdvNavImpl newInstance(IdvUseCase idvUseCase, CbaDeviceIdProvider cbaDeviceIdProvider) {
    return new IdvNavImpl(idvUseCase, cbaDeviceIdProvider);
  }
}
