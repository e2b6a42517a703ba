/*
 * Creates CorporateCardFacilityMaintenanceAccountUseCase objects for injection. It fetches an
 * AccountsModel from its provider and passes it to the use case constructor. create() wraps a
 * provider in a new factory, and newInstance allows construction when an AccountsModel is already
 * at hand.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;

public final class CorporateCardFacilityMaintenanceAccountUseCase_Factory implements Factory<CorporateCardFacilityMaintenanceAccountUseCase> {
  private final Provider<AccountsModel> accountsModelProvider;

  public CorporateCardFacilityMaintenanceAccountUseCase_Factory(
      Provider<AccountsModel> accountsModelProvider) {
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceAccountUseCase get() {
    // A new use case is built on every call; whether the AccountsModel is shared depends on what
    // the provider returns.
    return newInstance(accountsModelProvider.get());
  }

  public static CorporateCardFacilityMaintenanceAccountUseCase_Factory create(
      Provider<AccountsModel> accountsModelProvider) {
    return new CorporateCardFacilityMaintenanceAccountUseCase_Factory(accountsModelProvider);
  }

  public static CorporateCardFacilityMaintenanceAccountUseCase newInstance(
      AccountsModel accountsModel) {
    return new CorporateCardFacilityMaintenanceAccountUseCase(accountsModel);
  }
}
