/*
 * Declares what the products graph offers: member injection for ten activity and fragment types,
 * and six presenter getters. It is scoped with SingleInstanceIn, so the module's scoped bindings
 * live exactly as long as one component instance.
 */
package com.fenletra.netbank.feature.products.di;

import com.fenletra.netbank.feature.products.activity.ApplyProductInfoActivity;
import com.fenletra.netbank.feature.products.activity.ApplyProductListingActivity;
import com.fenletra.netbank.feature.products.activity.ProductCategoryActivity;
import com.fenletra.netbank.feature.products.activity.ProductSubCategoryActivity;
import com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment;
import com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment;
import com.fenletra.netbank.feature.products.fragment.ApplyProductLoadingFragment;
import com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment;
import com.fenletra.netbank.feature.products.fragment.ProductComparatorFragment;
import com.fenletra.netbank.feature.products.fragment.ProductSubCategoryLoadingFragment;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductsCataloguePresenter;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

/**
 * Product dagger component dependent on app component
 *
 */
@SingleInstanceIn(ProductsComponent.class)
public interface ProductsComponent {

    /**
     * Its implementation sets no fields, and the same holds for the ProductCategoryActivity
     * overload.
     */
    void inject(ApplyProductInfoActivity applyProductInfoActivity);

    /**
     * Fills the shared catalogue model, the switchblade manager and analytics.
     */
    void inject(ApplyProductListingFragment applyProductListingFragment);

    void inject(ApplyProductInfoFragment applyProductInfoFragment);

    void inject(ApplyProductListingActivity applyProductListingActivity);

    void inject(ProductCategoryActivity activity);

    /**
     * Fills both the app-wide Analytics and the shared ProductAnalytics.
     */
    void inject(ProductComparatorFragment activity);

    void inject(ProductSubCategoryActivity activity);

    void inject(ApplyProductLoadingFragment applyProductLoadingFragment);

    /**
     * Fragments receive member injection, while presenters are obtained from the getters below
     * instead of being injected.
     */
    void inject(ProductCategoryFragment productCategoryFragment);

    void inject(ProductSubCategoryLoadingFragment productSubCategoryLoadingFragment);

    /**
     * Each getter returns a new presenter on every call; only the catalogue model and
     * ProductAnalytics passed into them are shared across calls.
     */
    ProductsCataloguePresenter getProductsCataloguePresenter();

    ProductCatalogueActivityPresenter getProductCatalogueActivityPresenter();

    ApplyProductListingFragmentPresenter getApplyProductListingFragmentPresenter();

    ApplyProductInfoFragmentPresenter getApplyProductInfoFragmentPresenter();

    ApplyProductInfoPresenter getApplyProductInfoPresenter();

    /**
     * This presenter's getter is the one that passes the shared ProductAnalytics into a presenter.
     */
    ApplyProductListingPresenter getApplyProductListingPresenter();
}
