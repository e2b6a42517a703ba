package com.fenletra.helpandsupport.supportlicense.ui.activity;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager;

/**
 * Dependencies are taken from the providers on each get() call, not when the factory is built.
 */
public final class OpenSourceLicenseListPresenter_Factory implements Factory<OpenSourceLicenseListPresenter> {
  private final Provider2<OpenSourceLicenseRepository> repositoryProvider;

  private final Provider2<OpenSourceListManager> openSourceListManagerProvider;

  public OpenSourceLicenseListPresenter_Factory(
      Provider2<OpenSourceLicenseRepository> repositoryProvider,
      Provider2<OpenSourceListManager> openSourceListManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.openSourceListManagerProvider = openSourceListManagerProvider;
  }

  @Override
  public OpenSourceLicenseListPresenter get() {
    // Argument order follows the presenter constructor: repository first, then the list manager.
    return newInstance(repositoryProvider.get(), openSourceListManagerProvider.get());
  }

  public static OpenSourceLicenseListPresenter_Factory create(
      Provider2<OpenSourceLicenseRepository> repositoryProvider,
      Provider2<OpenSourceListManager> openSourceListManagerProvider) {
    return new OpenSourceLicenseListPresenter_Factory(repositoryProvider, openSourceListManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the presenter without providers.
   */
  public static OpenSourceLicenseListPresenter newInstance(OpenSourceLicenseRepository repository,
      OpenSourceListManager openSourceListManager) {
    return new OpenSourceLicenseListPresenter(repository, openSourceListManager);
  }
}
