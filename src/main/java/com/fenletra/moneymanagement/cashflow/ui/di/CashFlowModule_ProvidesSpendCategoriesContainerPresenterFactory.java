/*
 * Produces a SpendCategoriesContainerPresenter by taking a SpendCategoriesModel and DeviceUtils
 * from their providers and passing them to
 * CashFlowModule.providesSpendCategoriesContainerPresenter. The module and both providers are set
 * at construction and never change. Each get() queries both providers and calls the module again,
 * keeping no result. A null from the module raises a NullPointerException.
 */
package com.fenletra.moneymanagement.cashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.spendcategories.SpendCategoriesModel;
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainerPresenter;
import com.fenletra.netbank.core.device.DeviceUtils;

public final class CashFlowModule_ProvidesSpendCategoriesContainerPresenterFactory implements Factory<SpendCategoriesContainerPresenter> {
    private final CashFlowModule module;

    private final Provider<SpendCategoriesModel> modelProvider;

    private final Provider<DeviceUtils> deviceUtilsProvider;

    public CashFlowModule_ProvidesSpendCategoriesContainerPresenterFactory(CashFlowModule module,
                                                                           Provider<SpendCategoriesModel> modelProvider,
                                                                           Provider<DeviceUtils> deviceUtilsProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Static counterpart of the constructor; the providers are only stored, not invoked.
     */
    public static CashFlowModule_ProvidesSpendCategoriesContainerPresenterFactory create(CashFlowModule module,
                                                                                         Provider<SpendCategoriesModel> modelProvider,
                                                                                         Provider<DeviceUtils> deviceUtilsProvider) {
        return new CashFlowModule_ProvidesSpendCategoriesContainerPresenterFactory(module, modelProvider, deviceUtilsProvider);
    }

    /**
     * Builds the presenter from a model and DeviceUtils already in hand, skipping the providers;
     * the module's result is checked for null before it is returned.
     */
    public static SpendCategoriesContainerPresenter providesSpendCategoriesContainerPresenter(CashFlowModule instance,
                                                                                               SpendCategoriesModel model, DeviceUtils deviceUtils) {
        return Preconditions.checkNotNull(instance.providesSpendCategoriesContainerPresenter(model, deviceUtils));
    }

    @Override
    public SpendCategoriesContainerPresenter get() {
        // The model is fetched before DeviceUtils; a failure in either provider means the module
        // method is not called.
        return providesSpendCategoriesContainerPresenter(module, modelProvider.get(),
                deviceUtilsProvider.get());
    }
}
