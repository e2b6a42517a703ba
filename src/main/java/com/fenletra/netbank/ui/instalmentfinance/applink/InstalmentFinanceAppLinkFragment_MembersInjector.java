/*
 * Sets the dashboardNav field of an InstalmentFinanceAppLinkFragment from a DashboardNav provider.
 * injectMembers calls the provider once per call and hands the value to the static
 * injectDashboardNav, which does the plain field write and can also be called directly with an
 * explicit value.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

/**
 *
 * This is the [{@link MembersInjector}] to inject [{@link DashboardNav}] reference.
 *
 */
public final class InstalmentFinanceAppLinkFragment_MembersInjector implements MembersInjector<InstalmentFinanceAppLinkFragment> {
    /**
     * dependency injected as property.
     */
    private final Provider<DashboardNav> dashboardNavProvider;

    public InstalmentFinanceAppLinkFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider) {
        this.dashboardNavProvider = dashboardNavProvider;
    }

    public static MembersInjector<InstalmentFinanceAppLinkFragment> create(Provider<DashboardNav> dashboardNavProvider) {
        return new InstalmentFinanceAppLinkFragment_MembersInjector(dashboardNavProvider);
    }

    public void injectMembers(InstalmentFinanceAppLinkFragment instance) {
        injectDashboardNav(instance, this.dashboardNavProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes; the write is direct, so
     * the field must not be private and must be reachable from this package.
     */
    @InjectedFieldSignature("com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragment.dashboardNav")
    public static void injectDashboardNav(InstalmentFinanceAppLinkFragment instance, DashboardNav dashboardNav) {
        instance.dashboardNav = dashboardNav;
    }
}
