/*
 * Builds SurePayEligiblePurchasesViewModel for Dagger from seven providers: the SurePay model,
 * feedback config, purchases mapper, plans analytics, accounts model, eligible-transactions reload
 * flag and SavedStateHandle. create and the constructor only keep the providers. get asks each
 * provider for a value at that moment and passes the values to newInstance, which calls the view
 * model constructor. Because newInstance takes plain values, a view model can be built without any
 * providers.
 */
package com.fenletra.surepay.ui.onboardinguplift.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.surepay.business.api.SurePayModel;
import com.fenletra.surepay.business.flag.SurePayEligibleTransactionsReloadFlag;
import com.fenletra.surepay.ui.analytics.SurePayPlansAnalytics;
import com.fenletra.surepay.ui.onboardinguplift.mapper.SurePayEligiblePurchasesMapper;
import com.fenletra.surepay.ui.utils.SurePayFeedbackConfig;

public final class SurePayEligiblePurchasesViewModel_Factory implements Factory<SurePayEligiblePurchasesViewModel> {
    /**
     * Providers are held instead of values, so nothing is resolved until get runs, and each get
     * resolves every dependency again.
     */
    private final Provider<SurePayModel> surePayModelProvider;

    private final Provider<SurePayFeedbackConfig> surePayFeedbackConfigProvider;

    private final Provider<SurePayEligiblePurchasesMapper> surePayEligiblePurchasesMapperProvider;

    private final Provider<SurePayPlansAnalytics> surePayPlansAnalyticsProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<SurePayEligibleTransactionsReloadFlag> eligibleTransactionsReloadFlagProvider;

    /**
     * Like the others, this is resolved on each get, so every view model receives whatever handle
     * the provider returns at that moment.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public SurePayEligiblePurchasesViewModel_Factory(Provider<SurePayModel> surePayModelProvider,
            Provider<SurePayFeedbackConfig> surePayFeedbackConfigProvider,
            Provider<SurePayEligiblePurchasesMapper> surePayEligiblePurchasesMapperProvider,
            Provider<SurePayPlansAnalytics> surePayPlansAnalyticsProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<SurePayEligibleTransactionsReloadFlag> eligibleTransactionsReloadFlagProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.surePayModelProvider = surePayModelProvider;
        this.surePayFeedbackConfigProvider = surePayFeedbackConfigProvider;
        this.surePayEligiblePurchasesMapperProvider = surePayEligiblePurchasesMapperProvider;
        this.surePayPlansAnalyticsProvider = surePayPlansAnalyticsProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.eligibleTransactionsReloadFlagProvider = eligibleTransactionsReloadFlagProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public SurePayEligiblePurchasesViewModel get() {
        // Values are resolved from left to right, model first and SavedStateHandle last; if a
        // provider throws, the providers after it are not called and no view model is built.
        return newInstance(surePayModelProvider.get(), surePayFeedbackConfigProvider.get(), surePayEligiblePurchasesMapperProvider.get(), surePayPlansAnalyticsProvider.get(), accountsModelProvider.get(), eligibleTransactionsReloadFlagProvider.get(), savedStateHandleProvider.get());
    }

    public static SurePayEligiblePurchasesViewModel_Factory create(
            Provider<SurePayModel> surePayModelProvider,
            Provider<SurePayFeedbackConfig> surePayFeedbackConfigProvider,
            Provider<SurePayEligiblePurchasesMapper> surePayEligiblePurchasesMapperProvider,
            Provider<SurePayPlansAnalytics> surePayPlansAnalyticsProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<SurePayEligibleTransactionsReloadFlag> eligibleTransactionsReloadFlagProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        // Returns a new factory on every call; nothing is cached here.
        return new SurePayEligiblePurchasesViewModel_Factory(surePayModelProvider, surePayFeedbackConfigProvider, surePayEligiblePurchasesMapperProvider, surePayPlansAnalyticsProvider, accountsModelProvider, eligibleTransactionsReloadFlagProvider, savedStateHandleProvider);
    }

    public static SurePayEligiblePurchasesViewModel newInstance(SurePayModel surePayModel,
            SurePayFeedbackConfig surePayFeedbackConfig,
            SurePayEligiblePurchasesMapper surePayEligiblePurchasesMapper,
            SurePayPlansAnalytics surePayPlansAnalytics, AccountsModel accountsModel,
            SurePayEligibleTransactionsReloadFlag eligibleTransactionsReloadFlag,
            SavedStateHandle savedStateHandle) {
        // Arguments keep the constructor's parameter order; adding or removing a dependency means
        // updating the fields, the constructor, create, get and this call together.
        return new SurePayEligiblePurchasesViewModel(surePayModel, surePayFeedbackConfig, surePayEligiblePurchasesMapper, surePayPlansAnalytics, accountsModel, eligibleTransactionsReloadFlag, savedStateHandle);
    }
}
