/*
 * Supplies a CashFlowNav on demand by pulling an Application, a ChangeCategoryNav, a
 * MonthlySummaryNav and a CashFlowOutbound from their providers and passing them to
 * CashFlowModule.provideCashFlowNav. The module and the four providers are fixed at construction.
 * Nothing is cached here, so every get() fetches all four dependencies again and calls the module
 * method again. A null result from the module is rejected with a NullPointerException rather than
 * handed on.
 */
package com.fenletra.moneymanagement.cashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound;
import com.fenletra.netbank.navigation.CashFlowNav;
import com.fenletra.netbank.navigation.MonthlySummaryNav;
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav;

public final class CashFlowModule_ProvideCashFlowNavFactory implements Factory<CashFlowNav> {
    /**
     * The module whose provideCashFlowNav builds the result; it is not null-checked here, so a
     * null module only fails when get() first runs.
     */
    private final CashFlowModule module;

    private final Provider<Application> appContextProvider;

    private final Provider<ChangeCategoryNav> changeCategoryNavProvider;

    private final Provider<MonthlySummaryNav> monthlySummaryNavProvider;

    private final Provider<CashFlowOutbound> cashFlowOutboundProvider;

    public CashFlowModule_ProvideCashFlowNavFactory(CashFlowModule module,
                                                    Provider<Application> appContextProvider,
                                                    Provider<ChangeCategoryNav> changeCategoryNavProvider,
                                                    Provider<MonthlySummaryNav> monthlySummaryNavProvider,
                                                    Provider<CashFlowOutbound> cashFlowOutboundProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.changeCategoryNavProvider = changeCategoryNavProvider;
        this.monthlySummaryNavProvider = monthlySummaryNavProvider;
        this.cashFlowOutboundProvider = cashFlowOutboundProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order; the
     * providers are stored as given and none is called until get().
     */
    public static CashFlowModule_ProvideCashFlowNavFactory create(CashFlowModule module,
                                                                  Provider<Application> appContextProvider,
                                                                  Provider<ChangeCategoryNav> changeCategoryNavProvider,
                                                                  Provider<MonthlySummaryNav> monthlySummaryNavProvider,
                                                                  Provider<CashFlowOutbound> cashFlowOutboundProvider) {
        return new CashFlowModule_ProvideCashFlowNavFactory(module,
                appContextProvider,
                changeCategoryNavProvider,
                monthlySummaryNavProvider,
                cashFlowOutboundProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build the navigator without
     * providers; the checkNotNull wrapper turns a null from the module into an immediate
     * NullPointerException here.
     */
    public static CashFlowNav provideCashFlowNav(CashFlowModule instance, Application appContext,
                                                 ChangeCategoryNav changeCategoryNav, MonthlySummaryNav monthlySummaryNav, CashFlowOutbound cashFlowOutbound) {
        return Preconditions.checkNotNull(instance.provideCashFlowNav(appContext, changeCategoryNav, monthlySummaryNav, cashFlowOutbound));
    }

    @Override
    public CashFlowNav get() {
        // Arguments are evaluated left to right, so the Application is fetched first and the
        // outbound last; if any provider throws, the module method is never called.
        return provideCashFlowNav(module,
                appContextProvider.get(),
                changeCategoryNavProvider.get(),
                monthlySummaryNavProvider.get(),
                cashFlowOutboundProvider.get());
    }
}
