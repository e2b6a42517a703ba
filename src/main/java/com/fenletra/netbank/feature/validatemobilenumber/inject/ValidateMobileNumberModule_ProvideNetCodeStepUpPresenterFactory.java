/*
 * Adapts the module's StepUpMvp.Presenter method to Dagger's Factory interface. An instance holds
 * the module and four dependency providers and builds a new presenter on every get(). The static
 * method lets callers such as the component pass the dependencies in directly. Neither path
 * caches; reuse comes only from a DoubleCheck wrapper.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.storage.DataStorage;

public final class ValidateMobileNumberModule_ProvideNetCodeStepUpPresenterFactory implements Factory<StepUpMvp.Presenter> {
  private final ValidateMobileNumberModule module;

  private final Provider<StpModel> stpModelProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<DataStorage> helixPreferencesProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public ValidateMobileNumberModule_ProvideNetCodeStepUpPresenterFactory(
      ValidateMobileNumberModule module, Provider<StpModel> stpModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<DataStorage> helixPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.module = module;
    this.stpModelProvider = stpModelProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.helixPreferencesProvider = helixPreferencesProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public StepUpMvp.Presenter get() {
    // Each get() pulls fresh values from all four providers, in the order of the module method's
    // parameters, and produces a distinct presenter.
    return provideNetCodeStepUpPresenter(module, stpModelProvider.get(), helixServiceExceptionHandlerProvider.get(), helixPreferencesProvider.get(), authenticationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are stored but not called, so nothing is
   * resolved until get().
   */
  public static ValidateMobileNumberModule_ProvideNetCodeStepUpPresenterFactory create(
      ValidateMobileNumberModule module, Provider<StpModel> stpModelProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<DataStorage> helixPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new ValidateMobileNumberModule_ProvideNetCodeStepUpPresenterFactory(module, stpModelProvider, helixServiceExceptionHandlerProvider, helixPreferencesProvider, authenticationManagerProvider);
  }

  public static StepUpMvp.Presenter provideNetCodeStepUpPresenter(
      ValidateMobileNumberModule instance, StpModel stepUpModels,
      HelixServiceExceptionHandler helixServiceExceptionHandler, DataStorage helixPreferences,
      AuthenticationManager authenticationManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers get no null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideNetCodeStepUpPresenter(stepUpModels, helixServiceExceptionHandler, helixPreferences, authenticationManager));
  }
}
