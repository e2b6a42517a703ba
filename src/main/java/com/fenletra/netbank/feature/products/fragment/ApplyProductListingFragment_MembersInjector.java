/*
 * Sets the three injected fields of ApplyProductListingFragment: the catalogue model, the
 * SwitchbladeManager and Analytics. Providers are stored at construction, and injectMembers takes
 * one value from each and writes it through the matching static inject method, which assigns the
 * fragment's field directly.
 */
package com.fenletra.netbank.feature.products.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

public final class ApplyProductListingFragment_MembersInjector implements MembersInjector<ApplyProductListingFragment> {
    /**
     * One provider per injected field; nothing is created until injectMembers calls get.
     */
    private final Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider;

    private final Provider<SwitchbladeManager> switchbladeManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    public ApplyProductListingFragment_MembersInjector(
        Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider,
        Provider<SwitchbladeManager> switchbladeManagerProvider,
        Provider<Analytics> analyticsProvider
    ){
        this.mProductsCatalogueModelProvider=mProductsCatalogueModelProvider;
        this.switchbladeManagerProvider=switchbladeManagerProvider;
        this.analyticsProvider=analyticsProvider;
    }

    /**
     * Passes the three providers to the constructor in the same order.
     */
    public static MembersInjector<ApplyProductListingFragment> create(
        Provider<ProductsCatalogueModel> mProductsCatalogueModelProvider,
        Provider<SwitchbladeManager> switchbladeManagerProvider,
        Provider<Analytics> analyticsProvider
    ){
        return new ApplyProductListingFragment_MembersInjector(mProductsCatalogueModelProvider,switchbladeManagerProvider,analyticsProvider);
    }

    /**
     * Assigns the field directly, so the fragment's analytics field cannot be private; the other
     * two inject methods work the same way.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment.analytics")
    public static void injectAnalytics(
        ApplyProductListingFragment instance,
        Analytics analytics
    ) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment.mProductsCatalogueModel")
    public static void injectMProductsCatalogueModel(
        ApplyProductListingFragment instance,
        ProductsCatalogueModel mProductsCatalogueModel
    ) {
        instance.mProductsCatalogueModel = mProductsCatalogueModel;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment.switchbladeManager")
    public static void injectSwitchbladeManager(
        ApplyProductListingFragment instance,
        SwitchbladeManager switchbladeManager
    ) {
        instance.switchbladeManager = switchbladeManager;
    }

    @Override
    public void injectMembers(ApplyProductListingFragment instance) {
        // Writes the catalogue model, SwitchbladeManager and Analytics in that order with one get
        // per provider; if a get throws, the fields after it stay null.
        injectMProductsCatalogueModel(instance,mProductsCatalogueModelProvider.get());
        injectSwitchbladeManager(instance,switchbladeManagerProvider.get());
        injectAnalytics(instance,analyticsProvider.get());
    }
}
