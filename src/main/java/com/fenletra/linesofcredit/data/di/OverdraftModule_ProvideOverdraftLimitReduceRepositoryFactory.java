/*
 * Exposes an OverdraftReduceRepositoryImpl as the OverdraftReduceRepository interface by passing
 * the implementation to OverdraftModule. Each get call takes a fresh value from the implementation
 * provider and goes through a static helper that rejects a null result.
 */
package com.fenletra.linesofcredit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.api.OverdraftReduceRepository;
import com.fenletra.linesofcredit.data.repository.OverdraftReduceRepositoryImpl;

public final class OverdraftModule_ProvideOverdraftLimitReduceRepositoryFactory implements Factory<OverdraftReduceRepository> {
  private final OverdraftModule module;

  /**
   * The provider is typed by the concrete class, so the graph must be able to build
   * OverdraftReduceRepositoryImpl itself.
   */
  private final Provider<OverdraftReduceRepositoryImpl> implProvider;

  public OverdraftModule_ProvideOverdraftLimitReduceRepositoryFactory(OverdraftModule module,
      Provider<OverdraftReduceRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OverdraftReduceRepository get() {
    return provideOverdraftLimitReduceRepository(module, implProvider.get());
  }

  public static OverdraftModule_ProvideOverdraftLimitReduceRepositoryFactory create(
      OverdraftModule module, Provider<OverdraftReduceRepositoryImpl> implProvider) {
    return new OverdraftModule_ProvideOverdraftLimitReduceRepositoryFactory(module, implProvider);
  }

  public static OverdraftReduceRepository provideOverdraftLimitReduceRepository(
      OverdraftModule instance, OverdraftReduceRepositoryImpl impl) {
    // A null return from the module causes checkNotNull to throw rather than binding a null
    // repository.
    return Preconditions.checkNotNull(instance.provideOverdraftLimitReduceRepository(impl));
  }
}
