/*
 * Supplies AccountTypeSelectionViewModel instances for dependency injection. The factory holds six
 * providers: the saved state handle, the content model, the tax compliance status and product
 * eligibility use cases, the UI auth tools and analytics. get() reads all six and hands the
 * results to newInstance, which calls the view model constructor with them in the same order.
 * create builds the factory from providers, and newInstance builds the view model from values
 * already resolved.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.productorigination.usecase.GetProductEligibility;
import com.fenletra.netbank.business.productorigination.usecase.GetTaxComplianceStatus;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.AccountTypeSelectionAnalytics;

public final class AccountTypeSelectionViewModel_Factory implements Factory<AccountTypeSelectionViewModel> {
    /**
     * Each field is fixed at construction, but the providers are only asked for values when get()
     * runs.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<SmartAccessContentModel> modelProvider;

    private final Provider<GetTaxComplianceStatus> getTaxComplianceStatusProvider;

    private final Provider<GetProductEligibility> getProductEligibilityProvider;

    private final Provider<UiAuthTools> uiAuthToolsProvider;

    private final Provider<AccountTypeSelectionAnalytics> analyticsProvider;

    @Override
    public AccountTypeSelectionViewModel get() {
        // Java evaluates the arguments left to right, so the providers are read in field order. A
        // provider that throws stops construction, and no view model is returned.
        return newInstance(savedStateHandleProvider.get(), modelProvider.get(), getTaxComplianceStatusProvider.get(), getProductEligibilityProvider.get(), uiAuthToolsProvider.get(), analyticsProvider.get());
    }

    public AccountTypeSelectionViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider2,
            Provider<SmartAccessContentModel> modelProvider2,
            Provider<GetTaxComplianceStatus> getTaxComplianceStatusProvider2,
            Provider<GetProductEligibility> getProductEligibilityProvider2,
            Provider<UiAuthTools> uiAuthToolsProvider2,
            Provider<AccountTypeSelectionAnalytics> analyticsProvider2
    ) {
        this.savedStateHandleProvider = savedStateHandleProvider2;
        this.modelProvider = modelProvider2;
        this.getTaxComplianceStatusProvider = getTaxComplianceStatusProvider2;
        this.getProductEligibilityProvider = getProductEligibilityProvider2;
        this.uiAuthToolsProvider = uiAuthToolsProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    public static AccountTypeSelectionViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider2,
            Provider<SmartAccessContentModel> modelProvider2,
            Provider<GetTaxComplianceStatus> getTaxComplianceStatusProvider2,
            Provider<GetProductEligibility> getProductEligibilityProvider2,
            Provider<UiAuthTools> uiAuthToolsProvider2,
            Provider<AccountTypeSelectionAnalytics> analyticsProvider2
    ) {
        // The parameters follow the constructor's order. Passing two providers in swapped
        // positions would not compile, because every parameter has a different type.
        return new AccountTypeSelectionViewModel_Factory(savedStateHandleProvider2, modelProvider2, getTaxComplianceStatusProvider2, getProductEligibilityProvider2, uiAuthToolsProvider2, analyticsProvider2);
    }

    public static AccountTypeSelectionViewModel newInstance(
            SavedStateHandle savedStateHandle,
            SmartAccessContentModel model,
            GetTaxComplianceStatus getTaxComplianceStatus,
            GetProductEligibility getProductEligibility,
            UiAuthTools uiAuthTools,
            AccountTypeSelectionAnalytics analytics
    ) {
        // Builds a new view model on every call with no caching, so a caller that needs a single
        // instance must keep it itself.
        return new AccountTypeSelectionViewModel(savedStateHandle, model, getTaxComplianceStatus, getProductEligibility, uiAuthTools, analytics);
    }
}
