/*
 * Builds an InstalmentFinanceAppLinkViewModel from three providers: fragment arguments, the
 * instalment finance switch and the utils. get pulls one value from each provider in constructor
 * order and passes them to newInstance, the single place the constructor is called. create is a
 * static wrapper over this factory's constructor.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.instalmentfinance.switches.InstalmentFinanceSwitch;
import com.fenletra.netbank.ui.instalmentfinance.utils.InstalmentFinanceUtils;

public final class InstalmentFinanceAppLinkViewModel_Factory implements Factory<InstalmentFinanceAppLinkViewModel> {

    private final Provider<InstalmentFinanceAppLinkFragmentArgs> argumentsProvider;

    private final Provider<InstalmentFinanceSwitch> instalmentFinanceSwitchProvider;

    private final Provider<InstalmentFinanceUtils> instalmentFinanceUtilsProvider;

    public InstalmentFinanceAppLinkViewModel_Factory(Provider<InstalmentFinanceAppLinkFragmentArgs> argumentsProvider, Provider<InstalmentFinanceSwitch> instalmentFinanceSwitchProvider, Provider<InstalmentFinanceUtils> instalmentFinanceUtilsProvider) {
        this.argumentsProvider = argumentsProvider;
        this.instalmentFinanceSwitchProvider = instalmentFinanceSwitchProvider;
        this.instalmentFinanceUtilsProvider = instalmentFinanceUtilsProvider;
    }

    @Override
    public InstalmentFinanceAppLinkViewModel get() {
        // Each call asks every provider once and builds a new view model; whether the dependencies
        // are shared depends on how those providers are scoped.
        return newInstance(this.argumentsProvider.get(), this.instalmentFinanceSwitchProvider.get(), this.instalmentFinanceUtilsProvider.get());
    }

    public static InstalmentFinanceAppLinkViewModel_Factory create(Provider<InstalmentFinanceAppLinkFragmentArgs> argumentsProvider, Provider<InstalmentFinanceSwitch> instalmentFinanceSwitchProvider, Provider<InstalmentFinanceUtils> instalmentFinanceUtilsProvider) {
        return new InstalmentFinanceAppLinkViewModel_Factory(argumentsProvider, instalmentFinanceSwitchProvider, instalmentFinanceUtilsProvider);
    }

    /**
     * Static so callers already holding the three values can build the view model without
     * providers.
     */
    public static InstalmentFinanceAppLinkViewModel newInstance(InstalmentFinanceAppLinkFragmentArgs arguments, InstalmentFinanceSwitch instalmentFinanceSwitch, InstalmentFinanceUtils instalmentFinanceUtils) {
        return new InstalmentFinanceAppLinkViewModel(arguments, instalmentFinanceSwitch, instalmentFinanceUtils);
    }
}
