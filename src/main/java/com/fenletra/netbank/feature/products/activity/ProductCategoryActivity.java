/*
 * Hosts the top-level product category screen, which always requires login and never shows a
 * resilience message. onCreate builds the products component, injects fields, inflates the
 * hero-banner layout and installs the category fragment under a tag. A category click opens either
 * the product listing or the subcategory screen, depending on whether the category has
 * subcategories. onStart asks the presenter for targeted content, and showTargetedHeroBanner fills
 * the banner only between onResume and onPause.
 */
package com.fenletra.netbank.feature.products.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.databinding.ActivityHeroBannerContainerBinding;
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.di.ProductsComponent;
import com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductsCatalogueMvp;
import com.fenletra.netbank.utils.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryActivity
        extends AppBaseMvpActivity<ProductsCatalogueMvp.ActivityView, ProductCatalogueActivityPresenter>
        implements ProductCategoryFragment.OnProductCategoryClickListener, ProductsCatalogueMvp.ActivityView {

    /**
     * Deep link handed to openLink when the rewards item is clicked.
     */
    private static final String REWARDS_HUB_DEEPLINK = "cba.fenletra.phone://commbankrewards";

    /**
     * Tag the category fragment is added under; onMBoxOfferItemClick uses it to find that fragment
     * again.
     */
    private static final String PRODUCT_CATEGORY_TAG = "productCategory";

    /**
     * True only between onResume and onPause, and false before the first onResume.
     */
    private Boolean isVisible = false;

    private ProductsComponent productsComponent;

    private ActivityHeroBannerContainerBinding viewBinding;

    @Override
    public ProductCatalogueActivityPresenter createPresenter() {
        // Reads productsComponent, which onCreate assigns before calling super.onCreate. A call
        // made before that assignment would find it null.
        return productsComponent.getProductCatalogueActivityPresenter();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected boolean shouldShowResilienceMessage(GetResilienceMessageEvent eventType) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, so createPresenter and inject can both use
        // it.
        productsComponent = DaggerProductsComponent
                .builder()
                .appComponent(getAppComponent())
                .build();

        productsComponent.inject(this);

        super.onCreate(savedInstanceState);

        viewBinding = ActivityHeroBannerContainerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setupToolbar();

        // Icon colour is applied only when a toolbar exists, so layouts without one skip this
        // step.
        if (getToolbar() != null) {
            ToolbarUtils.setToolbarDrawableColor(getToolbar(), getResources().getColor(R.color.iconNavigation));
        }

        ProductCategoryFragment productCategoryFragment = ProductCategoryFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new fragment instance replaces the placeholder on every creation, including
        // recreation.
        transaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, productCategoryFragment, PRODUCT_CATEGORY_TAG);
        transaction.commit();
    }

    @Override
    public void onMBoxOfferItemClick() {
        final ProductCategoryFragment productCategoryFragment;
        productCategoryFragment = (ProductCategoryFragment) getFragmentByTag(PRODUCT_CATEGORY_TAG);
        // The lookup gives null when no fragment carries the tag; the click is then not tracked.
        if (productCategoryFragment != null) {
            productCategoryFragment.trackMboxBadgeInteraction();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onProductCategoryClick(final ProductCategory category) {
        final List<ProductSubCategory> subCategoryList = category.subCategory;

        // With no subcategories, the listing gets only the content and name. It therefore reads
        // the comparison flag as false and finds no product list name.
        if (subCategoryList.isEmpty()) {
            final Intent intent = new Intent(this, ApplyProductListingActivity.class);
            intent.putExtra("categoryContent", category.categoryContent);
            intent.putExtra("categoryName", category.categoryName);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(this, ProductSubCategoryActivity.class);
            intent.putExtra("productSubCategoryName", category.categoryName);
            intent.putParcelableArrayListExtra("productSubCategoryList",
                    (ArrayList<ProductSubCategory>) subCategoryList);
            // The subcategory screen gets tier 2 and the category's own comparison flag, which it
            // can pass further down.
            intent.putExtra("productSubCategoryTier", 2);
            intent.putExtra("productCategoryShowComparisonTable", category.showComparisonTable);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // The collapsing-toolbar title is set again on every resume.
        viewBinding.collapsingToolbar.setTitle(getString(NetbankResourceIds.string.product_category_heading));
    }

    @Override
    public void onRewardsItemClick() {
        openLink(REWARDS_HUB_DEEPLINK);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every onStart, so returning to the screen asks again. The result arrives
        // through showTargetedHeroBanner.
        presenter.onRequestTargetedContent("product-categories-tier1-hero-banner");
    }

    @Override
    public void showTargetedHeroBanner(TargetedOffer targetedOffer) {
        // The banner is only shown while the activity is in the foreground.
        if (isVisible) {
            // Fills the banner with the offer, binds its actions to the tier-one tag and this
            // activity, then reports a View action.
            viewBinding.productCategoryMbox
                    .setOfferInfo(targetedOffer)
                    .setActionInfo("product-categories-tier1", this)
                    .onTargetedOfferAction("View");
        }
    }
}
