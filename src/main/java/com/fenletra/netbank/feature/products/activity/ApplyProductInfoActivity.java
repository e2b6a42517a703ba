/*
 * Shows one apply product and picks how to do so when the activity is created. An intent whose
 * "default" query parameter is present is redirected to another deep link. A deep link naming a
 * category and product starts a loading fragment. Intent extras carrying a product show it
 * directly, and extras with no product start loading a fixed product-list path. The loading
 * fragment calls back onLoaded, which swaps in the info fragment; the info fragment's callbacks
 * open tracked deep links, show a contact dialog, restart this activity for a related product, or
 * delegate to the presenter. productName, categoryName and mbt are shared by these callbacks and
 * kept across recreation in the saved-state bundle.
 */
package com.fenletra.netbank.feature.products.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.ContactActionOptions;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.events.ApplyProductInfoFinishedEvent;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment;
import com.fenletra.netbank.feature.products.fragment.ApplyProductLoadingFragment;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoPresenter;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.feature.products.view.ApplyProductInfoView;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import timber.log.Timber;

public class ApplyProductInfoActivity extends AppBaseMvpActivity<ApplyProductInfoView,
        ApplyProductInfoPresenter> implements ApplyProductInfoFragment.ApplyProductInfoListener,
        ApplyProductLoadingFragment.ApplyProductLoadingListener, ApplyProductInfoView {
    /**
     * String extra read only when no product extra is passed, and forwarded to the loading
     * fragment together with the fixed list path.
     */
    public static final String ORIGINATION_PRODUCT_KEY = "originationProductKey";

    /**
     * Boolean extra; when true on a non-deep-link launch, the window switches to fade-in and
     * fade-out animations.
     */
    public static final String SINGLE_PRODUCT_LISTING_KEY = "ApplyProductInfoActivity.single" +
            ".key";
    /**
     * Extra holding the category name; it is also put on the intent when a related product is
     * opened, so the category carries over.
     */
    public static final String CATEGORY_NAME_KEY = "ApplyProductInfoActivity.categoryName" +
            ".key";
    /**
     * A regular link names its category with "category"; when that parameter is absent,
     * handleDeepLink treats the link as an orphan page and reads "folder" instead.
     */
    public static final String DEEPLINK_PRODUCT_CATEGORY_NAME_QUERY_PARAMETER = "category";
    public static final String DEEPLINK_PRODUCT_NAME_QUERY_PARAMETER = "product";
    public static final String DEEPLINK_ORPHAN_PRODUCT_CATEGORY_NAME_QUERY_PARAMETER = "folder";
    public static final String DEEPLINK_ORPHAN_PRODUCT_NAME_QUERY_PARAMETER = "product";
    /**
     * Key under which the info fragment is stored with putFragment and read back with getFragment.
     */
    private static final String APPLY_PRODUCTS_INFO_FRAGMENT_TAG = "ApplyProductInfoActivity.info.fragment.key";
    /**
     * Start of the content path built for orphan pages in
     * createOrphanProductContentPathFromCategroyNameAndProductName.
     */
    private static final String ORPHAN_PRODUCT_URL_PREFIX = "fenletra-app/sales/opp/";
    private static final String DEFAULT_DEEP_LINK_QUERY_PARAM = "default";
    /**
     * Prepended to the "default" query value to form the redirect target in handleDefaultDeepLink.
     */
    private static final String DEEP_LINK_PREFIX = "cba.fenletra.phone://";
    /**
     * App preference flag; once true, options titled "Video call" are left out of the contact
     * dialog.
     */
    private static final String VIDEO_CALL_OPTION_SHOWN = "VideoCallOptionShown";
    private static final String PRODUCT_NAME_STATE_KEY = "ApplyProductInfoActivity.productName.key";
    private static final String CATEGORY_NAME_STATE_KEY = "ApplyProductInfoActivity.categoryName.state.key";
    private static final String MBT_STATE_KEY = "ApplyProductInfoActivity.mbt.state.key";
    /**
     * Set only when an info fragment is built or restored, so it stays null while the loading
     * fragment is showing and only the info fragment gets saved.
     */
    private Fragment applyProductInfoFragment;
    private Intent startRelatedApplyProductIntent;
    private String categoryName;
    private String productName;
    /**
     * Comes from the "mbt" extra, the deep link's "mbt" parameter, or saved state, and is passed
     * on in the analytics parameters of primary actions.
     */
    private String mbt;
    /**
     * Stays null unless the loading path runs, which sets it to "origination" before the info
     * fragment is built; it is not saved in the bundle.
     */
    private String mOmnitureSectionName = null;

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public ApplyProductInfoPresenter createPresenter() {
        return DaggerProductsComponent.builder().appComponent(getAppComponent()).build()
                .getApplyProductInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed, so subscribers get the event while this activity is
        // still in place.
        EventBus.getDefault().post(new ApplyProductInfoFinishedEvent());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DaggerProductsComponent.builder().appComponent(getAppComponent()).build().inject
                (this);
        super.onCreate(savedInstanceState);
        // When the redirect happened, finish has already been called, so no layout is set and no
        // fragment is created.
        if (handleDefaultDeepLink()) {
            return;
        }
        setContentViewWithToolbar();
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) findViewById(R.id.master_fragment_placeholder)
                .getLayoutParams();
        // An anchor of 0 clears the BELOW rule, so the placeholder is no longer laid out under the
        // view it was anchored to.
        layoutParams.addRule(RelativeLayout.BELOW, 0);

        Uri deeplink = getIntent().getData();

        // Read from the intent first; a restored value below overrides it.
        if (getIntent().hasExtra("mbt")) {
            mbt = getIntent().getStringExtra("mbt");
        }

        // After recreation, the saved names and mbt override those taken from the intent.
        if (savedInstanceState != null) {
            applyProductInfoFragment = getSupportFragmentManager().getFragment(
                    savedInstanceState,
                    APPLY_PRODUCTS_INFO_FRAGMENT_TAG);
            productName = savedInstanceState.getString(PRODUCT_NAME_STATE_KEY);
            categoryName = savedInstanceState.getString(CATEGORY_NAME_STATE_KEY);
            mbt = savedInstanceState.getString(MBT_STATE_KEY);
        }

        // Fragments are built only when no info fragment was restored; a recreation while the
        // loading fragment was showing also finds null here, so a fragment is built again from the
        // intent.
        if (applyProductInfoFragment == null) {
            if (deeplink == null) {
                if (getIntent().getExtras().getBoolean(SINGLE_PRODUCT_LISTING_KEY, false)) {
                    getWindow().setWindowAnimations(R.style.WindowAnimation_FadeInAndOut);
                }
                ApplyProduct product = getIntent().getExtras().getParcelable(
                        "ApplyProductInfoFragment.info.key");
                List<ApplyProduct> productSummaries = getIntent().getExtras()
                        .getParcelableArrayList("ApplyProductInfoFragment.list.key");
                FragmentTransaction ft = null;
                // A passed product is shown at once, with 0 as the enter animation, meaning none.
                if (product != null) {
                    productName = product.uniqueName;
                    ft = prepareApplyProductFragmentTransaction(
                            product, productSummaries, 0);

                } else {
                    // With no product, the loading fragment fetches the fixed list and later
                    // reports back through onLoaded.
                    ft = prepareApplyProductLoadingFragmentTransaction();

                }
                ft.commit();
                // A missing category extra keeps any value restored from saved state.
                String category = getIntent().getExtras().getString(CATEGORY_NAME_KEY);
                if (category != null) {
                    categoryName = category;
                }

            } else {
                handleDeepLink(deeplink);
            }
        }
    }

    /**
     * Spaces become hyphens in both names. For example, category "Home Loans" and product "Fixed
     * Rate" give "fenletra-app/sales/opp/Home-Loans/Fixed-Rate/content.js". Both names must be
     * non-null, or replace throws.
     */
    private String createOrphanProductContentPathFromCategroyNameAndProductName(String categoryName, String productName) {
        StringBuilder pathBuilder = new StringBuilder(ORPHAN_PRODUCT_URL_PREFIX);
        pathBuilder.append(categoryName.replace(" ", "-"))
                .append("/")
                .append(productName.replace(" ", "-"))
                .append("/").append("content.js");
        return pathBuilder.toString();
    }

    /**
     * Parses the link's names and starts the loading fragment. For example, "?folder=Home
     * Loans&product=Fixed Rate" is an orphan page and gets a built content path, while
     * "?category=Cards&product=Gold" is not an orphan and passes a null path. An orphan link
     * missing either name finishes the activity with nothing shown; a non-orphan link with no
     * product still passes a null product name.
     */
    private void handleDeepLink(Uri deeplink) {
        ApplyProductLoadingFragment fragment;
        boolean isOrphanPage = false;
        categoryName = deeplink.getQueryParameter(
                DEEPLINK_PRODUCT_CATEGORY_NAME_QUERY_PARAMETER);

        if (categoryName == null) {
            isOrphanPage = true;
            categoryName = deeplink.getQueryParameter(
                    DEEPLINK_ORPHAN_PRODUCT_CATEGORY_NAME_QUERY_PARAMETER);
        }
        productName = deeplink.getQueryParameter(
                DEEPLINK_PRODUCT_NAME_QUERY_PARAMETER);
        if (productName == null) {
            productName = deeplink.getQueryParameter(
                    DEEPLINK_ORPHAN_PRODUCT_NAME_QUERY_PARAMETER);
        }

        if (isOrphanPage && (categoryName == null || productName == null)) {
            finish();
            return;
        }

        // Overwrites any mbt read earlier, leaving null when the link has no such parameter.
        mbt = deeplink.getQueryParameter("mbt");

        fragment = ApplyProductLoadingFragment.newInstance(
                productName, categoryName, isOrphanPage ?
                        createOrphanProductContentPathFromCategroyNameAndProductName(
                                categoryName, productName) : null);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace removes whatever fragment currently occupies the placeholder.
        ft.replace(R.id.master_fragment_placeholder, fragment);
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.apply_product_info, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        applyProductInfoFragment = null;
        startRelatedApplyProductIntent = null;
    }

    @Override
    public void onLoaded(ApplyProduct applyProductInfo, List<ApplyProduct> relatedProducts) {
        FragmentTransaction ft = prepareApplyProductFragmentTransaction(
                applyProductInfo, relatedProducts, com.fenletra.netbank.ui.base.R.anim.fade_in_short);
        // Loading finishes after an unknown delay, so this callback may run after state was saved;
        // commitAllowingStateLoss avoids the exception plain commit throws in that case.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onPrimaryActionClicked(String targetPageUrl, String targetSectionName) {
        Timber.d("onPrimaryActionClicked(). targetPageUrl : %s", targetPageUrl);
        // The analytics parameters are built from the current productName and mbt together with
        // the clicked section and URL.
        ProductsCategoryAnalyticsUtils.openProductsDeepLink(this, targetPageUrl,
                ProductsCategoryAnalyticsUtils.getAnalyticsParams(productName, targetSectionName,
                        targetPageUrl, mbt),
                ProductsCategoryAnalyticsUtils.getBannerIdForWebLink());
    }

    @Override
    public void onRelatedProductClicked(ApplyProduct applyProduct, List<ApplyProduct> relatedProducts) {
        // Restarts this activity with the same extras the direct path in onCreate reads, then
        // finishes, so the related product replaces the current screen. The cast requires
        // relatedProducts to be an ArrayList at runtime.
        startRelatedApplyProductIntent = new Intent(this, ApplyProductInfoActivity.class);
        startRelatedApplyProductIntent.putExtra(
                "ApplyProductInfoFragment.info.key",
                applyProduct);
        startRelatedApplyProductIntent.putParcelableArrayListExtra(
                "ApplyProductInfoFragment.list.key", (ArrayList<? extends Parcelable>) relatedProducts);
        startRelatedApplyProductIntent.putExtra(CATEGORY_NAME_KEY, categoryName);
        startActivity(startRelatedApplyProductIntent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PRODUCT_NAME_STATE_KEY, productName);
        outState.putString(CATEGORY_NAME_STATE_KEY, categoryName);
        outState.putString(MBT_STATE_KEY, mbt);
        // Only the info fragment is stored; a showing loading fragment is not stored here.
        if (applyProductInfoFragment != null) {
            getSupportFragmentManager().putFragment(
                    outState,
                    APPLY_PRODUCTS_INFO_FRAGMENT_TAG,
                    applyProductInfoFragment);
        }
    }

    @Override
    public void onSecondaryActionClicked(ApplyProduct applyProduct,
                                         List<ApplyProduct> relatedProducts) {
        // Nothing is shown unless the product exists and has a contact action.
        if (applyProduct != null) {
            if (applyProduct.contactAction != null) {
                List<ContactActionOptions> contactActionOptionsSet = applyProduct.contactActionOptions;
                final List<ContactActionOptions> options = new ArrayList<>();
                final List<String> strContacts = new ArrayList<>();
                // An option is kept unless its title equals "Video call", ignoring case, and the
                // flag is already set. For example, titles "Call us" and "Video call" both show at
                // first, but only "Call us" shows after showVoiceCallOption has set the flag.
                // options and strContacts grow together, so a list index matches in both.
                for (ContactActionOptions c : contactActionOptionsSet) {
                    if (!"Video call".equalsIgnoreCase(c.title)
                            || !getAppPreferences().get(VIDEO_CALL_OPTION_SHOWN, false)) {
                        strContacts.add(c.title);
                        options.add(c);
                    }
                }
                CharSequence[] items = new CharSequence[strContacts.size()];
                strContacts.toArray(items);
                final DeepLinkHelper deepLinkHelper = DeepLinkHelper.Companion.build(this);
                CommonDialog.Config config = new CommonDialog.Config(com.fenletra.honeycomb.R.style.DialogTheme);
                config.setTitle(applyProduct.contactAction.headline)
                        .setAdapter(
                                new ArrayAdapter<>(
                                        this, R.layout.list_item_centered_row, items),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // which is the tapped row's index, and it maps straight
                                        // into options because both lists were filled in the same
                                        // order.
                                        ContactActionOptions contact = options.get(which);
                                        // Actions starting with "Video" or "Sorry" open a second
                                        // dialog; any other action string is opened as a deep
                                        // link.
                                        if (contact.action.startsWith("Video") || contact.action.startsWith("Sorry")) {
                                            showVoiceCallOption(contact, deepLinkHelper);
                                        } else {
                                            deepLinkHelper.openDeepLink(contact.action);
                                        }
                                    }
                                })
                        .setNegativeButton(com.fenletra.netbank.ui.base.R.string.btn_cancel, null);
                CommonDialog.create(config).show(this, null);
            }
        }
    }

    @Override
    public void onSwitchActionClicked(String applicationCategory, ApplyProduct applyProduct) {
        presenter.onSwitchActionClicked(applicationCategory, applyProduct);
    }

    private boolean handleDefaultDeepLink() {
        Uri data = getIntent().getData();
        if (data == null) {
            return false;
        }

        String defaultPath = data.getQueryParameter(DEFAULT_DEEP_LINK_QUERY_PARAM);
        if (defaultPath == null) {
            return false;
        }

        // Re-dispatch the link under the default path, carrying over all query parameters.
        Uri.Builder defaultPathBuilder = Uri.parse(DEEP_LINK_PREFIX + defaultPath).
                buildUpon();

        for (String queryParameter : data.getQueryParameterNames()) {
            defaultPathBuilder.appendQueryParameter(queryParameter,
                    data.getQueryParameter(queryParameter));
        }
        Intent defaultPathIntent = new Intent(Intent.ACTION_VIEW, defaultPathBuilder.build());

        ActivityInfo targetActivity = defaultPathIntent
                .resolveActivityInfo(getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
        //Only launch an activity if it is exported and visible to anyone to avoid a
        // security issue.
        if (targetActivity != null && targetActivity.exported) {
            // Finishing removes this activity, so going back skips it.
            startActivity(defaultPathIntent);
            finish();
            return true;
        }

        return false;
    }

    private FragmentTransaction prepareApplyProductLoadingFragmentTransaction() {
        FragmentTransaction ft;
        ApplyProductLoadingFragment loadingFragment = null;
        // Set here so that the info fragment built later in onLoaded receives "origination".
        mOmnitureSectionName = "origination";
        String originationProductKey = getIntent().getStringExtra(ORIGINATION_PRODUCT_KEY);
        String targetPagePath = "fenletra-app/sales-framework/product-catalogue/product-lists-ntb/bank-accounts/v1-0/content.js";
        loadingFragment = ApplyProductLoadingFragment.newInstance(targetPagePath, originationProductKey);
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.master_fragment_placeholder, loadingFragment);
        return ft;
    }

    /**
     * Stores the new fragment in applyProductInfoFragment so onSaveInstanceState can keep it. An
     * enterAnim of 0 means no enter animation, and the exit animation is always 0.
     */
    private FragmentTransaction prepareApplyProductFragmentTransaction(
            ApplyProduct applyProduct,
            List<ApplyProduct> relatedProducts,
            @AnimatorRes @AnimRes int enterAnim) {
        FragmentTransaction ft;
        applyProductInfoFragment = ApplyProductInfoFragment.newInstance(
                applyProduct, relatedProducts, mOmnitureSectionName, presenter.shouldShowCreditCardSwitchBehaviour());
        ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(enterAnim, 0);
        ft.replace(
                R.id.master_fragment_placeholder,
                applyProductInfoFragment);
        return ft;
    }

    private void showVoiceCallOption(final ContactActionOptions contact, final DeepLinkHelper deepLinkHelper) {
        // The flag is set as soon as this dialog appears, so later contact dialogs leave out the
        // "Video call" option.
        getAppPreferences().set(VIDEO_CALL_OPTION_SHOWN, true);
        CharSequence[] items = {contact.defaultText};
        CommonDialog.Config config = new CommonDialog.Config(com.fenletra.honeycomb.R.style.DialogTheme);
        config.setTitle(contact.action)
                .setAdapter(
                        new ArrayAdapter<>(
                                this, R.layout.list_item_centered_row, items),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The single row opens the option's defaultAction as a deep link.
                                deepLinkHelper.openDeepLink(contact.defaultAction);
                            }
                        })
                .setNegativeButton(com.fenletra.netbank.ui.base.R.string.btn_cancel, null);
        CommonDialog.create(config).show(this, null);
    }
}
