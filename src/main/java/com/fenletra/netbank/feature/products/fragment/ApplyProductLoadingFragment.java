/*
 * Finds one product, chosen by name, in content fetched through ProductsCatalogueModel and hands
 * it to the host activity, with a progress bar while loading and an alert when anything fails.
 * onCreate reads the arguments set by newInstance, and onActivityCreated then picks a route. With
 * a category name and no content path, the category tree is taken from SessionCache or fetched and
 * cached, and searched for that category's content path. Otherwise the given content path is used
 * directly. Both routes end in getProducts, whose list is matched against the product name and
 * passed to the ApplyProductLoadingListener that the host activity must implement, while one
 * CompositeDisposable holds every subscription until onDestroy.
 */
package com.fenletra.netbank.feature.products.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.alert.DialogAlert;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.utils.ToolbarUtils;
import com.fenletra.storage.SessionCache;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import timber.log.Timber;

import java.util.List;

public class ApplyProductLoadingFragment extends BaseFragment {
    /**
     * Tag for the Timber error logs written when a request fails.
     */
    private static final String LOG_TAG = "ApplyProductLoadingFragment";
    /**
     * Bundle keys under which newInstance stores the arguments that onCreate reads back.
     */
    private static final String PRODUCT_NAME_KEY = "ApplyProductLoadingFragment.productName.key";
    private static final String CATEGORY_NAME_KEY = "ApplyProductLoadingFragment.categoryName.key";
    private static final String CONTENT_PATH_KEY = "ApplyProductLoadingFragment.contentPath.key";
    /**
     * Used for both title arguments of the error alert.
     */
    private static final String ERROR_DIALOG_TITLE = "Error";
    /**
     * Shared by the error alert and its single dismiss action.
     */
    private static final int ERROR_DIALOG_ID = 1;
    /**
     * Passed as the first alpha value to animateToolbarBackgroundAlpha, with 0 as the second.
     */
    private static final int TRANSPARENT_ALPHA = 255;
    @Inject
    ProductsCatalogueModel mProductsCatalogueModel;
    @Inject
    SwitchbladeManager switchbladeManager;
    private String productName;
    private String categoryName;
    private String contentPath;
    private View rootView;
    private ApplyProductLoadingListener applyProductLoadingListener;
    /**
     * The category tree, taken from SessionCache or from a fresh catalogue response.
     */
    private List<ProductCategory> productCategories;
    /**
     * The last product list received; cleared in onDestroy.
     */
    private List<ApplyProduct> applyProductList;
    /**
     * The same host object as applyProductLoadingListener; set in onAttach and cleared in
     * onDetach.
     */
    private BaseMvpActivity activity;
    /**
     * Holds both request subscriptions so onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The first parameter is stored under the content path key and no category is stored, so
     * onActivityCreated always goes straight to getProducts(tabName). The parameter order differs
     * from the three-argument factory.
     */
    public static ApplyProductLoadingFragment newInstance(final String tabName, final String productName) {
        ApplyProductLoadingFragment applyProductLoadingFragment = new ApplyProductLoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_NAME_KEY, productName);
        bundle.putString(CONTENT_PATH_KEY, tabName);
        applyProductLoadingFragment.setArguments(bundle);
        return applyProductLoadingFragment;
    }

    /**
     * tabName is optional. With tabName null, newInstance(name, "Loans", null) leaves contentPath
     * null, so onActivityCreated first looks up the content path of the "Loans" category.
     */
    public static ApplyProductLoadingFragment newInstance(final String productName, final String categoryName,
                                                          final String tabName) {
        ApplyProductLoadingFragment applyProductLoadingFragment = new ApplyProductLoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_NAME_KEY, productName);
        bundle.putString(CATEGORY_NAME_KEY, categoryName);
        if (tabName != null) {
            bundle.putString(CONTENT_PATH_KEY, tabName);
        }
        applyProductLoadingFragment.setArguments(bundle);
        return applyProductLoadingFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                             final Bundle savedInstanceState) {
        // Kept so hideProgressBar can reach the progress bar; cleared in onDestroy.
        rootView = layoutInflater.inflate(NetbankResourceIds.layout.fragment_apply_product_loading, viewGroup, false);
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injects mProductsCatalogueModel and switchbladeManager through the products component
        // built on the app component, before the base class onCreate runs.
        DaggerProductsComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // Assumes arguments were set by newInstance; a key that was never put reads back as null.
        productName = (String) getArguments().get(PRODUCT_NAME_KEY);
        categoryName = (String) getArguments().get(CATEGORY_NAME_KEY);
        contentPath = (String) getArguments().get(CONTENT_PATH_KEY);
        // Uses the activity field, which onAttach sets before onCreate is called.
        setUpToolbarStyle();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the host is a BaseMvpActivity that implements
        // ApplyProductLoadingListener.
        applyProductLoadingListener = (ApplyProductLoadingListener) activity;
        this.activity = (BaseMvpActivity) activity;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The category lookup runs only when a category is given and no content path is. Every
        // other combination passes contentPath through unchanged, even when it is null.
        if (categoryName != null && contentPath == null) {
            getProductCatalogue(categoryName);
        } else {
            getProducts(contentPath);
        }
    }

    private void setUpToolbarStyle() {
        // Fades the toolbar background using the two alpha values and tints its icons with the
        // alternate navigation colour.
        ToolbarUtils.animateToolbarBackgroundAlpha(activity.getToolbar(), TRANSPARENT_ALPHA, 0);
        ToolbarUtils.setToolbarDrawableColor(activity.getToolbar(),
                getResources().getColor(R.color.iconNavigationAlt));
    }

    private void getProductCatalogue(final String categoryTitleString) {
        // The cache entry is keyed by "ProductCategories", the same key written below, so a tree
        // fetched once is reused by later loads in the session.
        productCategories = (List<ProductCategory>) SessionCache.getInstance().get("ProductCategories");
        // An empty cached list counts as missing and triggers a new request.
        if (productCategories == null || productCategories.isEmpty()) {
            compositeDisposable.add(mProductsCatalogueModel.getProductCatalogue(switchbladeManager)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CmsResponse<ProductCategory>>() {
                            @Override
                            public void accept(final CmsResponse<ProductCategory> cmsResponseByProductCategory)
                                    throws Exception {
                                hideProgressBar();
                                // A response with a non-empty errors list is treated as a failure
                                // even though it reached the success callback.
                                if (cmsResponseByProductCategory.errors != null && !cmsResponseByProductCategory.errors.isEmpty()) {
                                    Timber.d(cmsResponseByProductCategory.errors.toString());
                                    showErrorDialog();
                                } else {
                                    Timber.d(cmsResponseByProductCategory.contentDocument.content.toString());
                                    // The response content replaces the field and is passed to
                                    // sortAndRemoveCategories before being cached and searched.
                                    ApplyProductLoadingFragment.this.productCategories =
                                            cmsResponseByProductCategory.contentDocument.content;
                                    mProductsCatalogueModel.sortAndRemoveCategories(productCategories);
                                    // Cached before the lookup, so a later load skips the request
                                    // even when this title is not found.
                                    SessionCache.getInstance().put("ProductCategories", productCategories);
                                    postProductCategoryContentPathEvent(categoryTitleString, productCategories);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {
                                // A failed catalogue request hides the progress bar, shows the
                                // error dialog and logs.
                                hideProgressBar();
                                showErrorDialog();
                                Timber.tag(LOG_TAG).e("pc getProductCatalogue() : %s", throwable.getMessage());
                            }
                        }
                    ));
        } else {
            // Cache hit: no request is made, and the progress bar stays until getProducts
            // finishes.
            postProductCategoryContentPathEvent(categoryTitleString, productCategories);
        }
    }

    private void postProductCategoryContentPathEvent(final String categoryTitleString,
                                                     final List<ProductCategory> productCategories) {
        // A null path means no category or sub-category name matched the title, which ends in the
        // error alert.
        final String contentPath = findProductCategoryContentPath(categoryTitleString, productCategories);
        if (contentPath != null) {
            getProducts(contentPath);
        } else {
            showErrorDialog();
        }
    }

    private void getProducts(final String contentPath) {
        // observeOn moves both callbacks to the main thread, because they change views and show a
        // dialog.
        compositeDisposable.add(mProductsCatalogueModel.getProducts(contentPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyProductList -> {
                    hideProgressBar();
                    ApplyProductLoadingFragment.this.applyProductList = applyProductList;
                    onApplyProductListReturn();
                }, throwable -> {
                    hideProgressBar();
                    showErrorDialog();
                    Timber.tag(LOG_TAG).e("pc getProducts() : %s", throwable.getMessage());
                }));
    }

    /**
     * Compares each product name, with HTML markup stripped by Html.fromHtml, to productName
     * exactly and case-sensitively. For example, "<b>Home Loan</b>" becomes "Home Loan" and
     * matches. The first match goes to the listener together with the whole list. If nothing
     * matches, the error alert is shown.
     */
    private void onApplyProductListReturn() {
        for (ApplyProduct applyProduct : applyProductList) {
            final String applyProductName = Html.fromHtml(applyProduct.productName).toString();
            if (applyProductName.equals(productName)) {
                // After onDetach the listener is null. The loop then keeps going, and if no later
                // call returns it falls through to the error alert.
                if (this.applyProductLoadingListener != null) {
                    this.applyProductLoadingListener.onLoaded(applyProduct, applyProductList);
                    return;
                }
            }
        }
        showErrorDialog();
    }

    /**
     * Finds the content path of the category or sub-category whose name matches the given title.
     *
     * @param title Product Category title
     */
    private String findProductCategoryContentPath(final String title, final List<ProductCategory> productCategories) {
        // Depth-first and case-insensitive. Each top-level category's own name is checked first,
        // then its direct sub-categories, then the nested levels through the recursive helper; the
        // first match wins and null means none matched.
        for (final ProductCategory category : productCategories) {
            if (category.categoryName.equalsIgnoreCase(title)) {
                return category.categoryContent;
            }
            if (!category.subCategory.isEmpty()) {
                for (final ProductSubCategory subCategory : category.subCategory) {
                    if (subCategory.categoryName.equalsIgnoreCase(title)) {
                        return subCategory.categoryContent;
                    }
                    // Searches the whole sub-category list of this category, descending through
                    // productSubCategories at each level.
                    final String contentPath = findProductCategoryContentPathInSubCategories(title, category.subCategory);
                    if (contentPath != null) {
                        return contentPath;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Recursive depth-first search in which each sub-category's name is checked before its
     * children. An empty list returns null and so ends that branch.
     */
    private String findProductCategoryContentPathInSubCategories(final String title, final List<ProductSubCategory> subCategories) {
        if (!subCategories.isEmpty()) {
            for (final ProductSubCategory subCategory : subCategories) {
                if (subCategory.categoryName.equalsIgnoreCase(title)) {
                    return subCategory.categoryContent;
                }
                final String contentPath = findProductCategoryContentPathInSubCategories(title, subCategory.productSubCategories);
                if (contentPath != null) {
                    return contentPath;
                }
            }
        }
        return null;
    }

    private void showErrorDialog() {
        // Hides the base class progress dialog before showing an alert whose only action dismisses
        // it.
        hideProgressDialog();
        DialogAlert dialogAlert = DialogAlert.newInstance(ERROR_DIALOG_ID,
                null, ERROR_DIALOG_TITLE, ERROR_DIALOG_TITLE,
                getString(NetbankResourceIds.string.products_error_message),
                getString(NetbankResourceIds.string.products_error_message),
                new DialogAction(ERROR_DIALOG_ID,
                        null, "Ok", "Ok",
                        DialogAction.ActionType.DISMISS),
                null);

        // Needs activity to be non-null, which holds only between onAttach and onDetach.
        dialogAlert.show(activity);
    }

    private void hideProgressBar() {
        // rootView is null before onCreateView and after onDestroy, so the call is skipped then.
        if (rootView != null) {
            rootView.findViewById(NetbankResourceIds.ViewIdResources.apply_product_loading_progress_bar).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
        applyProductList = null;
        // Disposing cancels pending requests so their callbacks cannot run on a destroyed
        // fragment; a disposed CompositeDisposable also disposes anything added to it afterwards.
        compositeDisposable.dispose();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops both references to the host so the fragment does not keep the activity alive once
        // detached.
        activity = null;
        applyProductLoadingListener = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the accessibility title and sets the navigation description from the back button
        // string.
        AccessibilityUtils.setTitleAndNavigationDescription(getActivity(), (String) null, NetbankResourceIds.string.back_button);
    }

    /**
     * Must be implemented by the host activity; onLoaded receives the matched product and the full
     * list it was found in.
     */
    public interface ApplyProductLoadingListener {
        void onLoaded(ApplyProduct applyProduct, List<ApplyProduct> applyProductList);
    }
}
