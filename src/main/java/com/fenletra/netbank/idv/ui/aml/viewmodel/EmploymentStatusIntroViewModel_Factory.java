/*
 * Builds EmploymentStatusIntroViewModel for Hilt's ViewModel support. The factory stores three
 * providers: analytics, the AEM content use case and the save-and-exit addition flag. get() asks
 * each provider for a value and passes the results to newInstance in constructor order. create()
 * is what the component uses to obtain the factory. newInstance() lets callers supply ready-made
 * dependencies.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.ui.analytics.EmploymentStatusIntroAnalytics;
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag;

public final class EmploymentStatusIntroViewModel_Factory implements Factory<EmploymentStatusIntroViewModel> {
  private final Provider<EmploymentStatusIntroAnalytics> analyticsProvider;

  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  /**
   * The flag is injected like any other dependency, so its value is whatever the provider returns
   * when the view model is built.
   */
  private final Provider<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider;

  public EmploymentStatusIntroViewModel_Factory(
      Provider<EmploymentStatusIntroAnalytics> analyticsProvider,
      Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider) {
    this.analyticsProvider = analyticsProvider;
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.idvSaveAndExitAdditionFlagProvider = idvSaveAndExitAdditionFlagProvider;
  }

  @Override
  public EmploymentStatusIntroViewModel get() {
    // The providers are called in constructor parameter order, and each call happens once per view
    // model created.
    return newInstance(analyticsProvider.get(), idvAemUseCaseProvider.get(), idvSaveAndExitAdditionFlagProvider.get());
  }

  public static EmploymentStatusIntroViewModel_Factory create(
      Provider<EmploymentStatusIntroAnalytics> analyticsProvider,
      Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider) {
    return new EmploymentStatusIntroViewModel_Factory(analyticsProvider, idvAemUseCaseProvider, idvSaveAndExitAdditionFlagProvider);
  }

  /**
   * Does no provider lookup, so every argument must already be resolved by the caller.
   */
  public static EmploymentStatusIntroViewModel newInstance(
      EmploymentStatusIntroAnalytics analytics, IdvAemUseCase idvAemUseCase,
      IdvSaveAndExitAdditionFlag idvSaveAndExitAdditionFlag) {
    return new EmploymentStatusIntroViewModel(analytics, idvAemUseCase, idvSaveAndExitAdditionFlag);
  }
}
