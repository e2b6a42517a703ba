package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityOutletsBillingAccountUseCase;
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityUseCase;
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag;

/**
 * Builds a new MerchantFacilityOutletDetailsViewModel from five providers; no instance is cached
 * between get calls.
 */
public final class MerchantFacilityOutletDetailsViewModel_Factory implements d_2<MerchantFacilityOutletDetailsViewModel> {
    private final h_2<MerchantFacilityAnalytics> analyticsProvider;
    private final h_2<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider;
    private final h_2<MerchantFacilityUseCase> merchantFacilityUseCaseProvider;
    private final h_2<MerchantFacilityTerminalDetailsFlag> merchantsTerminalDetailsFlagProvider;
    private final h_2<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameter order differs from the home factory: the saved state handle comes first and the
     * terminal details flag fourth, matching this view model's constructor.
     */
    public MerchantFacilityOutletDetailsViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider, h_2<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, h_2<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, h_2<MerchantFacilityTerminalDetailsFlag> merchantsTerminalDetailsFlagProvider, h_2<MerchantFacilityAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.merchantFacilityUseCaseProvider = merchantFacilityUseCaseProvider;
        this.merchantFacilityOutletsBillingAccountUseCaseProvider = merchantFacilityOutletsBillingAccountUseCaseProvider;
        this.merchantsTerminalDetailsFlagProvider = merchantsTerminalDetailsFlagProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MerchantFacilityOutletDetailsViewModel_Factory create(h_2<SavedStateHandle> savedStateHandleProvider, h_2<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, h_2<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, h_2<MerchantFacilityTerminalDetailsFlag> merchantsTerminalDetailsFlagProvider, h_2<MerchantFacilityAnalytics> analyticsProvider) {
        return new MerchantFacilityOutletDetailsViewModel_Factory(savedStateHandleProvider, merchantFacilityUseCaseProvider, merchantFacilityOutletsBillingAccountUseCaseProvider, merchantsTerminalDetailsFlagProvider, analyticsProvider);
    }

    /**
     * Passes the concrete dependencies straight to the constructor in its declared order; changes
     * to that constructor need the same change here.
     */
    public static MerchantFacilityOutletDetailsViewModel newInstance(SavedStateHandle savedStateHandle, MerchantFacilityUseCase merchantFacilityUseCase, MerchantFacilityOutletsBillingAccountUseCase merchantFacilityOutletsBillingAccountUseCase, MerchantFacilityTerminalDetailsFlag merchantFacilityTerminalDetailsFlag, MerchantFacilityAnalytics merchantFacilityAnalytics) {
        return new MerchantFacilityOutletDetailsViewModel(savedStateHandle, merchantFacilityUseCase, merchantFacilityOutletsBillingAccountUseCase, merchantFacilityTerminalDetailsFlag, merchantFacilityAnalytics);
    }

    @Override
    public MerchantFacilityOutletDetailsViewModel get() {
        // All five providers are resolved on every call, in constructor order.
        return newInstance(this.savedStateHandleProvider.get(), this.merchantFacilityUseCaseProvider.get(), this.merchantFacilityOutletsBillingAccountUseCaseProvider.get(), this.merchantsTerminalDetailsFlagProvider.get(), this.analyticsProvider.get());
    }
}
