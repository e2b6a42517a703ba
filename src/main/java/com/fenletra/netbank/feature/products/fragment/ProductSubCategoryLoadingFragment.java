/*
 * Resolves the sub-categories of one named product category and hands them to the host activity.
 * The name arrives through the arguments bundle built by newInstance. Once the activity exists,
 * getProductCatalogue takes the category list from the session cache, or, when the cache holds
 * nothing, fetches it through the injected model, filters and sorts it, and caches it. Both paths
 * end in loadProductSubCategory, which reports the match through the listener the host implements
 * or shows an error dialog. The host activity must be both a listener and a BaseMvpActivity, and
 * any pending fetch is disposed in onDestroy.
 */
package com.fenletra.netbank.feature.products.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.Errors;
import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.utils.ToolbarUtils;
import com.fenletra.storage.SessionCache;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProductSubCategoryLoadingFragment extends BaseFragment {

    private static final String CATEGORY_NAME_KEY = "ProductSubCategoryFragment.categoryName.key";
    private static final String ERROR_DIALOG_TITLE = "Error";
    private static final int TRANSPARENT_ALPHA = 255;
    private String categoryName;
    private View rootView;
    private BaseMvpActivity activity;
    private ProductSubCategoryLoadingListener productSubCategoryLoadingListener;
    /**
     * Category list in use, taken from the session cache or the latest fetch;
     * loadProductSubCategory reads it, so it must be set before that call.
     */
    private List<ProductCategory> productCategories;
    /**
     * Subscription to the catalogue fetch; stays null when the cache supplied the list.
     */
    private Disposable disposable;

    @Inject
    ProductsCatalogueModel mProductsCatalogueModel;

    @Inject
    SwitchbladeManager switchbladeManager;

    /**
     * Shows the progress dialog, then hides it on every exit: the cache hit, a response with
     * errors, a stream failure and a successful fetch.
     */
    private void getProductCatalogue() {
        showProgressDialog();
        // Same key the success branch writes below, so later screens in the session reuse the
        // filtered list instead of fetching again.
        List<ProductCategory> productCategoryList = (List<ProductCategory>) SessionCache.getInstance().get(
                "ProductCategories");
        productCategories = productCategoryList;
        // A cached empty list is treated like no cache and triggers a fetch.
        if (productCategoryList == null || productCategoryList.isEmpty()) {
            // Results are moved to the main thread because both callbacks touch the dialog and the
            // views.
            disposable = mProductsCatalogueModel.getProductCatalogue(switchbladeManager)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CmsResponse<ProductCategory>>()
                    {
                        @Override
                        public void accept(CmsResponse<ProductCategory> productCategoryCmsResponse)
                        {
                            hideProgressDialog();
                            List<Errors> errors = productCategoryCmsResponse.errors;
                            // A response carrying a non-empty error list counts as a failure even
                            // though the stream itself succeeded.
                            if (errors != null && !errors.isEmpty())
                            {
                                Timber.d(productCategoryCmsResponse.errors.toString());
                                showErrorDialog();
                            }
                            else
                            {
                                Timber.d(productCategoryCmsResponse.contentDocument.content.toString());
                                productCategories = productCategoryCmsResponse.contentDocument.content;
                                // The model filters and sorts this list in place, so the list
                                // cached next is already cleaned.
                                mProductsCatalogueModel.sortAndRemoveCategories(productCategories);
                                SessionCache.getInstance().put("ProductCategories",
                                        productCategories);
                                loadProductSubCategory();
                            }
                        }
                    }, new Consumer<Throwable>()
                    {
                        @Override
                        public void accept(Throwable throwable)
                        {
                            hideProgressDialog();
                            Timber.e(throwable);
                            showErrorDialog();
                        }
                    });
        }
        else
        {
            hideProgressDialog();
            loadProductSubCategory();
        }
    }



    private void hideProgressBar() {
        rootView.findViewById(R.id.apply_product_loading_progress_bar)
                .setVisibility(View.GONE);
    }

    /**
     * Matches the requested name case-insensitively and stops at the first hit; for example,
     * "loans" matches a category named "Loans", and the listener gets the catalogue's own
     * spelling.
     */
    private void loadProductSubCategory() {
        if(!productCategories.isEmpty()) {
            for(ProductCategory productCategory: productCategories) {
                if(productCategory.categoryName.equalsIgnoreCase(categoryName)) {
                    this.productSubCategoryLoadingListener.onLoaded(productCategory.categoryName,
                            productCategory.subCategory);
                    return;
                }
            }
        }
        // Reached when the list is empty or no category name matches.
        showErrorDialog();
    }

    public static ProductSubCategoryLoadingFragment newInstance(String categoryName) {
        ProductSubCategoryLoadingFragment productSubCategoryLoadingFragment =
                new ProductSubCategoryLoadingFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_NAME_KEY, categoryName);
        productSubCategoryLoadingFragment.setArguments(args);
        return productSubCategoryLoadingFragment;
    }

    private void setUpToolbarStyle() {
        ToolbarUtils.animateToolbarBackgroundAlpha(activity.getToolbar(), TRANSPARENT_ALPHA, 0);
        ToolbarUtils.setToolbarDrawableColor(activity.getToolbar(), ContextCompat.getColor(getActivity(),
                com.fenletra.honeycomb.R.color.iconNavigation));
    }

    /**
     * Hides the inline progress bar from the inflated layout, so rootView must still be set.
     */
    private void showErrorDialog() {
        hideProgressBar();
        ErrorDialog.newInstance(ERROR_DIALOG_TITLE, getString(R.string.products_error_message))
                .show(getActivity(), null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the error path can still find the progress bar through
        // rootView.
        getProductCatalogue();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException unless the host activity implements the listener and extends
        // BaseMvpActivity.
        productSubCategoryLoadingListener = (ProductSubCategoryLoadingListener) activity;
        this.activity = (BaseMvpActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the model and manager are ready for any later
        // step.
        DaggerProductsComponent.builder().appComponent(getAppComponent()).build().inject(this);
        super.onCreate(savedInstanceState);

        categoryName = (String) getArguments().get(CATEGORY_NAME_KEY);
        // Relies on the activity reference saved in onAttach, which runs before onCreate.
        setUpToolbarStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apply_product_loading, container, false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        rootView = null;
        // Disposing stops a fetch still in flight from calling back after rootView is cleared.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        activity = null;
        productSubCategoryLoadingListener = null;
    }

    @Override public void onResume() {
        super.onResume();

        AccessibilityUtils
            .setTitleAndNavigationDescription((Activity) getActivity(), (String) null, R.string.back_button);
    }

    /**
     * Implemented by the host activity to receive the matched category's name and its
     * sub-categories.
     */
    public interface ProductSubCategoryLoadingListener {
        void onLoaded(String categoryName, List<ProductSubCategory> productSubCategories);
    }
}
