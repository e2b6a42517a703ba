/*
 * Sets the presenter and the two navigation fields of OriginationAppLinkFragment from providers.
 * The injector keeps one provider per field. injectMembers pulls one value from each provider and
 * hands it to the matching static setter, which writes the field directly, so those fields must be
 * reachable from this package. create() and the public constructor build the same injector.
 */
package com.fenletra.buynowpaylater.ui.applink;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.ProductsNav;

public final class OriginationAppLinkFragment_MembersInjector implements MembersInjector<OriginationAppLinkFragment> {
    private final Provider<OriginationAppLinkPresenter> appLinkPresenterProvider;

    private final Provider<ProductsNav> productsNavProvider;

    private final Provider<DashboardNav> dashboardNavProvider;

    public OriginationAppLinkFragment_MembersInjector(
            Provider<OriginationAppLinkPresenter> appLinkPresenterProvider,
            Provider<ProductsNav> productsNavProvider,
            Provider<DashboardNav> dashboardNavProvider) {
        this.appLinkPresenterProvider = appLinkPresenterProvider;
        this.productsNavProvider = productsNavProvider;
        this.dashboardNavProvider = dashboardNavProvider;
    }

    public static MembersInjector<OriginationAppLinkFragment> create(
            Provider<OriginationAppLinkPresenter> appLinkPresenterProvider,
            Provider<ProductsNav> productsNavProvider,
            Provider<DashboardNav> dashboardNavProvider) {
        return new OriginationAppLinkFragment_MembersInjector(
                appLinkPresenterProvider, productsNavProvider, dashboardNavProvider);
    }

    /**
     * Each call asks every provider for a value once, in the order presenter, products navigation,
     * dashboard navigation. Whether the same object comes back each time depends on how each
     * provider is bound.
     */
    @Override
    public void injectMembers(OriginationAppLinkFragment instance) {
        injectAppLinkPresenter(instance, appLinkPresenterProvider.get());
        injectProductsNav(instance, productsNavProvider.get());
        injectDashboardNav(instance, dashboardNavProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this setter writes. The setter
     * does no null check, so a null value is stored as is.
     */
    @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.applink.OriginationAppLinkFragment.appLinkPresenter")
    public static void injectAppLinkPresenter(
            OriginationAppLinkFragment instance, OriginationAppLinkPresenter appLinkPresenter) {
        instance.appLinkPresenter = appLinkPresenter;
    }

    @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.applink.OriginationAppLinkFragment.productsNav")
    public static void injectProductsNav(
            OriginationAppLinkFragment instance, ProductsNav productsNav) {
        instance.productsNav = productsNav;
    }

    @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.applink.OriginationAppLinkFragment.dashboardNav")
    public static void injectDashboardNav(
            OriginationAppLinkFragment instance, DashboardNav dashboardNav) {
        instance.dashboardNav = dashboardNav;
    }
}
