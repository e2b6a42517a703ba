package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.merchantfacility.business.domain.MerchantAccountUseCase;
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityOutletsBillingAccountUseCase;
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityUseCase;
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityMultiOutletFlag;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag;

/**
 * Builds a new MerchantFacilityHomeViewModel from seven providers; every get call returns a fresh
 * instance, so lifetime is decided by whoever holds the view model.
 */
public final class MerchantFacilityHomeViewModel_Factory implements d_2<MerchantFacilityHomeViewModel> {
    private final h_2<MerchantFacilityAnalytics> analyticsProvider;
    private final h_2<MerchantAccountUseCase> merchantAccountUseCaseProvider;
    private final h_2<MerchantFacilityMultiOutletFlag> merchantFacilityMultiOutletFlagProvider;
    private final h_2<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider;
    private final h_2<MerchantFacilityTerminalDetailsFlag> merchantFacilityTerminalDetailsFlagProvider;
    private final h_2<MerchantFacilityUseCase> merchantFacilityUseCaseProvider;
    private final h_2<SavedStateHandle> savedStateHandleProvider;

    /**
     * Provider order here must match create and newInstance; the two flag providers share no type
     * with each other, but the order still has to stay aligned with the view model constructor.
     */
    public MerchantFacilityHomeViewModel_Factory(h_2<MerchantFacilityTerminalDetailsFlag> merchantFacilityTerminalDetailsFlagProvider, h_2<SavedStateHandle> savedStateHandleProvider, h_2<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, h_2<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, h_2<MerchantAccountUseCase> merchantAccountUseCaseProvider, h_2<MerchantFacilityMultiOutletFlag> merchantFacilityMultiOutletFlagProvider, h_2<MerchantFacilityAnalytics> analyticsProvider) {
        this.merchantFacilityTerminalDetailsFlagProvider = merchantFacilityTerminalDetailsFlagProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.merchantFacilityUseCaseProvider = merchantFacilityUseCaseProvider;
        this.merchantFacilityOutletsBillingAccountUseCaseProvider = merchantFacilityOutletsBillingAccountUseCaseProvider;
        this.merchantAccountUseCaseProvider = merchantAccountUseCaseProvider;
        this.merchantFacilityMultiOutletFlagProvider = merchantFacilityMultiOutletFlagProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point used by the generated graph; it only wraps the providers and resolves
     * none of them yet.
     */
    public static MerchantFacilityHomeViewModel_Factory create(h_2<MerchantFacilityTerminalDetailsFlag> merchantFacilityTerminalDetailsFlagProvider, h_2<SavedStateHandle> savedStateHandleProvider, h_2<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, h_2<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, h_2<MerchantAccountUseCase> merchantAccountUseCaseProvider, h_2<MerchantFacilityMultiOutletFlag> merchantFacilityMultiOutletFlagProvider, h_2<MerchantFacilityAnalytics> analyticsProvider) {
        return new MerchantFacilityHomeViewModel_Factory(merchantFacilityTerminalDetailsFlagProvider, savedStateHandleProvider, merchantFacilityUseCaseProvider, merchantFacilityOutletsBillingAccountUseCaseProvider, merchantAccountUseCaseProvider, merchantFacilityMultiOutletFlagProvider, analyticsProvider);
    }

    /**
     * Allows building the view model from concrete dependencies without providers, keeping the
     * constructor argument order in one place.
     */
    public static MerchantFacilityHomeViewModel newInstance(MerchantFacilityTerminalDetailsFlag merchantFacilityTerminalDetailsFlag, SavedStateHandle savedStateHandle, MerchantFacilityUseCase merchantFacilityUseCase, MerchantFacilityOutletsBillingAccountUseCase merchantFacilityOutletsBillingAccountUseCase, MerchantAccountUseCase merchantAccountUseCase, MerchantFacilityMultiOutletFlag merchantFacilityMultiOutletFlag, MerchantFacilityAnalytics merchantFacilityAnalytics) {
        return new MerchantFacilityHomeViewModel(merchantFacilityTerminalDetailsFlag, savedStateHandle, merchantFacilityUseCase, merchantFacilityOutletsBillingAccountUseCase, merchantAccountUseCase, merchantFacilityMultiOutletFlag, merchantFacilityAnalytics);
    }

    @Override
    public MerchantFacilityHomeViewModel get() {
        // Each provider is resolved on every call, in the view model's constructor order, so
        // dependencies scoped narrower than the graph may differ between instances.
        return newInstance(this.merchantFacilityTerminalDetailsFlagProvider.get(), this.savedStateHandleProvider.get(), this.merchantFacilityUseCaseProvider.get(), this.merchantFacilityOutletsBillingAccountUseCaseProvider.get(), this.merchantAccountUseCaseProvider.get(), this.merchantFacilityMultiOutletFlagProvider.get(), this.analyticsProvider.get());
    }
}
