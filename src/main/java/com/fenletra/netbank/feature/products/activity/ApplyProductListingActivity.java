/*
 * Shows the products of one category, as either a comparison-table fragment or a plain listing
 * fragment in the master placeholder. On a fresh start from an intent, the presenter fetches the
 * products for the category content, and the listener installs the fragment. On a fresh start from
 * a deep link, the listing fragment is built straight from the URI's query parameters. The
 * category name and mbt are kept in fields across recreation and passed on to the presenter,
 * analytics and info-screen intents. Fragment callbacks either go to the presenter or start
 * ApplyProductInfoActivity, and action-sheet choices come back through onDialogActionClicked.
 */
package com.fenletra.netbank.feature.products.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.content.ActionSheetAction;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.actions.DialogActions;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ApplyProductInfoFinishedEvent;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.di.ProductsModule;
import com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment;
import com.fenletra.netbank.feature.products.fragment.ProductComparatorFragment;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter;
import com.fenletra.netbank.feature.products.presenter.OnProductListRetrievedListener;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.feature.products.view.ApplyProductListingView;
import com.fenletra.netbank.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import timber.log.Timber;

public class ApplyProductListingActivity extends AppBaseMvpActivity<ApplyProductListingView, ApplyProductListingPresenter>
        implements ApplyProductListingFragment.ApplyProductListingListener,
        ProductComparatorFragment.ApplyProductComparatorListener,
        ApplyProductListingView {

    /**
     * Deep-link query parameter whose value is handed to the listing fragment as the product list
     * name.
     */
    public static final String DEEPLINK_PRODUCT_LIST_NAME_QUERY_PARAMETER = "productListName";

    /**
     * Bundle key under which the fragment manager stores the current listing fragment, so onCreate
     * can get the same instance back after recreation.
     */
    private static final String APPLY_PRODUCTS_LIST_KEY = "ApplyProductListingActivity.listing.fragment.key";

    private static final String CATEGORY_NAME_STATE_KEY = "ApplyProductListingActivity.categoryName.state.key";

    /**
     * Bundle key for carrying mbt across recreation; without it, mbt from a deep link would be
     * lost when the activity is rebuilt.
     */
    private static final String MBT_STATE_KEY = "ApplyProductListingActivity.mbt.state.key";

    /**
     * Key for the product in the action-sheet bundle; showActionSheet writes it and
     * onDialogActionClicked reads it with the same key.
     */
    private static final String DIALOG_ACTIONS_ACTION_APPLY_PRODUCT_KEY = "productkey";

    public static final String PRODUCT_LISTING_REQUIRES_LOGIN = "productListingRequiresLogin";

    public static final String DEEPLINK_CATEGORY_NAME_QUERY_PARAMETER = "category";

    private static final String DIALOG_ACTIONS_ACTION_ANALYTICS_KEY = "analytics";

    /**
     * Passed as the dialog id to DialogActions.newInstance. onDialogActionClicked compares it
     * against its actionId parameter, and compares the option ids against dialogId.
     */
    private static final int DIALOG_ACTIONS_ID = 10;

    /**
     * Identifies the first action-sheet option; it selects the option 1 URI and tag in
     * onDialogActionClicked.
     */
    private static final int DIALOG_ACTIONS_OPTION_1_ACTION_ID = 11;

    private static final int DIALOG_ACTIONS_OPTION_2_ACTION_ID = 12;

    @Inject
    CustomerInfo mCustomerInfo;

    @Inject
    Analytics mAnalytics;

    @Inject
    ProductsCatalogueModel productsCatalogueModel;

    // Prevents the info screen from being opened more than once until the activity resumes again.
    private AtomicBoolean isSecondaryButtonAlreadyClicked = new AtomicBoolean(false);

    /**
     * Read from the intent on first creation only and not saved. A non-null value means the
     * activity was opened from a deep link.
     */
    private Uri mDeepLink;

    /**
     * The fragment now in the placeholder, kept so onSaveInstanceState can store it. On the intent
     * path it stays null until the product list arrives, and nothing is saved before then.
     */
    private Fragment productListingFragment;

    private String categoryName;

    /**
     * Set only by onSingleProductReturned; while true, an ApplyProductInfoFinishedEvent closes
     * this activity.
     */
    private boolean isFinishingAfterInfo = false;

    /**
     * Comes from the deep link's mbt parameter or from saved state. Any null check on it sits at
     * each use; here it is only attached to intents when non-null.
     */
    private String mbt;

    @Override
    protected boolean activityRequiresAuthentication() {
        // Defaults to true, so login is skipped only when the launching intent explicitly sets
        // this extra to false.
        return getIntent().getBooleanExtra(PRODUCT_LISTING_REQUIRES_LOGIN, true);
    }

    @Override
    public void showErrorDialog() {
        // Passes no dismiss listener, so closing this dialog leaves the activity open, unlike the
        // fetch-error path that finishes it.
        showErrorDialog(null);
    }

    @Override
    public ApplyProductListingPresenter createPresenter() {
        // Builds a component that includes a ProductsModule and is used only to get the presenter.
        // The component built in onCreate is used only for field injection.
        return DaggerProductsComponent.builder()
                .appComponent(getAppComponent())
                .productsModule(new ProductsModule())
                .build()
                .getApplyProductListingPresenter();
    }

    public void showErrorDialog(final DismissDialogListener listener) {
        // Both texts are fixed resources, so every error path shows the same title and message
        // whatever the cause.
        String error = getString(NetbankResourceIds.string.error);
        String errorMessage = getString(
                NetbankResourceIds.string.products_error_message
        );
        showErrorDialog(error, errorMessage, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so they are already set while the base
        // class's creation runs.
        DaggerProductsComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        // The content is built only on a fresh start. After recreation, the fragment manager
        // restores the fragment itself, and only the field references and strings are read back
        // from the bundle.
        if (savedInstanceState == null) {
            mDeepLink = getIntent().getData();

            if (mDeepLink == null) {
                // Missing extras fall back to Bundle defaults. For example,
                // ProductCategoryActivity sets only categoryContent and categoryName, so
                // showComparisonTable is false and productListName is null here.
                final boolean showComparisonTable = getIntent().getExtras().getBoolean("productCategoryShowComparisonTable");
                categoryName = getIntent().getExtras().getString("categoryName");
                String productCategoryContent = getIntent().getExtras().getString("categoryContent");
                final String categoryContent = productCategoryContent;
                final String productListName = getIntent().getExtras().getString("productListName");

                OnProductListRetrievedListener onProductListRetrievedListener = new OnProductListRetrievedListener() {
                    @Override
                    public void afterProductListRetrieved(final List<ApplyProduct> productList) {
                        // An empty product list installs no fragment and shows no dialog, so the
                        // placeholder stays blank.
                        if (!ListUtils.isEmpty(productList)) {
                            // Only the first product decides the layout. The comparator is used
                            // only when that product has a side comparison table and the caller
                            // asked for comparison; otherwise the listing fragment is used.
                            ApplyProduct entity = productList.get(0);
                            if (entity.sideComparisonTable != null && showComparisonTable) {
                                productListingFragment = ProductComparatorFragment.Companion.newInstance(categoryName, productList);
                            } else {
                                productListingFragment = ApplyProductListingFragment.newInstance(categoryName, productList, productListName);
                            }

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // replace swaps out whatever fragment already occupies the placeholder
                            // instead of stacking a second one on top.
                            transaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, productListingFragment);
                            transaction.commit();
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed fetch shows the generic error dialog, and the activity finishes
                        // once that dialog is dismissed.
                        showErrorDialog(new DismissDialogListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    }
                };

                // Results come back only through the listener, so the fragment field stays null
                // until afterProductListRetrieved runs.
                getPresenter().getProducts(
                        categoryContent,
                        onProductListRetrievedListener
                );
            } else {
                // The deep-link path builds the listing without a product list. The category name
                // is also kept in a field for analytics and intents, and any missing query
                // parameter gives null.
                productListingFragment = ApplyProductListingFragment.newInstance(
                        mDeepLink.getQueryParameter(DEEPLINK_CATEGORY_NAME_QUERY_PARAMETER),
                        mDeepLink.getQueryParameter(DEEPLINK_PRODUCT_LIST_NAME_QUERY_PARAMETER)
                );
                categoryName = mDeepLink.getQueryParameter(DEEPLINK_CATEGORY_NAME_QUERY_PARAMETER);
                mbt = mDeepLink.getQueryParameter("mbt");

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, productListingFragment);
                transaction.commit();
            }
        } else {
            // getFragment returns the instance the fragment manager restored, so the field points
            // at the live fragment again. It is null if nothing was saved under the key.
            productListingFragment = getSupportFragmentManager()
                    .getFragment(savedInstanceState, APPLY_PRODUCTS_LIST_KEY);
            categoryName = savedInstanceState.getString(CATEGORY_NAME_STATE_KEY);
            mbt = savedInstanceState.getString(MBT_STATE_KEY);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        productListingFragment = null;
        isSecondaryButtonAlreadyClicked = null;
    }

    @Override
    public void onDialogActionClicked(final int actionId, final Bundle actionBundle, final int dialogId,
                                      final Bundle dialogBundle) {
        // Only the action-sheet id is handled. Within it, dialogId picks option 1 or option 2, and
        // any other id falls through without effect.
        switch (actionId) {
            case DIALOG_ACTIONS_ID:
                if (dialogBundle == null) {
                    return;
                }
                final ApplyProduct entity = dialogBundle.getParcelable(DIALOG_ACTIONS_ACTION_APPLY_PRODUCT_KEY);
                final String analytics = dialogBundle.getString(DIALOG_ACTIONS_ACTION_ANALYTICS_KEY);
                // A bundle without a product is ignored. showActionSheet only builds the dialog
                // after checking that every action-sheet field used below is non-null.
                if (entity != null) {
                    switch (dialogId) {
                        case DIALOG_ACTIONS_OPTION_2_ACTION_ID:
                            // Option 2 sends its own URI and tag, with the analytics string and
                            // current category name, to the presenter.
                            presenter.dialogOptionClicked(
                                    entity.actionSheet.getOption2ActionUri(),
                                    entity.actionSheet.getOption2ActionTag(),
                                    analytics,
                                    categoryName
                            );
                            break;
                        case DIALOG_ACTIONS_OPTION_1_ACTION_ID:
                            presenter.dialogOptionClicked(
                                    entity.actionSheet.getOption1ActionUri(),
                                    entity.actionSheet.getOption1ActionTag(),
                                    analytics,
                                    categoryName
                            );
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(final ApplyProductInfoFinishedEvent event) {
        // The event is ignored unless this listing opened a single-product info screen. In that
        // case the activity closes with no transition animation, because both animation resources
        // are 0.
        if (isFinishingAfterInfo) {
            finish();
            overridePendingTransition(0, 0);
        }

    }

    @Override
    public void onPrimaryActionClickedOnComparator(final String postURI, final String name) {
        Timber.d("onPrimaryActionClicked(). targetPageUrl : %s", postURI);

        // A comparator primary action bypasses the presenter and opens the URI directly. Its
        // analytics parameters are built from the category name, product name, URI and mbt.
        ProductsCategoryAnalyticsUtils.openProductsDeepLink(
                this,
                postURI,
                ProductsCategoryAnalyticsUtils.getAnalyticsParams(categoryName, name, postURI, mbt),
                ProductsCategoryAnalyticsUtils.getBannerIdForWebLink()
        );
    }

    @Override
    public void onPrimaryActionClickedOnListing(final ApplyProduct applyProduct, final int payoffIdentifier) {
        // A listing primary action is handed to the presenter with the category and mbt, and with
        // this activity as the view.
        presenter.onPrimaryActionClickedOnListing(applyProduct, payoffIdentifier, categoryName, mbt, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the secondary-button guard each time the activity returns to the foreground, for
        // example after Back from the info screen.
        isSecondaryButtonAlreadyClicked.set(false);
    }

    @Override
    protected void onSaveInstanceState(final Bundle savedState) {
        super.onSaveInstanceState(savedState);
        if (productListingFragment != null) {
            getSupportFragmentManager().putFragment(savedState, APPLY_PRODUCTS_LIST_KEY, productListingFragment);
        }
        savedState.putString(CATEGORY_NAME_STATE_KEY, categoryName);
        savedState.putString(MBT_STATE_KEY, mbt);
    }

    @Override
    public void onSecondaryActionClicked(
            final ApplyProduct product,
            final List<? extends ApplyProduct> productList
    ) {
        // compareAndSet switches false to true atomically, so only the first click before the next
        // onResume starts the info screen; later clicks do nothing.
        if (isSecondaryButtonAlreadyClicked.compareAndSet(false, true)) {
            final Intent intent = new Intent(this, ApplyProductInfoActivity.class);
            intent.putExtra("ApplyProductInfoFragment.info.key", product);
            // The wildcard list is copied into a new ArrayList of ApplyProduct, because the intent
            // extra takes that type.
            intent.putParcelableArrayListExtra("ApplyProductInfoFragment.list.key", new ArrayList<ApplyProduct>(productList));
            intent.putExtra("ApplyProductInfoActivity.categoryName.key", categoryName);
            // The mbt extra is added only when a value exists, so the info screen gets no mbt key
            // at all otherwise.
            if (mbt != null) {
                intent.putExtra("mbt", mbt);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onSingleProductReturned(final ApplyProduct product, final List<ApplyProduct> productList) {
        // Unlike onSecondaryActionClicked, this path has no click guard and sends no category
        // name. Instead it marks the info screen as showing a single product.
        final Intent intent = new Intent(this, ApplyProductInfoActivity.class);
        intent.putExtra("ApplyProductInfoFragment.info.key", product);
        intent.putParcelableArrayListExtra("ApplyProductInfoFragment.list.key", (ArrayList<ApplyProduct>) productList);
        intent.putExtra("ApplyProductInfoActivity.single.key", true);

        if (mbt != null) {
            intent.putExtra("mbt", mbt);
        }
        startActivity(intent);
        // The listing closes itself once the info screen reports that it has finished.
        isFinishingAfterInfo = true;
    }

    @Override
    public void openExternalLink(final String deepLinkUri) {
        // Opens the link through the SSO deep-link handler with an empty map of extra parameters.
        getUiAppComponent().getUiDeepLink().openSsoDeepLink(this, deepLinkUri, new HashMap<>());
    }

    @Override
    public void showActionSheet(final ApplyProduct applyProductEntity, final String analytics) {
        final ActionSheetAction actionSheet = applyProductEntity.actionSheet;
        // All eight action-sheet fields must be non-null. If any one is missing, no sheet is shown
        // and nothing else happens.
        final boolean areAllFieldsValid =
                actionSheet.getOption1() != null && actionSheet.getOption2() != null
                        && actionSheet.getOption1ActionUri() != null && actionSheet.getOption1ActionTag() != null
                        && actionSheet.getOption2ActionUri() != null && actionSheet.getOption2ActionTag() != null
                        && actionSheet.getTitle() != null && actionSheet.getDescription() != null;
        if (areAllFieldsValid) {
            final ArrayList<DialogAction> actions = new ArrayList<>();
            final Bundle actionBundle = new Bundle();
            // Both options carry this one bundle, holding the product and the analytics string to
            // be passed on when an option is chosen.
            actionBundle.putParcelable(DIALOG_ACTIONS_ACTION_APPLY_PRODUCT_KEY, applyProductEntity);
            actionBundle.putString(DIALOG_ACTIONS_ACTION_ANALYTICS_KEY, analytics);
            actions.add(new DialogAction(
                    DIALOG_ACTIONS_OPTION_1_ACTION_ID,
                    actionBundle,
                    actionSheet.getOption1(),
                    actionSheet.getOption1(),
                    DialogAction.ActionType.DISMISS
            ));
            actions.add(new DialogAction(
                    DIALOG_ACTIONS_OPTION_2_ACTION_ID,
                    actionBundle,
                    actionSheet.getOption2(),
                    actionSheet.getOption2(),
                    DialogAction.ActionType.DISMISS
            ));
            // Shows the sheet with its title and description, each passed twice, and the two
            // dismissing options built above.
            DialogActions.newInstance(
                    DIALOG_ACTIONS_ID,
                    null,
                    actionSheet.getTitle(),
                    actionSheet.getTitle(),
                    actionSheet.getDescription(),
                    actionSheet.getDescription(),
                    null,
                    actions
            ).show(this);
        }
    }
}
