package com.fenletra.netbank.feature.products.fragment;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;

/**
 * Fills the injectable fields of an ApplyProductListingFragment from one provider per field.
 */
public final class ApplyProductListingFragment_MembersInjector implements b_2<ApplyProductListingFragment> {
    private final h_2<ProductsCatalogueModel> mProductsCatalogueModelProvider;

    private final h_2<SwitchbladeManager> switchbladeManagerProvider;

    private final h_2<Analytics> analyticsProvider;

    public ApplyProductListingFragment_MembersInjector(
        h_2<ProductsCatalogueModel> mProductsCatalogueModelProvider,
        h_2<SwitchbladeManager> switchbladeManagerProvider,
        h_2<Analytics> analyticsProvider
    ){
        this.mProductsCatalogueModelProvider=mProductsCatalogueModelProvider;
        this.switchbladeManagerProvider=switchbladeManagerProvider;
        this.analyticsProvider=analyticsProvider;
    }

    public static b_2<ApplyProductListingFragment> create(
        h_2<ProductsCatalogueModel> mProductsCatalogueModelProvider,
        h_2<SwitchbladeManager> switchbladeManagerProvider,
        h_2<Analytics> analyticsProvider
    ){
        return new ApplyProductListingFragment_MembersInjector(mProductsCatalogueModelProvider,switchbladeManagerProvider,analyticsProvider);
    }

    public static void injectAnalytics(
        ApplyProductListingFragment instance,
        Analytics analytics
    ) {
        instance.analytics = analytics;
    }

    /**
     * Static setters write fields directly, so these fields must stay non-private and in this
     * package.
     */
    public static void injectMProductsCatalogueModel(
        ApplyProductListingFragment instance,
        ProductsCatalogueModel mProductsCatalogueModel
    ) {
        instance.mProductsCatalogueModel = mProductsCatalogueModel;
    }

    public static void injectSwitchbladeManager(
        ApplyProductListingFragment instance,
        SwitchbladeManager switchbladeManager
    ) {
        instance.switchbladeManager = switchbladeManager;
    }

    /**
     * Called from the fragment's onCreate before its super call; each get() may return a fresh
     * object unless the binding is scoped.
     */
    @Override
    public void injectMembers(ApplyProductListingFragment instance) {
        // The catalogue model and switchblade manager are both needed before getProductCatalogue
        // runs, which happens in onActivityCreated.
        injectMProductsCatalogueModel(instance,mProductsCatalogueModelProvider.get());
        injectSwitchbladeManager(instance,switchbladeManagerProvider.get());
        injectAnalytics(instance,analyticsProvider.get());
    }
}
