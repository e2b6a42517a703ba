/*
 * Supplies ApplicationsRepositoryImpl instances to Dagger by taking an ApplicationsService from
 * its provider and handing it to the constructor. create() builds the factory once during wiring.
 * Each get() then calls newInstance, so no repository is cached here.
 */
package com.fenletra.creditcard.myapplications.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.data.service.ApplicationsService;

public final class ApplicationsRepositoryImpl_Factory implements Factory<ApplicationsRepositoryImpl> {
  private final Provider<ApplicationsService> applicationsServiceProvider;

  public ApplicationsRepositoryImpl_Factory(
      Provider<ApplicationsService> applicationsServiceProvider) {
    this.applicationsServiceProvider = applicationsServiceProvider;
  }

  @Override
  public ApplicationsRepositoryImpl get() {
    // The service is requested at call time, not when the factory is built, so the service
    // binding's own scoping decides whether calls share one service.
    return newInstance(applicationsServiceProvider.get());
  }

  public static ApplicationsRepositoryImpl_Factory create(
      Provider<ApplicationsService> applicationsServiceProvider) {
    return new ApplicationsRepositoryImpl_Factory(applicationsServiceProvider);
  }

  public static ApplicationsRepositoryImpl newInstance(ApplicationsService applicationsService) {
    return new ApplicationsRepositoryImpl(applicationsService);
  }
}
