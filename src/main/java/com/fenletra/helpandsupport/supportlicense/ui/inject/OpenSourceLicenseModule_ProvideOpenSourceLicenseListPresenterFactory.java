/*
 * Builds an OpenSourceLicenseListPresenter by taking a repository and a list manager from their
 * providers and handing both to the module's provide method. The instance get() path and the
 * static provide method share one route, so a caller that already holds both dependencies can call
 * the static method without creating a factory object.
 */
package com.fenletra.helpandsupport.supportlicense.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager;
import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseListPresenter;
import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseRepository;

public final class OpenSourceLicenseModule_ProvideOpenSourceLicenseListPresenterFactory implements Factory<OpenSourceLicenseListPresenter> {
  /**
   * Module instance whose provideOpenSourceLicenseListPresenter does the actual construction; this
   * factory only forwards arguments to it.
   */
  private final OpenSourceLicenseModule module;

  private final Provider<OpenSourceLicenseRepository> openSourceLicenseRepositoryProvider;

  private final Provider<OpenSourceListManager> openSourceListManagerProvider;

  public OpenSourceLicenseModule_ProvideOpenSourceLicenseListPresenterFactory(
      OpenSourceLicenseModule module,
      Provider<OpenSourceLicenseRepository> openSourceLicenseRepositoryProvider,
      Provider<OpenSourceListManager> openSourceListManagerProvider) {
    this.module = module;
    this.openSourceLicenseRepositoryProvider = openSourceLicenseRepositoryProvider;
    this.openSourceListManagerProvider = openSourceListManagerProvider;
  }

  @Override
  public OpenSourceLicenseListPresenter get() {
    // Both providers are resolved again on every call, the repository first by Java's
    // left-to-right argument order. Nothing is cached here, so each call gets whatever the module
    // returns that time.
    return provideOpenSourceLicenseListPresenter(module, openSourceLicenseRepositoryProvider.get(), openSourceListManagerProvider.get());
  }

  public static OpenSourceLicenseModule_ProvideOpenSourceLicenseListPresenterFactory create(
      OpenSourceLicenseModule module,
      Provider<OpenSourceLicenseRepository> openSourceLicenseRepositoryProvider,
      Provider<OpenSourceListManager> openSourceListManagerProvider) {
    return new OpenSourceLicenseModule_ProvideOpenSourceLicenseListPresenterFactory(module, openSourceLicenseRepositoryProvider, openSourceListManagerProvider);
  }

  public static OpenSourceLicenseListPresenter provideOpenSourceLicenseListPresenter(
      OpenSourceLicenseModule module, OpenSourceLicenseRepository openSourceLicenseRepository,
      OpenSourceListManager openSourceListManager) {
    // Dagger's Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideOpenSourceLicenseListPresenter(openSourceLicenseRepository, openSourceListManager));
  }
}
