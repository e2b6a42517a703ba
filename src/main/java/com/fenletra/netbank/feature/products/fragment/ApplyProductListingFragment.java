/*
 * Shows the products of one category in a list, loading them itself when none were passed in. The
 * arguments carry a category name, an optional product list and a title. With no list, the
 * category tree is read from the session cache or the network, searched depth-first for the
 * category's content path, and the presenter loads the products at that path. The result is
 * written back into the arguments, its images are prefetched with Picasso, and it is shown in the
 * list, or handed to the host when exactly one product returns.
 */
package com.fenletra.netbank.feature.products.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.CmsResponse;
import com.fenletra.helix.services.content.ProductCategory;
import com.fenletra.helix.services.content.ProductSubCategory;
import com.fenletra.helix.services.content.RelatedProduct;
import com.fenletra.helix.services.content.TopFeature;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.AppBaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.products.adapter.ApplyProductListingAdapter;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.di.ProductsModule;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.OnProductListRetrievedListener;
import com.fenletra.netbank.feature.products.view.ApplyProductListingFragmentView;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.SessionCache;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

public class ApplyProductListingFragment extends AppBaseMvpFragment<ApplyProductListingFragmentView, ApplyProductListingFragmentPresenter> implements
    ApplyProductListingFragmentView {
    /**
     * Bundle keys written by newInstance and read back in onCreate; the list key is rewritten once
     * products have been fetched.
     */
    private static final String CATEGORY_NAME_KEY = "ApplyProductListingFragment.categoryName.key";
    private static final String APPLY_PRODUCT_LIST_KEY = "ApplyProductListingFragment.contentPath.key";
    private static final String PRODUCT_LIST_TITLE_KEY = "ApplyProductListingFragment.productListTitle.key";
    private static final String ERROR_DIALOG_TITLE = "Error";

    private BaseMvpActivity activity;

    @Inject
    ProductsCatalogueModel mProductsCatalogueModel;

    private ApplyProductListingAdapter mProductListingAdapter;

    private List<ApplyProduct> applyProductList;

    private ListView applyProductListView;

    /**
     * Becomes true once the slide-up layout animation is attached, so later adapter set-ups on the
     * same fragment do not attach it again.
     */
    private boolean animationShown = false;

    /**
     * Holds the catalogue subscription so onDestroy can dispose it, keeping its callbacks from
     * reaching a destroyed fragment.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<ProductCategory> productCategories;

    /**
     * Stays null unless the host activity implements the interface, in which case a single-product
     * result goes to it instead of the list.
     */
    private ApplyProductListingListener applyProductListingListener;

    private String categoryName;

    private String productListTitle;

    @Inject
    SwitchbladeManager switchbladeManager;

    @Inject
    Analytics analytics;

    /**
     * Callbacks a host activity may implement; this fragment itself calls only
     * onSingleProductReturned.
     */
    public interface ApplyProductListingListener {

        void onSingleProductReturned(ApplyProduct applyProduct, List<ApplyProduct> applyProductList);

        void onPrimaryActionClickedOnListing(ApplyProduct applyProduct, int position);

        void onSecondaryActionClicked(ApplyProduct applyProduct, List<? extends ApplyProduct> productComparisonList);
    }

    /**
     * A null product list leaves its key out of the bundle, so onCreate reads null and the
     * fragment looks the products up itself; a non-null list is copied into an ArrayList because
     * putParcelableArrayList accepts only that type.
     */
    public static ApplyProductListingFragment newInstance(String category, List<ApplyProduct> applyProductContentSection, String productListTitle) {
        ApplyProductListingFragment bottomTabFragment = new ApplyProductListingFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_NAME_KEY, category);
        if (applyProductContentSection != null) {
            args.putParcelableArrayList(APPLY_PRODUCT_LIST_KEY, new ArrayList<>(applyProductContentSection));
        }
        args.putString(PRODUCT_LIST_TITLE_KEY, productListTitle);
        bottomTabFragment.setArguments(args);
        return bottomTabFragment;
    }

    public static ApplyProductListingFragment newInstance(String category, String productListTitle) {
        return newInstance(category, null, productListTitle);
    }

    @Override
    public ApplyProductListingFragmentPresenter createPresenter() {
        return DaggerProductsComponent
            .builder()
            .appComponent(getAppComponent())
            .productsModule(new ProductsModule())
            .build().getApplyProductListingFragmentPresenter();
    }

    /**
     * Queues Picasso prefetches for product icons first, then top-feature headline images, then
     * related-product icons; fetch only warms the image cache and binds nothing to a view.
     */
    private void beginFetchImageRequestsInOrder() {
        fetchApplyProductListImages();
        fetchTopFeatureImages();
        fetchRelatedProductImages();
    }

    private void fetchApplyProductListImages() {
        for (ApplyProduct applyProduct : applyProductList) {
            Picasso.get().load(applyProduct.productIconFullImagePath).fetch();
        }
    }

    private void fetchRelatedProductImages() {
        for (ApplyProduct applyProduct : applyProductList) {
            if (applyProduct.relatedProducts != null) {
                for (RelatedProduct relatedProduct : applyProduct.relatedProducts) {
                    Picasso.get().load(relatedProduct.productIconFullImagePath).fetch();
                }
            }
        }
    }

    private void fetchTopFeatureImages() {
        for (ApplyProduct applyProduct : applyProductList) {
            // Products without top features, and features without a headline image path, are
            // skipped.
            if (applyProduct.topFeatures != null) {
                for (TopFeature topFeature : applyProduct.topFeatures) {
                    if (topFeature.headlineValueFullImagePath != null) {
                        Picasso.get().load(topFeature.headlineValueFullImagePath).fetch();
                    }
                }
            }
        }
    }

    /**
     * Returns the content path of the first case-insensitive name match, checking each top-level
     * category before descending depth-first into its subcategories. For example, categoryName
     * "cards" with a top-level category named "Cards" returns that category's categoryContent at
     * once; if nothing matches at any depth, the result is null.
     */
    private String findProductCategoryContentPath(String categoryName, List<ProductCategory> productCategories) {
        for (ProductCategory productCategory : productCategories) {
            if (productCategory.categoryName.equalsIgnoreCase(categoryName)) {
                return productCategory.categoryContent;
            } else if (!productCategory.subCategory.isEmpty()) {
                for (ProductSubCategory productSubCategory : productCategory.subCategory) {
                    if (productSubCategory.categoryName.equalsIgnoreCase(categoryName)) {
                        return productSubCategory.categoryContent;
                    } else {
                        String productSubCategoryContentPath = findProductCategoryContentPathInSubCategories(categoryName, productCategory.subCategory);
                        if (productSubCategoryContentPath != null) {
                            return productSubCategoryContentPath;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Each subcategory's name is compared before its own productSubCategories are searched
     * recursively, so a match higher in a branch wins and the first branch that matches ends the
     * search; an empty list returns null.
     */
    private String findProductCategoryContentPathInSubCategories(String categoryName,
        List<ProductSubCategory> productSubCategories) {
        if (!productSubCategories.isEmpty()) {
            for (ProductSubCategory productSubCategory : productSubCategories) {
                if (productSubCategory.categoryName.equalsIgnoreCase(categoryName)) {
                    return productSubCategory.categoryContent;
                } else {
                    String subProductSubCategoryContentPath =
                        findProductCategoryContentPathInSubCategories(categoryName, productSubCategory.productSubCategories);
                    if (subProductSubCategoryContentPath != null) {
                        return subProductSubCategoryContentPath;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shows the progress dialog, then either reuses the session's catalogue or fetches it; both
     * paths end in postProductCategoryContentPathEvent, which finds the path and loads the
     * products.
     */
    @SuppressWarnings("unchecked")
    private void getProductCatalogue(final String categoryName) {
        showProgressDialog();

        // Use the cached catalogue when present, otherwise load it and cache it for the session.
        productCategories = (List<ProductCategory>) SessionCache.getInstance().get("ProductCategories");

        if (productCategories == null || productCategories.isEmpty()) {
            // Results are observed on the Android main thread because both callbacks touch dialogs
            // and views; an empty cached list counts as absent, so the catalogue is fetched again.
            compositeDisposable.add(mProductsCatalogueModel.getProductCatalogue(switchbladeManager)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CmsResponse<ProductCategory>>() {
                    @Override
                    public void accept(CmsResponse<ProductCategory> cmsResponse) {
                        hideProgressDialog();
                        // A response succeeds only when its errors list is null or empty;
                        // otherwise nothing is cached and the error dialog shows the products
                        // error message.
                        if (cmsResponse.errors == null || cmsResponse.errors.isEmpty()) {
                            Timber.d(cmsResponse.contentDocument.content.toString());
                            productCategories = cmsResponse.contentDocument.content;
                            // Runs before the put below, so whatever this call does to the list is
                            // already done when it is cached and searched.
                            mProductsCatalogueModel.sortAndRemoveCategories(productCategories);
                            SessionCache.getInstance().put("ProductCategories", productCategories);
                            postProductCategoryContentPathEvent(categoryName, productCategories);
                        } else {
                            Timber.d(cmsResponse.errors.toString());
                            showErrorDialog(ERROR_DIALOG_TITLE, getString(NetbankResourceIds.string.products_error_message),
                                null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The progress dialog is hidden on this failure path, as in the error
                        // branch of the success callback.
                        hideProgressDialog();
                        Timber.tag(ApplyProductListingFragment.class.getSimpleName())
                            .e("pc getProductCatalogue() : %s", throwable.getMessage());
                        showErrorDialog();
                    }
                }));
        } else {
            // No network call on this path, so the progress dialog stays up until the adapter
            // set-up or the not-found branch hides it.
            postProductCategoryContentPathEvent(categoryName, productCategories);
        }
    }

    private void postProductCategoryContentPathEvent(String categoryName, List<ProductCategory> productCategories) {
        String categoryContentPath = findProductCategoryContentPath(categoryName, productCategories);
        // A null path means no category or subcategory matched categoryName, so the dialog is
        // hidden and the error shown instead of calling the presenter.
        if (categoryContentPath != null) {
            getPresenter().getProducts(categoryContentPath, new OnProductListRetrievedListener() {
                @Override
                public void afterProductListRetrieved(List<ApplyProduct> applyProducts) {
                    // Writing the products back into the arguments means the same arguments later
                    // give onCreate a non-null list, so set-up goes straight to the adapter
                    // without another lookup.
                    getArguments().putParcelableArrayList(APPLY_PRODUCT_LIST_KEY, new ArrayList<>(applyProducts));
                    applyProductList = applyProducts;

                    beginFetchImageRequestsInOrder();
                    setUpApplyProductAdapter();
                }

                @Override
                public void onError() {
                    showErrorDialog();
                }
            });
        } else {
            hideProgressDialog();
            showErrorDialog();
        }
    }

    /**
     * Requires applyProductList to be non-null, coming from the arguments or the presenter
     * callback; the layout animation is attached before any adapter, and the progress dialog is
     * hidden in both branches.
     */
    private void setUpApplyProductAdapter() {
        setUpLayoutAnimationController(applyProductListView);
        hideProgressDialog();
        // Exactly one product with a listening host hands it to the activity and leaves the list
        // view as it was; zero or several products, or no listener, fill the list through a new
        // adapter.
        if (applyProductListingListener != null && applyProductList.size() == 1) {
            applyProductListingListener.onSingleProductReturned(applyProductList.get(0), applyProductList);
        } else {
            applyProductListView.setVisibility(View.VISIBLE);
            mProductListingAdapter = new ApplyProductListingAdapter(applyProductList, categoryName, activity, analytics);
            applyProductListView.setAdapter(mProductListingAdapter);
        }
    }

    private void setUpApplyProductListView() {
        if (applyProductList == null) {
            getProductCatalogue(categoryName);
        } else {
            setUpApplyProductAdapter();
        }
    }

    private void setUpLayoutAnimationController(final ListView listView) {
        if (!animationShown) {
            listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                activity.getApplicationContext(), NetbankResourceIds.anim.layout_slide_up_items));
            animationShown = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpApplyProductListView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseMvpActivity or the cast throws; the listener is taken only if the
        // host also implements ApplyProductListingListener.
        this.activity = (BaseMvpActivity) activity;
        if (activity instanceof ApplyProductListingListener) {
            applyProductListingListener = (ApplyProductListingListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        DaggerProductsComponent.builder().appComponent(getAppComponent()).build().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // getArguments must be non-null, which holds for fragments built by newInstance; the
        // product list read here may be null.
        categoryName = getArguments().getString(CATEGORY_NAME_KEY);
        applyProductList = getArguments().getParcelableArrayList(APPLY_PRODUCT_LIST_KEY);
        productListTitle = getArguments().getString(PRODUCT_LIST_TITLE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NetbankResourceIds.layout.fragment_apply_product_listing, container, false);

        applyProductListView = (ListView) view.findViewById(NetbankResourceIds.ViewIdResources.apply_product_listing_list);
        // The screen title falls back to categoryName when StringUtils.isNotBlank rejects
        // productListTitle.
        AccessibilityUtils.setTitleAndNavigationDescription(activity,
            StringUtils.isNotBlank(productListTitle) ? productListTitle : categoryName, NetbankResourceIds.string.back_button);
        return view;
    }

    @Override
    public void onDestroy() {
        // The adapter exists only if the list was shown, so the Picasso detach is skipped when a
        // single product went to the host or set-up never ran.
        if (mProductListingAdapter != null) {
            mProductListingAdapter.detachPicasso();
        }

        applyProductListView = null;
        applyProductList = null;
        // Disposing stops catalogue callbacks from running after the view and list references
        // above are cleared.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        activity = null;
        mProductListingAdapter = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume(categoryName);
    }

    @Override
    public void showErrorDialog() {
        // Shown on the current activity with the fixed title and products error message; used for
        // failed catalogue requests, presenter errors and a category path that cannot be found.
        ErrorDialog.newInstance(ERROR_DIALOG_TITLE, getString(NetbankResourceIds.string.products_error_message)).show(getActivity(), null);
    }
}
