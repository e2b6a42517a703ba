/*
 * Builds MerchantFacilityHomeViewModel instances for Dagger from seven providers. create only
 * stores the providers without resolving them; each get call asks every provider for a value at
 * that moment and hands the results to newInstance, which calls the view model constructor
 * directly. Since get resolves providers on every call, whether two view models share a dependency
 * depends on how each provider is scoped, not on this class.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.merchants.merchantfacility.business.domain.MerchantAccountUseCase;
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityOutletsBillingAccountUseCase;
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityUseCase;
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityMultiOutletFlag;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag;

public final class MerchantFacilityHomeViewModel_Factory implements Factory<MerchantFacilityHomeViewModel> {
    private final Provider<MerchantFacilityAnalytics> analyticsProvider;
    private final Provider<MerchantAccountUseCase> merchantAccountUseCaseProvider;
    private final Provider<MerchantFacilityMultiOutletFlag> merchantFacilityMultiOutletFlagProvider;
    private final Provider<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider;
    private final Provider<MerchantFacilityTerminalDetailsFlag> merchantFacilityTerminalDetailsFlagProvider;
    private final Provider<MerchantFacilityUseCase> merchantFacilityUseCaseProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameters follow the view model constructor's order, terminal details flag first and
     * analytics last, which differs from the field order above; create, newInstance and get repeat
     * that same order, so any reordering must be applied to each of them together.
     */
    public MerchantFacilityHomeViewModel_Factory(Provider<MerchantFacilityTerminalDetailsFlag> merchantFacilityTerminalDetailsFlagProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, Provider<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, Provider<MerchantAccountUseCase> merchantAccountUseCaseProvider, Provider<MerchantFacilityMultiOutletFlag> merchantFacilityMultiOutletFlagProvider, Provider<MerchantFacilityAnalytics> analyticsProvider) {
        this.merchantFacilityTerminalDetailsFlagProvider = merchantFacilityTerminalDetailsFlagProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.merchantFacilityUseCaseProvider = merchantFacilityUseCaseProvider;
        this.merchantFacilityOutletsBillingAccountUseCaseProvider = merchantFacilityOutletsBillingAccountUseCaseProvider;
        this.merchantAccountUseCaseProvider = merchantAccountUseCaseProvider;
        this.merchantFacilityMultiOutletFlagProvider = merchantFacilityMultiOutletFlagProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it performs no checks, so a null provider
     * only surfaces as a NullPointerException when get is called.
     */
    public static MerchantFacilityHomeViewModel_Factory create(Provider<MerchantFacilityTerminalDetailsFlag> merchantFacilityTerminalDetailsFlagProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MerchantFacilityUseCase> merchantFacilityUseCaseProvider, Provider<MerchantFacilityOutletsBillingAccountUseCase> merchantFacilityOutletsBillingAccountUseCaseProvider, Provider<MerchantAccountUseCase> merchantAccountUseCaseProvider, Provider<MerchantFacilityMultiOutletFlag> merchantFacilityMultiOutletFlagProvider, Provider<MerchantFacilityAnalytics> analyticsProvider) {
        return new MerchantFacilityHomeViewModel_Factory(merchantFacilityTerminalDetailsFlagProvider, savedStateHandleProvider, merchantFacilityUseCaseProvider, merchantFacilityOutletsBillingAccountUseCaseProvider, merchantAccountUseCaseProvider, merchantFacilityMultiOutletFlagProvider, analyticsProvider);
    }

    /**
     * Lets a caller that already holds the seven dependencies build the view model without
     * wrapping them in providers; get also routes through here, so both paths construct it the
     * same way.
     */
    public static MerchantFacilityHomeViewModel newInstance(MerchantFacilityTerminalDetailsFlag merchantFacilityTerminalDetailsFlag, SavedStateHandle savedStateHandle, MerchantFacilityUseCase merchantFacilityUseCase, MerchantFacilityOutletsBillingAccountUseCase merchantFacilityOutletsBillingAccountUseCase, MerchantAccountUseCase merchantAccountUseCase, MerchantFacilityMultiOutletFlag merchantFacilityMultiOutletFlag, MerchantFacilityAnalytics merchantFacilityAnalytics) {
        return new MerchantFacilityHomeViewModel(merchantFacilityTerminalDetailsFlag, savedStateHandle, merchantFacilityUseCase, merchantFacilityOutletsBillingAccountUseCase, merchantAccountUseCase, merchantFacilityMultiOutletFlag, merchantFacilityAnalytics);
    }

    @Override
    public MerchantFacilityHomeViewModel get() {
        // Providers are queried left to right, so if one throws, the later ones are never
        // consulted and no view model is returned.
        return newInstance(this.merchantFacilityTerminalDetailsFlagProvider.get(), this.savedStateHandleProvider.get(), this.merchantFacilityUseCaseProvider.get(), this.merchantFacilityOutletsBillingAccountUseCaseProvider.get(), this.merchantAccountUseCaseProvider.get(), this.merchantFacilityMultiOutletFlagProvider.get(), this.analyticsProvider.get());
    }
}
