/*
 * Exposes the module's ValidateMobileNumberMvp.Presenter method as a Factory. The instance form
 * resolves AuthTools, the accounts model and StpModel from providers on each get(). The static
 * form, which the component uses, takes them ready-made.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.repository.authentication.StpModel;

/**
 * Produces the presenter that the component injects into ValidateMobileWelcomeScene.
 */
public final class ValidateMobileNumberModule_ProvideReceiveMobilePaymentsPresenterFactory implements Factory<ValidateMobileNumberMvp.Presenter> {
  private final ValidateMobileNumberModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<StpModel> stpModelProvider;

  public ValidateMobileNumberModule_ProvideReceiveMobilePaymentsPresenterFactory(
      ValidateMobileNumberModule module, Provider<AuthTools> authToolsProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<StpModel> stpModelProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.stpModelProvider = stpModelProvider;
  }

  @Override
  public ValidateMobileNumberMvp.Presenter get() {
    // Each call builds a new presenter, reading the three providers in the order of the module
    // method's parameters.
    return provideReceiveMobilePaymentsPresenter(module, authToolsProvider.get(), accountsModelProvider.get(), stpModelProvider.get());
  }

  /**
   * Equivalent to the constructor; it resolves nothing until get().
   */
  public static ValidateMobileNumberModule_ProvideReceiveMobilePaymentsPresenterFactory create(
      ValidateMobileNumberModule module, Provider<AuthTools> authToolsProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<StpModel> stpModelProvider) {
    return new ValidateMobileNumberModule_ProvideReceiveMobilePaymentsPresenterFactory(module, authToolsProvider, accountsModelProvider, stpModelProvider);
  }

  public static ValidateMobileNumberMvp.Presenter provideReceiveMobilePaymentsPresenter(
      ValidateMobileNumberModule instance, AuthTools authTools, AccountsModel accountsModel,
      StpModel stpModel) {
    // Rejects a null result from the module method with NullPointerException, so no scene receives
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiveMobilePaymentsPresenter(authTools, accountsModel, stpModel));
  }
}
