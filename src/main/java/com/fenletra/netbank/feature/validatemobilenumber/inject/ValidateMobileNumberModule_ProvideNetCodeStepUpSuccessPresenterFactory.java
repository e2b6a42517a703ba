/*
 * Wraps the module's StepUpSuccessMvp.Presenter method as a Factory that builds a new presenter
 * from an accounts model and preferences storage on each get(). The component calls its static
 * method directly.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp;
import com.fenletra.storage.DataStorage;

public final class ValidateMobileNumberModule_ProvideNetCodeStepUpSuccessPresenterFactory implements Factory<StepUpSuccessMvp.Presenter> {
  private final ValidateMobileNumberModule module;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<DataStorage> helixPreferencesProvider;

  public ValidateMobileNumberModule_ProvideNetCodeStepUpSuccessPresenterFactory(
      ValidateMobileNumberModule module, Provider<AccountsModel> accountsModelProvider,
      Provider<DataStorage> helixPreferencesProvider) {
    this.module = module;
    this.accountsModelProvider = accountsModelProvider;
    this.helixPreferencesProvider = helixPreferencesProvider;
  }

  @Override
  public StepUpSuccessMvp.Presenter get() {
    // Nothing is cached here: two get() calls give two presenters, each built from the values the
    // two providers return at that moment.
    return provideNetCodeStepUpSuccessPresenter(module, accountsModelProvider.get(), helixPreferencesProvider.get());
  }

  /**
   * Stores the providers without calling them, so the dependencies are resolved only at get().
   */
  public static ValidateMobileNumberModule_ProvideNetCodeStepUpSuccessPresenterFactory create(
      ValidateMobileNumberModule module, Provider<AccountsModel> accountsModelProvider,
      Provider<DataStorage> helixPreferencesProvider) {
    return new ValidateMobileNumberModule_ProvideNetCodeStepUpSuccessPresenterFactory(module, accountsModelProvider, helixPreferencesProvider);
  }

  public static StepUpSuccessMvp.Presenter provideNetCodeStepUpSuccessPresenter(
      ValidateMobileNumberModule instance, AccountsModel accountsModel,
      DataStorage helixPreferences) {
    // A null from the module method becomes a NullPointerException here instead of a null injected
    // into StepUpSuccessScene.
    return Preconditions.checkNotNullFromProvides(instance.provideNetCodeStepUpSuccessPresenter(accountsModel, helixPreferences));
  }
}
