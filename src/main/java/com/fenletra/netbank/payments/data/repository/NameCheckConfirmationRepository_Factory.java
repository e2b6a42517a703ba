/*
 * Builds a NameCheckConfirmationRepository by constructing it directly around a
 * NameCheckConfirmationService taken from a provider. get() reads the provider once per call and
 * passes the value to newInstance, so every call returns a new repository.
 */
package com.fenletra.netbank.payments.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.payments.data.service.NameCheckConfirmationService;

public final class NameCheckConfirmationRepository_Factory implements Factory<NameCheckConfirmationRepository> {
  private final Provider<NameCheckConfirmationService> nameCheckConfirmationServiceProvider;

  public NameCheckConfirmationRepository_Factory(
      Provider<NameCheckConfirmationService> nameCheckConfirmationServiceProvider) {
    this.nameCheckConfirmationServiceProvider = nameCheckConfirmationServiceProvider;
  }

  @Override
  public NameCheckConfirmationRepository get() {
    return newInstance(nameCheckConfirmationServiceProvider.get());
  }

  public static NameCheckConfirmationRepository_Factory create(
      Provider<NameCheckConfirmationService> nameCheckConfirmationServiceProvider) {
    return new NameCheckConfirmationRepository_Factory(nameCheckConfirmationServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the repository without going through a
   * provider.
   */
  public static NameCheckConfirmationRepository newInstance(
      NameCheckConfirmationService nameCheckConfirmationService) {
    return new NameCheckConfirmationRepository(nameCheckConfirmationService);
  }
}
