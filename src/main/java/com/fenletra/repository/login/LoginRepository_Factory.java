/*
 * Supplies LoginRepository objects. On each get call it reads storage, a background timeout value,
 * an arrears service and a web tracker repository from four providers, then passes them through
 * newInstance to the constructor.
 */
package com.fenletra.repository.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.storage.DataStorage;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<DataStorage> applicationStorageProvider;

  /**
   * The timeout arrives boxed as Integer but newInstance takes an int. A provider that yields null
   * therefore makes get throw a NullPointerException when the value is unboxed.
   */
  private final Provider<Integer> defaultBackgroundTimeoutProvider;

  private final Provider<AccountArrearsService> accountArrearsServiceProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public LoginRepository_Factory(Provider<DataStorage> applicationStorageProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider,
      Provider<AccountArrearsService> accountArrearsServiceProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.applicationStorageProvider = applicationStorageProvider;
    this.defaultBackgroundTimeoutProvider = defaultBackgroundTimeoutProvider;
    this.accountArrearsServiceProvider = accountArrearsServiceProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call resolves all four providers in field order and returns a fresh LoginRepository.
    return newInstance(applicationStorageProvider.get(), defaultBackgroundTimeoutProvider.get(), accountArrearsServiceProvider.get(), webTrackerRepositoryProvider.get());
  }

  public static LoginRepository_Factory create(Provider<DataStorage> applicationStorageProvider,
      Provider<Integer> defaultBackgroundTimeoutProvider,
      Provider<AccountArrearsService> accountArrearsServiceProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new LoginRepository_Factory(applicationStorageProvider, defaultBackgroundTimeoutProvider, accountArrearsServiceProvider, webTrackerRepositoryProvider);
  }

  /**
   * Takes the timeout as a primitive int, so callers that already hold the resolved values can use
   * this instead of get.
   */
  public static LoginRepository newInstance(DataStorage applicationStorage,
      int defaultBackgroundTimeout, AccountArrearsService accountArrearsService,
      WebTrackerRepository webTrackerRepository) {
    return new LoginRepository(applicationStorage, defaultBackgroundTimeout, accountArrearsService, webTrackerRepository);
  }
}
