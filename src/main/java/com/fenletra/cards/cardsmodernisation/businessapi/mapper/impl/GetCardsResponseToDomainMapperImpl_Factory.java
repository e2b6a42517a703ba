/*
 * Builds GetCardsResponseToDomainMapperImpl objects from three dependencies: an AccountRepository,
 * an AccountsModel and a CustomerDetailsRepository. get() draws one value from each stored
 * provider on every call, in that order, and passes them to newInstance, which calls the
 * constructor, so each call yields a new mapper. create() only stores the providers, and
 * newInstance lets code that holds the three dependencies build a mapper without providers.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.mapper.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class GetCardsResponseToDomainMapperImpl_Factory implements Factory<GetCardsResponseToDomainMapperImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The field is named accountModelProvider although its type is AccountsModel. It feeds the
   * second constructor argument.
   */
  private final Provider<AccountsModel> accountModelProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  public GetCardsResponseToDomainMapperImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountModelProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountModelProvider = accountModelProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
  }

  @Override
  public GetCardsResponseToDomainMapperImpl get() {
    // Each provider's get() runs here, so a failure to provide any of the three dependencies
    // surfaces when the mapper is requested, not when the factory is created.
    return newInstance(accountRepositoryProvider.get(), accountModelProvider.get(), customerDetailsRepositoryProvider.get());
  }

  public static GetCardsResponseToDomainMapperImpl_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountModelProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    return new GetCardsResponseToDomainMapperImpl_Factory(accountRepositoryProvider, accountModelProvider, customerDetailsRepositoryProvider);
  }

  public static GetCardsResponseToDomainMapperImpl newInstance(AccountRepository accountRepository,
      AccountsModel accountModel, CustomerDetailsRepository customerDetailsRepository) {
    return new GetCardsResponseToDomainMapperImpl(accountRepository, accountModel, customerDetailsRepository);
  }
}
