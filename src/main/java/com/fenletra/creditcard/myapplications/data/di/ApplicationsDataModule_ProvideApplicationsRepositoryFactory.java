/*
 * Supplies ApplicationsRepository by calling provideApplicationsRepository on a held
 * ApplicationsDataModule instance. The service it passes comes from the service provider. The
 * module is an instance rather than static methods, so the factory keeps it and routes every get()
 * through it. Each get() requests the service again before delegating.
 */
package com.fenletra.creditcard.myapplications.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.data.repository.ApplicationsRepository;
import com.fenletra.creditcard.myapplications.data.service.ApplicationsService;

public final class ApplicationsDataModule_ProvideApplicationsRepositoryFactory implements Factory<ApplicationsRepository> {
  private final ApplicationsDataModule module;

  private final Provider<ApplicationsService> applicationsServiceProvider;

  public ApplicationsDataModule_ProvideApplicationsRepositoryFactory(
      ApplicationsDataModule module,
      Provider<ApplicationsService> applicationsServiceProvider) {
    this.module = module;
    this.applicationsServiceProvider = applicationsServiceProvider;
  }

  @Override
  public ApplicationsRepository get() {
    return provideApplicationsRepository(module, applicationsServiceProvider.get());
  }

  public static ApplicationsDataModule_ProvideApplicationsRepositoryFactory create(
      ApplicationsDataModule module,
      Provider<ApplicationsService> applicationsServiceProvider) {
    return new ApplicationsDataModule_ProvideApplicationsRepositoryFactory(module, applicationsServiceProvider);
  }

  public static ApplicationsRepository provideApplicationsRepository(
      ApplicationsDataModule module, ApplicationsService applicationsService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationsRepository(applicationsService));
  }
}
