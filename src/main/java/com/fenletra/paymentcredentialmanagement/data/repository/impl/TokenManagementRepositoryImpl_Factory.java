/*
 * Dagger factory producing TokenManagementRepositoryImpl. Its single dependency, a
 * TokenManagementServiceManager, is obtained from a provider on every get() call and passed
 * through newInstance.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.dataapi.repository.TokenManagementServiceManager;

public final class TokenManagementRepositoryImpl_Factory implements Factory<TokenManagementRepositoryImpl> {
  private final Provider<TokenManagementServiceManager> serviceManagerProvider;

  public TokenManagementRepositoryImpl_Factory(
      Provider<TokenManagementServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public TokenManagementRepositoryImpl get() {
    // A new repository object is built per call, wrapping whatever manager the provider returns at
    // that moment.
    return newInstance(serviceManagerProvider.get());
  }

  public static TokenManagementRepositoryImpl_Factory create(
      Provider<TokenManagementServiceManager> serviceManagerProvider) {
    // Only stores the provider; resolution waits until get().
    return new TokenManagementRepositoryImpl_Factory(serviceManagerProvider);
  }

  public static TokenManagementRepositoryImpl newInstance(
      TokenManagementServiceManager serviceManager) {
    return new TokenManagementRepositoryImpl(serviceManager);
  }
}
