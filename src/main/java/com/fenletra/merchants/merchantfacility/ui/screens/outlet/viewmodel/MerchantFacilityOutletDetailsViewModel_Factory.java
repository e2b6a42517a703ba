/*
 * Builds MerchantFacilityOutletDetailsViewModel instances for Dagger from five providers. create
 * stores the providers unresolved; each get call pulls a fresh value from every provider and
 * passes them to newInstance, which invokes the view model constructor directly. Whether
 * dependencies are shared across view models therefore depends on the scoping of each provider,
 * not on this factory.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityOutletsBillingAccountUseCase;
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityUseCase;
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag;

public final class MerchantFacilityOutletDetailsViewModel_Factory implements Factory<MerchantFacilityOutletDetailsViewModel> {
    private final Provider<MerchantFacilityAnalytics> analyticsProvider;
    private final Provider<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider;
    private final Provider<MerchantFacilityUseCase> merchantFacilityUseCaseProvider;
    private final Provider<MerchantFacilityTerminalDetailsFlag> merchantsTerminalDetailsFlagProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Order is saved state handle, facility use case, billing account use case, terminal details
     * flag, analytics; create, newInstance and get use the same order, so a change must be made in
     * all of them at once.
     */
    public MerchantFacilityOutletDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, Provider<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, Provider<MerchantFacilityTerminalDetailsFlag> merchantsTerminalDetailsFlagProvider, Provider<MerchantFacilityAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.merchantFacilityUseCaseProvider = merchantFacilityUseCaseProvider;
        this.merchantFacilityOutletsBillingAccountUseCaseProvider = merchantFacilityOutletsBillingAccountUseCaseProvider;
        this.merchantsTerminalDetailsFlagProvider = merchantsTerminalDetailsFlagProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Performs no checks, so a null provider fails only later, when get dereferences it.
     */
    public static MerchantFacilityOutletDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, Provider<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, Provider<MerchantFacilityTerminalDetailsFlag> merchantsTerminalDetailsFlagProvider, Provider<MerchantFacilityAnalytics> analyticsProvider) {
        return new MerchantFacilityOutletDetailsViewModel_Factory(savedStateHandleProvider, merchantFacilityUseCaseProvider, merchantFacilityOutletsBillingAccountUseCaseProvider, merchantsTerminalDetailsFlagProvider, analyticsProvider);
    }

    /**
     * Constructs the view model from dependencies already in hand, skipping providers; get uses
     * this same path.
     */
    public static MerchantFacilityOutletDetailsViewModel newInstance(SavedStateHandle savedStateHandle, MerchantFacilityUseCase merchantFacilityUseCase, MerchantFacilityOutletsBillingAccountUseCase merchantFacilityOutletsBillingAccountUseCase, MerchantFacilityTerminalDetailsFlag merchantFacilityTerminalDetailsFlag, MerchantFacilityAnalytics merchantFacilityAnalytics) {
        return new MerchantFacilityOutletDetailsViewModel(savedStateHandle, merchantFacilityUseCase, merchantFacilityOutletsBillingAccountUseCase, merchantFacilityTerminalDetailsFlag, merchantFacilityAnalytics);
    }

    @Override
    public MerchantFacilityOutletDetailsViewModel get() {
        // Providers are read left to right; if one throws, the rest are skipped and no view model
        // is produced.
        return newInstance(this.savedStateHandleProvider.get(), this.merchantFacilityUseCaseProvider.get(), this.merchantFacilityOutletsBillingAccountUseCaseProvider.get(), this.merchantsTerminalDetailsFlagProvider.get(), this.analyticsProvider.get());
    }
}
