/*
 * Creates OverdraftReduceRepositoryImpl for Dagger from a single OverdraftService provider. get
 * reads the provider and forwards the value to newInstance, which calls the constructor.
 */
package com.fenletra.linesofcredit.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.service.OverdraftService;

public final class OverdraftReduceRepositoryImpl_Factory implements Factory<OverdraftReduceRepositoryImpl> {
  private final Provider<OverdraftService> serviceProvider;

  public OverdraftReduceRepositoryImpl_Factory(Provider<OverdraftService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OverdraftReduceRepositoryImpl get() {
    // The provider is looked up anew on each call, and this factory keeps no repository instance
    // of its own.
    return newInstance(serviceProvider.get());
  }

  public static OverdraftReduceRepositoryImpl_Factory create(
      Provider<OverdraftService> serviceProvider) {
    return new OverdraftReduceRepositoryImpl_Factory(serviceProvider);
  }

  public static OverdraftReduceRepositoryImpl newInstance(OverdraftService service) {
    return new OverdraftReduceRepositoryImpl(service);
  }
}
