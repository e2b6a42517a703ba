/*
 * Builds CorporateCardFacilityMaintenanceViewModel instances for Dagger. get() asks each of three
 * providers for a value and passes them, in constructor order, to newInstance. create() only wraps
 * the providers and resolves nothing; each get() therefore builds a fresh view model from whatever
 * the providers return at that moment.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.corporatecardfacilitymaintenance.business.domain.CorporateCardFacilityMaintenanceAccountUseCase;
import com.fenletra.corporatecardfacilitymaintenance.business.domain.CorporateCardFacilityMaintenanceUseCase;

public final class CorporateCardFacilityMaintenanceViewModel_Factory implements Factory<CorporateCardFacilityMaintenanceViewModel> {
  /**
   * Supplies the SavedStateHandle handed to the view model as its first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the maintenance use case, passed as the second argument, ccfmUseCase.
   */
  private final Provider<CorporateCardFacilityMaintenanceUseCase> corporateCardFacilityUseCaseProvider;

  /**
   * Supplies the account use case, passed as the third argument, ccfmaUseCase; swapping it with
   * the field above would not compile because the two types differ.
   */
  private final Provider<CorporateCardFacilityMaintenanceAccountUseCase> corporateCardFacilityAccountUseCaseProvider;

  public CorporateCardFacilityMaintenanceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CorporateCardFacilityMaintenanceUseCase> corporateCardFacilityUseCaseProvider,
      Provider<CorporateCardFacilityMaintenanceAccountUseCase> corporateCardFacilityAccountUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.corporateCardFacilityUseCaseProvider = corporateCardFacilityUseCaseProvider;
    this.corporateCardFacilityAccountUseCaseProvider = corporateCardFacilityAccountUseCaseProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceViewModel get() {
    // The three providers are read left to right in argument order; if any of them throws, no view
    // model is built and the exception reaches the caller of get().
    return newInstance(savedStateHandleProvider.get(), corporateCardFacilityUseCaseProvider.get(), corporateCardFacilityAccountUseCaseProvider.get());
  }

  public static CorporateCardFacilityMaintenanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CorporateCardFacilityMaintenanceUseCase> corporateCardFacilityUseCaseProvider,
      Provider<CorporateCardFacilityMaintenanceAccountUseCase> corporateCardFacilityAccountUseCaseProvider) {
    return new CorporateCardFacilityMaintenanceViewModel_Factory(savedStateHandleProvider, corporateCardFacilityUseCaseProvider, corporateCardFacilityAccountUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without providers.
   * Unlike the module-backed factories, it performs no null check on its arguments or result.
   */
  public static CorporateCardFacilityMaintenanceViewModel newInstance(SavedStateHandle savedStateHandle,
      CorporateCardFacilityMaintenanceUseCase ccfmUseCase,
      CorporateCardFacilityMaintenanceAccountUseCase ccfmaUseCase) {
    return new CorporateCardFacilityMaintenanceViewModel(savedStateHandle, ccfmUseCase, ccfmaUseCase);
  }
}
