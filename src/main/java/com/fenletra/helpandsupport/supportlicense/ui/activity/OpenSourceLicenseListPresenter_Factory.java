/*
 * Dagger factory for OpenSourceLicenseListPresenter. get asks each provider for its value and
 * passes both to newInstance, which calls the constructor. create builds a factory from two
 * providers, which are stored as given and read only when get is called.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager;

public final class OpenSourceLicenseListPresenter_Factory implements Factory<OpenSourceLicenseListPresenter> {
  private final Provider<OpenSourceLicenseRepository> repositoryProvider;

  private final Provider<OpenSourceListManager> openSourceListManagerProvider;

  public OpenSourceLicenseListPresenter_Factory(
      Provider<OpenSourceLicenseRepository> repositoryProvider,
      Provider<OpenSourceListManager> openSourceListManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.openSourceListManagerProvider = openSourceListManagerProvider;
  }

  @Override
  public OpenSourceLicenseListPresenter get() {
    // Nothing is cached, so each get builds a new presenter. The repository provider is asked
    // first, then the list manager provider.
    return newInstance(repositoryProvider.get(), openSourceListManagerProvider.get());
  }

  public static OpenSourceLicenseListPresenter_Factory create(
      Provider<OpenSourceLicenseRepository> repositoryProvider,
      Provider<OpenSourceListManager> openSourceListManagerProvider) {
    return new OpenSourceLicenseListPresenter_Factory(repositoryProvider, openSourceListManagerProvider);
  }

  public static OpenSourceLicenseListPresenter newInstance(OpenSourceLicenseRepository repository,
      OpenSourceListManager openSourceListManager) {
    return new OpenSourceLicenseListPresenter(repository, openSourceListManager);
  }
}
