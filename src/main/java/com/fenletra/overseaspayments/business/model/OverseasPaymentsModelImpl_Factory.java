/*
 * Builds an OverseasPaymentsModelImpl for Dagger from an AccountsModel and an
 * OverseasPaymentsRepository. get() pulls one of each from its provider on every call and passes
 * them to the static newInstance, which calls the constructor. Callers that already hold both
 * values can call newInstance directly and skip the providers.
 */
package com.fenletra.overseaspayments.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepository;

public final class OverseasPaymentsModelImpl_Factory implements Factory<OverseasPaymentsModelImpl> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<OverseasPaymentsRepository> overseasPaymentsRepositoryProvider;

  public OverseasPaymentsModelImpl_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<OverseasPaymentsRepository> overseasPaymentsRepositoryProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.overseasPaymentsRepositoryProvider = overseasPaymentsRepositoryProvider;
  }

  @Override
  public OverseasPaymentsModelImpl get() {
    // Java evaluates arguments left to right, so the accounts model is resolved before the
    // repository. Each call yields a new model object.
    return newInstance(accountsModelProvider.get(), overseasPaymentsRepositoryProvider.get());
  }

  public static OverseasPaymentsModelImpl_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<OverseasPaymentsRepository> overseasPaymentsRepositoryProvider) {
    return new OverseasPaymentsModelImpl_Factory(accountsModelProvider, overseasPaymentsRepositoryProvider);
  }

  public static OverseasPaymentsModelImpl newInstance(AccountsModel accountsModel,
      OverseasPaymentsRepository overseasPaymentsRepository) {
    // Arguments go in constructor order: accounts model first, then repository.
    return new OverseasPaymentsModelImpl(accountsModel, overseasPaymentsRepository);
  }
}
