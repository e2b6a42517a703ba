package com.fenletra.netbank.feature.products.fragment;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.designsystem.common.DesignSystemResources;
import com.fenletra.helix.services.content.ApplyProduct;
import com.fenletra.helix.services.content.OtherFeature;
import com.fenletra.helix.services.content.RelatedProduct;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.helix.services.content.TopFeature;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultAltCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.AppBaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent;
import com.fenletra.netbank.feature.products.utils.CurrencyTopFeatureInflater;
import com.fenletra.netbank.feature.products.utils.ImageTopFeatureInflater;
import com.fenletra.netbank.feature.products.utils.RateAnnumTopFeatureInflater;
import com.fenletra.netbank.feature.products.utils.TopFeatureInflater;
import com.fenletra.netbank.feature.products.view.ApplyProductInfoFragmentContract;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.CollectionUtils;
import com.fenletra.netbank.utils.ContentManagementUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.ToolbarUtils;
import com.fenletra.netbank.utils.ViewUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.netbank.widget.CustomScrollView;
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod;
import com.fenletra.storage.DataStorage;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

@SuppressWarnings("TargetApi")
public class ApplyProductInfoFragment extends AppBaseMvpFragment<ApplyProductInfoFragmentContract.View,
        ApplyProductInfoFragmentContract.Presenter> {

    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;
    @Inject
    DefaultContentMboxHandler defaultContentMboxHandler;
    @Inject
    HelixServiceExceptionHandler mHelixExceptionHandler;
    @Inject
    TargetedContentModel mTargetedContentModel;
    /**
     * The passed {@link ApplyProduct} key.
     */
    public static final String APPLY_PRODUCT_KEY = "ApplyProductInfoFragment.info.key";
    /**
     * The passed list of {@link ApplyProduct} key.
     */
    public static final String APPLY_PRODUCT_LIST_KEY = "ApplyProductInfoFragment.list.key";
    /**
     * Whether the card should have a switch behaviour.
     */
    private static final String SHOULD_SHOW_CREDIT_CARD_SWITCH_BEHAVIOUR_KEY =
            "ApplyProductInfoFragment.shouldShowSwitchBehaviour.key";
    /**
     * String to separate disclaimer blocks with in the paragraph.
     */
    private static final String DISCLAIMER_NEW_LINE = "<br><br>";
    private static final float EQUAL_WEIGHT = 1.0f;
    private static final String OMNITURE_SECTION_NAME = "sectionName";
    private static final int FADE_IN_ALPHA = 1;
    private static final int FADE_OUT_ALPHA = 0;
    @Inject
    Analytics analytics;
    @Inject
    ProductAnalytics productAnalytics;
    /**
     * The previously loaded {@link ApplyProduct}.
     */
    private ApplyProduct applyProduct;
    /**
     * The list of {@link ApplyProduct}s to be passed through to related products.
     */
    private List<ApplyProduct> applyProductList;
    private String mOmnitureSectionName;
    /**
     * The root view.
     */
    private CustomScrollView rootView;
    /**
     * The app bar reference.
     */
    private ActionBar actionBar;
    private TextView disclaimerTitle;
    /**
     * The activity the app bar is attached to.
     */
    private BaseMvpActivity activity;
    /**
     * Reference to the fragment listener.
     */
    private ApplyProductInfoListener applyProductInfoListener;
    private MenuItem menuItem;
    /**
     * The product image in the header.
     */
    private ImageView mImageView;
    /**
     * Whether the scrolled down analytics have been sent.
     */
    private boolean sentScrolldownAnalytics;
    /**
     * Whether the toolbar is faded.
     */
    private boolean isToolbarFaded = false;
    /**
     * Whether the card should have a switch behaviour.
     */
    private boolean shouldShowSwitchBehaviour;
    /**
     * Holds the subscriptions to dispose of when the fragment is destroyed.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * A map used with comparison tables and their mapped field to their image resources.
     */
    private final Map<String, Integer> comparisonTableCharacterImageMap = new HashMap<String, Integer>() {
        {
            // Cell values that exactly match these keys are drawn as images instead of text; any
            // other value is shown as plain text.
            put("(Y)", NetbankResourceIds.drawable.ic_upgrade_tick);
            put("(N)", NetbankResourceIds.drawable.ic_upgrade_dash);
        }
    };
    /**
     * A map linking top feature type to a specific class to inflate the view with.
     */
    private final Map<String, TopFeatureInflater> topFeatureInflaterMap = new HashMap<String, TopFeatureInflater>() {
        {
            put("image", new ImageTopFeatureInflater());
            put("rate_annum", new RateAnnumTopFeatureInflater());
            put("currency", new CurrencyTopFeatureInflater());
        }
    };
    /**
     * The {@link LayoutInflater} that the fragment is assigned.
     */
    private LayoutInflater inflater;
    /**
     * Callback listener for when the user taps on any of the actions.
     * The implementing Activities will perform the action.
     */
    @SuppressWarnings({"squid:MethodCyclomaticComplexity", "squid:S3985"})
    public interface ApplyProductInfoListener {
        /**
         * An {@code ApplyProduct} is clicked.
         *
         * @param applyProduct     - the tapped {@code ApplyProduct}
         * @param applyProductList - the list of {@code ApplyProduct}s
         */
        void onRelatedProductClicked(ApplyProduct applyProduct, List<ApplyProduct> applyProductList);

        /**
         * Is triggered when the secondary action is tapped.
         *
         * @param applyProduct - the tapped {@code ApplyProduct}
         * @param products     - the list of {@code ApplyProduct}s
         */
        void onSecondaryActionClicked(ApplyProduct applyProduct, List<ApplyProduct> products);

        /**
         * Is triggered when the primary action is tapped.
         *
         * @param actionUri                - the action uri
         * @param omniturePrimaryActionTag - the omniture tag
         */
        void onPrimaryActionClicked(String actionUri, String omniturePrimaryActionTag);

        /**
         * Is triggered when the switch CTA is selected.
         *
         * @param action   the action the user selection
         * @param product  the {@link ApplyProduct} this behaviour should occur to
         */
        void onSwitchActionClicked(String action, ApplyProduct product);
    }

    /**
     * Creates an instance of ApplyProductInfoFragment.
     *
     * @param applyProduct              The {@link ApplyProduct}
     * @param applyProductList          The list of {@link ApplyProduct}s
     * @param sectionName               The omniture section name
     * @param shouldShowSwitchBehaviour Whether the card should have a switch behaviour
     * @return an instance of ApplyProductInfoFragment
     */
    public static ApplyProductInfoFragment newInstance(final ApplyProduct applyProduct,
                                                       final List<ApplyProduct> applyProductList,
                                                       String sectionName,
                                                       final boolean shouldShowSwitchBehaviour) {
        ApplyProductInfoFragment fragment = new ApplyProductInfoFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, and onCreate reads them all back under these same
        // keys.
        args.putParcelable(APPLY_PRODUCT_KEY, applyProduct);
        // The cast requires the caller to pass an ArrayList; any other List implementation fails
        // here.
        args.putParcelableArrayList(APPLY_PRODUCT_LIST_KEY, (ArrayList<ApplyProduct>) applyProductList);
        args.putString(OMNITURE_SECTION_NAME, sectionName);
        args.putBoolean(SHOULD_SHOW_CREDIT_CARD_SWITCH_BEHAVIOUR_KEY, shouldShowSwitchBehaviour);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inserts a divider into the given {@link TableLayout}.
     *
     * @param tableLayout The given {@link TableLayout} to add the row into
     */
    private void addComparisonTableDivider(TableLayout tableLayout) {
        addComparisonTableDivider(tableLayout, false);
    }

    /**
     * Inserts a divider into the given {@link TableLayout}.
     *
     * @param tableLayout The given {@link TableLayout} to add the row into
     * @param isLastRow   Whether the row is last or not
     */
    private void addComparisonTableDivider(TableLayout tableLayout, boolean isLastRow) {
        //View to insert.
        View divider = new View(tableLayout.getContext());

        //Divider sizes.
        int dividerBottomMargin = getResources().getDimensionPixelSize(R.dimen.spacing3x);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.sizing1);
        int dividerNormalMargin;

        //Set margins.
        if (!isLastRow) {
            // Only the last divider drops its bottom margin; every divider keeps its top margin.
            dividerNormalMargin = dividerBottomMargin;
        } else {
            dividerNormalMargin = 0;
        }

        //Table row objects.
        TableRow.LayoutParams dividerTableRowLayoutParameters;
        TableRow dividerTableRow;

        //Set layout parameters.
        dividerTableRowLayoutParameters =
                new TableRow.LayoutParams(0, dividerHeight, EQUAL_WEIGHT);
        dividerTableRowLayoutParameters.setMargins(0, dividerBottomMargin, 0, dividerNormalMargin);
        divider.setLayoutParams(dividerTableRowLayoutParameters);

        //Set background.
        divider.setBackgroundColor(getResources().getColor(R.color.divider));

        //Insert into table layout.
        dividerTableRow = new TableRow(tableLayout.getContext());
        dividerTableRow.addView(divider);
        tableLayout.addView(dividerTableRow);
    }

    @Override
    public ApplyProductInfoFragmentContract.Presenter createPresenter() {
        return DaggerProductsComponent.builder().appComponent(getAppComponent()).build()
                .getApplyProductInfoFragmentPresenter();
    }

    @Override
    @TargetApi(23)
    public void onAttach(final Context context) {
        super.onAttach(context);
        onAttachToActivity(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        onAttachToActivity(activity);
    }

    /**
     * Caches the activity, the listener and the app bar when attached to an activity.
     *
     * @param context The context the fragment is attached to
     */
    private void onAttachToActivity(final Context context) {
        // Both onAttach overloads end up here, so fields may be set twice on some platform
        // versions. The cast throws if the activity is not a BaseMvpActivity that also implements
        // the listener.
        if (context instanceof Activity) {
            BaseMvpActivity baseMvpActivity = (BaseMvpActivity) context;
            activity = baseMvpActivity;
            applyProductInfoListener = (ApplyProductInfoListener) baseMvpActivity;
            actionBar = baseMvpActivity.getSupportActionBar();
        }
    }

    /**
     * Adds in a vertical divider between a top feature into a linear layout.
     *
     * @param parent The parent {@link android.view.ViewGroup} that will contain the divider
     */
    private void addTopFeaturesDivider(final ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());

        int marginHorizontal = getResources()
                .getDimensionPixelSize(NetbankResourceIds.dimen.product_catalogue_info_top_features_divider_side_margin);
        int width = getResources().getDimensionPixelSize(R.dimen.sizing1);
        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundColor(getResources().getColor(R.color.divider));

        parent.addView(imageView);
    }

    /**
     * Creates an {@code ImageView} with the given parameters.
     *
     * @param imageResourceId The image resource id
     * @param layoutParams    The layout parameters to set the {@code ImageView} with
     * @param context         A context to create the {@code ImageView}
     * @return A new {@code ImageView}
     */
    private ImageView createImageViewFromResource(final int imageResourceId, final ViewGroup.LayoutParams
            layoutParams, final Context context) {
        //Create image view.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(imageResourceId);

        //Return.
        return imageView;
    }

    /**
     * Creates a consistent tag for tracking related products.
     *
     * @param relatedProduct - the related product needed to calculate the tag
     * @return - the tag to be added to the end of the related product text
     */
    private String createOmnitureRelatedProductsEndingTag(final RelatedProduct relatedProduct) {
        // The tag is the 1-based position in relatedProducts, so the second entry gives "-2". A
        // product not in the list gives "-0".
        int index = applyProduct.relatedProducts.indexOf(relatedProduct);
        return "-" + (index + 1);
    }

    /**
     * Creates a {@code TableRow.LayoutParams} for views to be added into a {@code TableRow}. These views will
     * expand horizontally with the available space.
     *
     * @param rightMargin The right margin
     * @return A new {@code TableRow.LayoutParams}
     */
    private TableRow.LayoutParams createTableRowLayout(final int rightMargin) {
        //Table row objects.
        TableRow.LayoutParams textLayoutParameters;

        //Layout parameters.
        textLayoutParameters =
            new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,
                EQUAL_WEIGHT);
        textLayoutParameters.setMargins(0, 0, rightMargin, 0);

        //Return.
        return textLayoutParameters;
    }

    /**
     * @param textViewParamters The {@link android.view.ViewGroup.LayoutParams} to place the text view into
     * @param textAsString      The text to be display
     * @param context           The context needed to create a new text view
     * @return A new text view with the given parameters
     */
    private TextView createTextView(final ViewGroup.LayoutParams textViewParamters,
                                    final String textAsString, final Context context) {
        //Create text view.
        TextView textView = new TextView(context);

        //Set label parameters.
        textView.setTypeface(getResources().getFont(DesignSystemResources.font.cba_beacon_sans_regular));

        textView.setLayoutParams(textViewParamters);
        textView.setText(textAsString);

        //Return.
        return textView;
    }

    private void dealWithPersonalLoanRedraw() {
        // Once the stored flag shows the redraw is done, every resume closes the hosting activity.
        boolean redrawDone = appPreferences.get("personalLoanRedrawDone", false);
        if (redrawDone) {
            requireActivity().finish();
        }
    }

    /**
     * Fades in the toolbar with default colour.
     */
    private void fadeInToolbar() {
        fadeToolbar(FADE_IN_ALPHA, R.color.iconNavigation, false);
    }

    /**
     * Fades out the toolbar.
     */
    private void fadeOutToolbar() {
        fadeToolbar(FADE_OUT_ALPHA, R.color.white, false);
    }

    /**
     * Fades out the toolbar.
     */
    private void fadeOutToolbarInstantly() {
        fadeToolbar(FADE_OUT_ALPHA, R.color.white, true);
    }

    /**
     * Method to fade the toolbar with a certain alpha and colour.
     *
     * @param alpha         The alpha, 0 - 1
     * @param toolbarColour The toolbar colour
     * @param instantly     Whether this operation should occur instantly or not
     */
    private void fadeToolbar(final float alpha, final int toolbarColour, final boolean instantly) {
        //No animation time on toolbar alpha static call when run instantly.
        int duration = 0;

        //Cache faded toolbar status.
        isToolbarFaded = alpha == 0;

        //Set animation time if should run with animation.
        if (!instantly) {
            duration = getResources().getInteger(BaseResources.integer.config_shorterAnimTime);
        }

        //Animate the toolbar alpha.
        if (activity.getToolbar() != null) {
            ToolbarUtils.animateToolbarBackgroundAlpha(activity.getToolbar(), alpha, duration);
            ToolbarUtils.setToolbarDrawableColor(activity.getToolbar(), getResources().getColor(toolbarColour));
        }

        //Toggle the action bar with the toolbar fade.
        if (actionBar != null) {
            // The action bar and menu item are hidden while the toolbar is faded and shown again
            // once it is solid, so the call to action appears only after the header scrolls away.
            actionBar.setDisplayShowTitleEnabled(!isToolbarFaded);
        }

        //Toggle menu item visibility.
        if (menuItem != null) {
            menuItem.setVisible(!isToolbarFaded);
        }
    }

    /**
     * Searches for then triggers the related product click if a related product has the given unique name.
     *
     * @param relatedProductUniqueName The unique name to find
     */
    private void findAndTriggerRelatedProductByName(final String relatedProductUniqueName) {
        //Find apply product info.
        ApplyProduct relatedProductApplyProduct = findRelatedProductInfo(relatedProductUniqueName);

        //Make assertion.
        if (relatedProductApplyProduct != null) {
            //Trigger listener.
            applyProductInfoListener.onRelatedProductClicked(relatedProductApplyProduct, applyProductList);
        }
    }

    /**
     * Searches through the applyProductList and returns the {@link ApplyProduct} by the given uniqueName.
     *
     * @param uniqueName The unique name to find
     * @return The {@link ApplyProduct} by the given uniqueName
     */
    private ApplyProduct findRelatedProductInfo(final String uniqueName) {
        //Iterate through apply products.
        for (ApplyProduct applyProduct : applyProductList) {
            //Related product has matching unique name so return apply product.
            if (applyProduct.uniqueName.equals(uniqueName)) {
                return applyProduct;
            }
        }

        //None found.
        return null;
    }

    /**
     * To format the strapline on the basis if this is the personal loan redraw product.
     *
     * @param originalStrapline The original product strapline
     * @return The original strapline or the formatted strapline
     */
    private String formatStrapline(String originalStrapline) {
        String formattedStrapline = originalStrapline;
        String availableFunds = appPreferences.get("personalLoanRedrawAvailableFunds", null);
        if (availableFunds != null && !availableFunds.isEmpty()) {
            // The placeholder in the strapline is swapped only when stored funds are present. For
            // example, "Redraw up to <AvailableFunds>" with "$500" becomes "Redraw up to $500".
            formattedStrapline = originalStrapline.replace("<AvailableFunds>", availableFunds);
        }
        return formattedStrapline;
    }

    /**
     * Returns the first row value in the comparison table for the given {@code index}.
     *
     * @param index The table column index
     * @return The first row value in the comparison table for the given {@code index}
     */
    private String getComparisonTableFirstRowValue(final int index) {
        //Cache reference to the comparison table.
        List<List<String>> comparisonTableFeatureRows = applyProduct.comparisonTable.featureRows;

        //If feature rows not empty.
        if ((!comparisonTableFeatureRows.isEmpty())
                && ((comparisonTableFeatureRows.get(0).size() - 1) >= index)) {
            //Get value from first raw at given index.
            return applyProduct.comparisonTable.featureRows.get(0).get(index);
        } else {
            //Else no value to return.
            return "";
        }
    }

    /**
     * Initialise the top offer with the data passed in as a parameter.
     *
     * @param offer The targeted offer.
     */
    private void onTargetedProductDetailsMainOffer(TargetedOffer offer) {
        analytics.trackOfferImpression(offer.key, offer.propositionId, offer.bannerId);

        ViewGroup productDetails = rootView.findViewById(ViewIdResources.apply_product_info_details);

        ViewGroup mainOffer = productDetails.findViewById(ViewIdResources.apply_product_info_targeted_main_offer);
        setUpTargetedTextView(offer.title, mainOffer,
                ViewIdResources.apply_product_info_targeted_main_offer_title);

        setUpTargetedTextView(offer.strapLine, mainOffer,
                ViewIdResources.apply_product_info_targeted_main_offer_strapline);
        setUpTargetedTextView(offer.description, mainOffer,
                ViewIdResources.apply_product_info_targeted_main_offer_description);
        setUpTargetedImage(offer.imageFullImagePath, mainOffer,
                ViewIdResources.apply_product_info_targeted_main_offer_image);

        setUpTargetedMainOfferDisclaimer(offer);

        setUpTargetedLayoutTransition(productDetails);
        mainOffer.setVisibility(View.VISIBLE);

        // Submit view feedback for the offer
        Disposable disposable = mTargetedContentModel.submitTargetFeedback(offer, "View")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // Nothing to do on completion.
                        },
                        e -> {
                            // Failures to send feedback only go to the exception handler, with no
                            // change to the screen.
                            mHelixExceptionHandler.postExceptionEventIfRequired(e, null, false);
                        }
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Sends the request to get the targeted main offer.
     */
    private void requestTargetedContent() {
        // Returning early keeps a fragment that was created without a product from building a key
        // out of a null name.
        if (applyProduct == null) {
            return;
        }

        // The mbox key is the product's unique name with a fixed suffix, so each product asks for
        // its own main offer.
        String productMboxKey = applyProduct.uniqueName + "-product-details-main-offer";

        Disposable disposable = mTargetedContentModel.getTargetedOffer(productMboxKey)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        offer -> {
                            // Default content is not rendered, but its impression and feedback are
                            // still tracked, and that subscription is kept in compositeDisposable
                            // so it is disposed with the fragment.
                            if (offer.isDefaultContent) {
                                compositeDisposable.add(
                                        defaultContentMboxHandler.trackOfferImpressionAndSubmitTargetedFeedbackForDefaultContent(
                                                mTargetedContentModel, offer));
                            } else {
                                // A main offer that arrives after the fragment stops being visible
                                // is dropped, so views are never filled in after the user has left
                                // the screen.
                                if (isVisible()) {
                                    onTargetedProductDetailsMainOffer(offer);
                                }
                            }
                        },
                        e -> {} // do nothing on error
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Omniture & Tealium tracking for when the screen is scrolled down.
     */
    private void sendOnScrollAnalytics() {
        if (disclaimerTitle == null) {
            return;
        }
        Rect scrollBounds = new Rect();
        disclaimerTitle.getHitRect(scrollBounds);
        // The scroll-down event counts once any part of the disclaimer title is inside the visible
        // area of the scroll view.
        boolean scrolledToView = disclaimerTitle.getLocalVisibleRect(scrollBounds);
        if (!sentScrolldownAnalytics && scrolledToView) {
            // Defaulting the section name here also changes which tagging branch setUpActionTag
            // takes later.
            if (mOmnitureSectionName == null) {
                mOmnitureSectionName = "product-details";
            }

            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("product-details")
                    .pageName(OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName))
                    .interaction("scrolled-down")
                    .build()
            );
            sentScrolldownAnalytics = true;
        }
    }

    /**
     * Toggles the action bar behaviour to fade in and out as it is scrolled past the header.
     *
     * @param customScrollView The CustomScrollView that is its parent
     * @param header           The header view group to measure its height
     */
    private void setUpActionBar(CustomScrollView customScrollView, final View header) {

        AccessibilityUtils.setTitleAndNavigationDescription(
                activity,
                applyProduct.productName,
                NetbankResourceIds.string.back_button
        );

        //Custom scroll view listener to fade in and out toolbar.
        customScrollView.setCallback(scrollY -> {
            // The toolbar becomes solid once the scroll passes the header minus the toolbar
            // height. For example, with a 600px header and a 150px toolbar, it fades in beyond
            // scrollY 450.
            boolean scrolledPastHeader = (scrollY > (header.getHeight() - activity.getToolbar().getHeight()));

            // isToolbarFaded is checked in both branches so fades only start on a crossing, not on
            // every scroll event.
            if (scrolledPastHeader && isToolbarFaded) {
                fadeInToolbar();
            } else if (!scrolledPastHeader && !isToolbarFaded) {
                fadeOutToolbar();
            }

            // Analytics are checked on every scroll step; the sentScrolldownAnalytics flag makes
            // the event fire only once per fragment instance.
            sendOnScrollAnalytics();
        });

        //Hide toolbar colour upon entering.
        fadeOutToolbarInstantly();
    }

    /**
     * With no section name, the whole productId is tracked under the default section. With a
     * section name, a semicolon-separated id list is split and each part is tracked on its own.
     */
    private void setUpActionTag(String buttonName) {
        if (mOmnitureSectionName == null) {
            productAnalytics.trackLeadGeneration(
                    "product-details",
                    OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName),
                    buttonName,
                    applyProduct.productId);

        } else {
            if (applyProduct.productId == null || applyProduct.productId.isEmpty()) {
                productAnalytics.trackLeadGeneration(
                        mOmnitureSectionName,
                        OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName),
                        buttonName,
                        null);
            } else {
                String[] productIds = applyProduct.productId.split(";");

                if (productIds.length == 1) {
                    productAnalytics.trackLeadGeneration(
                            mOmnitureSectionName,
                            OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName),
                            buttonName,
                            applyProduct.productId);
                } else {
                    Map<String, String> mapProductIdToTag = new HashMap<>();
                    mapProductIdToTag.put("000684", "app-lead");
                    mapProductIdToTag.put("000016", "xsell-app-lead");
                    // Each id gets a button name numbered from 1. For example, "000684;000016"
                    // gives open-account1-button with app-lead and open-account2-button with
                    // xsell-app-lead. Ids missing from the map get a null tag.
                    for (int i = 0; i < productIds.length; i++) {
                        productAnalytics.trackLeadGeneration(
                                mOmnitureSectionName,
                                OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName),
                                String.format("open-account%d-button", i + 1),
                                productIds[i],
                                mapProductIdToTag.get(productIds[i]));
                    }
                }
            }
        }
    }

    /**
     * To setup the bottom details section with resources and disclaimers.
     *
     * @param detailsBottomView The {@code ViewGroup} to add views into
     */
    private void setUpBottomDetailsSection(ViewGroup detailsBottomView) {
        //Details bottom views.
        TableLayout comparisonTableLayout =
            detailsBottomView.findViewById(ViewIdResources.comparison_table);
        TextView comparisonTableHeaderTextView =
            detailsBottomView.findViewById(ViewIdResources.comparison_table_header);
        ViewGroup relatedProductsLayout =
            detailsBottomView.findViewById(ViewIdResources.related_products);
        disclaimerTitle =
            detailsBottomView.findViewById(ViewIdResources.disclaimer_title);
        TextView disclaimerTextView =
            detailsBottomView.findViewById(ViewIdResources.disclaimer_content);

        //Set up bottom details views.
        setUpComparisonTable(comparisonTableLayout, comparisonTableHeaderTextView);
        setUpRelatedProducts(relatedProductsLayout);
        setUpDisclaimer(disclaimerTitle, disclaimerTextView);
    }

    private void setUpCallToAction() {
        if (applyProductInfoListener != null) {
            //Set up CTA tags and the secondary one.
            if (applyProduct.contactAction != null && applyProduct.contactAction.isActive) {
                String omnitureSecondaryActionTag =
                        OmnitureAnalyticsUtils.sanitiseName("secondary-"
                                + applyProduct.primaryAction.longName);
                setUpActionTag(omnitureSecondaryActionTag);

                //Trigger listener for call to action click.
                applyProductInfoListener.onSecondaryActionClicked(applyProduct, applyProductList);
            } else if (applyProduct.secondaryAction != null && applyProduct.secondaryAction.isActive) {
                String omnitureSecondaryActionTag =
                        OmnitureAnalyticsUtils.sanitiseName("secondary-"
                                + applyProduct.primaryAction.longName);
                setUpActionTag(omnitureSecondaryActionTag);

                //Trigger listener for call to action click.
                applyProductInfoListener.onSecondaryActionClicked(applyProduct, applyProductList);
            }

        }
    }

    /**
     * Tracks and triggers the primary action when it is active.
     */
    private void setUpPrimaryCallToAction() {
        if (applyProductInfoListener != null
                && applyProduct.primaryAction != null && applyProduct.primaryAction.isActive) {
            String omniturePrimaryAction =
                    OmnitureAnalyticsUtils.sanitiseName("primary-"
                            + applyProduct.primaryAction.longName);
            setUpActionTag(omniturePrimaryAction);
            applyProductInfoListener.onPrimaryActionClicked(applyProduct.primaryAction.actionUri,
                    omniturePrimaryAction);
        }
    }

    /**
     * Sets up the comparison table with its information.
     *
     * @param comparisonTableLayout        The {@code TableLayout} to add the comparison information into
     * @param comparisonTableHeaderTextView The {@code TextView} to add the comparison heading into
     */
    private void setUpComparisonTable(TableLayout comparisonTableLayout,
                                      TextView comparisonTableHeaderTextView) {
        //Check if table is being used and set up if so.
        if (applyProduct.comparisonTable != null) {

            //Set header text.
            comparisonTableHeaderTextView.setText(applyProduct.comparisonTable.tableName);

            //Padding for comparison table items.
            int rightPadding = getResources().getDimensionPixelSize(R.dimen.spacing1x);

            //Don't allow scrolling.
            comparisonTableLayout.setScrollContainer(false);

            //Don't except clicks.
            comparisonTableLayout.setClickable(false);

            //Layout parameters for the comparison table.
            TableRow.LayoutParams textLayoutParameters;
            // The text and character cells get separate LayoutParams objects so that setting
            // gravity on the character cells does not affect the text cells. Within each kind, one
            // object is reused by every cell.
            textLayoutParameters = createTableRowLayout(rightPadding);

            //Another layout parameter for the checkmark and left aligned column.
            TableRow.LayoutParams characterLayoutParameters;
            characterLayoutParameters = createTableRowLayout(rightPadding);
            characterLayoutParameters.gravity = Gravity.CENTER_VERTICAL;

            //Set up headers for table.
            setUpComparisonTableHeaders(comparisonTableLayout, textLayoutParameters);

            //Set up rows for table.
            setUpComparisonTableRows(comparisonTableLayout, textLayoutParameters, characterLayoutParameters);
        } else { //Hide if unused.
            comparisonTableLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the comparison table's headings. These are bold to stand out from the rows.
     *
     * @param comparisonTableLayout The {@code TableLayout} to add the row into
     * @param textParameters        The {@code TableRow.LayoutParams} to use for the row headings Text Views
     */
    private void setUpComparisonTableHeaders(TableLayout comparisonTableLayout,
                                             TableRow.LayoutParams textParameters) {
        //Table row to add.
        TableRow headerTableRow = new TableRow(comparisonTableLayout.getContext());

        //Index so if image used, the alignment can be center.
        int i = 0;

        for (String header : applyProduct.comparisonTable.headingRow) {
            //Text view to configure.
            TextView headerTextView =
                createTextView(textParameters, header, comparisonTableLayout.getContext());
            headerTextView.setTypeface(getResources().getFont(DesignSystemResources.font.cba_beacon_sans_bold));

            //If using a character, move text to center below character.
            if (comparisonTableCharacterImageMap.containsKey(getComparisonTableFirstRowValue(i))) {
                headerTextView.setGravity(Gravity.CENTER);
            }

            //Add to header row.
            headerTableRow.addView(headerTextView);
            i++;
        }

        //Add divider before row.
        addComparisonTableDivider(comparisonTableLayout);

        //Add row to table.
        comparisonTableLayout.addView(headerTableRow);

        //Add divider after row.
        addComparisonTableDivider(comparisonTableLayout);
    }

    /**
     * Sets up the comparison table's rows, inserting the row values and ticks if need be.
     *
     * @param comparisonTableLayout The {@code TableLayout} to add the row into
     * @param textParameters        The {@code TableRow.LayoutParams} to use for the row Text Views
     * @param characterParameters   The {@code TableRow.LayoutParams} to use for the row check mark Views
     */
    private void setUpComparisonTableRows(TableLayout comparisonTableLayout,
                                          TableRow.LayoutParams textParameters,
                                          TableRow.LayoutParams characterParameters) {
        //Cache reference to the first row values.
        List<List<String>> featureRows = applyProduct.comparisonTable.featureRows;

        //Index for rows, used for divider.
        int rowIndex = 0;

        //Iterate through feature rows.
        for (List<String> row : featureRows) {
            //Row object.
            TableRow rowTableRow = new TableRow(comparisonTableLayout.getContext());

            //Iterate through values.
            for (String value : row) {
                //If column value is supposed to be a character, add a character instead.
                if (comparisonTableCharacterImageMap.containsKey(value)) {
                    //Create image view.
                    ImageView imageView = createImageViewFromResource(
                        comparisonTableCharacterImageMap.get(value),
                        characterParameters,
                        comparisonTableLayout.getContext()
                    );

                    //Add character as image view.
                    rowTableRow.addView(imageView);
                } else { //Else just text.
                    //Text view.
                    TextView valueTextView = createTextView(
                        textParameters,
                        value,
                        comparisonTableLayout.getContext()
                    );

                    //Add value to row.
                    rowTableRow.addView(valueTextView);
                }
            }

            //Add rows to feature row.
            comparisonTableLayout.addView(rowTableRow);

            //Increment to help decide if last row.
            rowIndex++;

            //Add divider after each row, without a bottom margin after the last.
            if (rowIndex < featureRows.size()) {
                addComparisonTableDivider(comparisonTableLayout);
            } else {
                addComparisonTableDivider(comparisonTableLayout, true);
            }
        }
    }

    /**
     * Sets up the Details view.
     *
     * @param detailsView The {@code ViewGroup} to add the view into
     */
    private void setUpDetailsSection(final ViewGroup detailsView) {
        //Views that need to be added into.
        ViewGroup additionalFeaturesLayout =
            detailsView.findViewById(ViewIdResources.additional_features_view);
        ViewGroup topFeaturesLayout = detailsView.findViewById(ViewIdResources.top_features_view);
        View divider = detailsView.findViewById(ViewIdResources.top_features_divider);

        //Set up the layouts.
        setUpTopFeatures(topFeaturesLayout);
        setUpOtherFeatures(additionalFeaturesLayout);

        //If no top features or no other features, hide divider.
        if ((additionalFeaturesLayout.getVisibility() == View.GONE)
                || (topFeaturesLayout.getVisibility() == View.GONE)) {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the details sections. Both the top and bottom below table (bottom section). This lets them be
     * gone when nothing exists in either.
     *
     * @param detailsView The {@code ViewGroup} containing the details sections
     */
    private void setUpDetailsSections(final ViewGroup detailsView) {
        //Details section.
        setUpDetailsSection(detailsView);

        //Details bottom section.
        ViewGroup detailsBottomView = detailsView.findViewById(ViewIdResources.apply_product_info_details_bottom);
        setUpBottomDetailsSection(detailsBottomView);
    }

    /**
     * Formats and adds the disclaimer into their views.
     *
     * @param disclaimerTitleTextView The {@code TextView} to place the disclaimer title into
     * @param disclaimerTextView      The {@code TextView} to place the disclaimer into
     */
    private void setUpDisclaimer(final TextView disclaimerTitleTextView,
                                 final TextView disclaimerTextView) {
        //If empty, hide.
        if ((applyProduct.disclaimerTitle == null) || (applyProduct.disclaimerText == null)) {
            disclaimerTitleTextView.setVisibility(View.GONE);
            disclaimerTextView.setVisibility(View.GONE);
        } else {
            //Set disclaimer title and Html.fromHtml disclaimer paragraph text.
            disclaimerTitleTextView.setText(applyProduct.disclaimerTitle);
            disclaimerTextView.setText(ContentManagementUtils.removeEndingNewLines(Html.fromHtml(applyProduct.disclaimerText)));

            //Set movement method for links.
            disclaimerTextView.setMovementMethod(CustomLinkMovementMethod.getMovementMethod(activity));
        }
    }

    /**
     * Sets up the header with the {@code ApplyProduct}'s image, name, strapline and actions.
     *
     * @param headerView The {@code ViewGroup} to add the view into
     */
    private void setUpHeaderSection(final ViewGroup headerView) {
        //Views to be updated with info.
        TextView productNameTextView = headerView.findViewById(ViewIdResources.apply_product_info_name);
        TextView productStrapLineTextView =
            headerView.findViewById(ViewIdResources.apply_product_info_description);
        mImageView = headerView.findViewById(ViewIdResources.apply_product_info_image);

        //Load image.
        Picasso.get()
            .load(applyProduct.productIconFullImagePath)
            .placeholder(NetbankResourceIds.drawable.ic_generic_product)
            .into(mImageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The cast requires the listener to be the host Activity, which
                    // onAttachToActivity guarantees by taking both from the same object.
                    ViewUtils.resizeImageView(mImageView, (Activity) applyProductInfoListener);
                }

                @Override
                public void onError(Exception e) {
                    // Nothing to do on error.
                }
            });

        //Update text.
        productNameTextView.setText(applyProduct.productName);
        productStrapLineTextView.setText(formatStrapline(applyProduct.productStrapLine));

        // Switch buttons replace the normal call-to-action buttons only when the caller asked for
        // them and the product supplies switch actions; otherwise the normal buttons are used.
        if (shouldShowSwitchBehaviour && applyProduct.switchActions != null) {
            setupSwitchActions(headerView);
        } else {
            setupActions(headerView);
        }
    }

    /**
     * Adds the list of other features to the given parent.
     *
     * @param otherFeaturedView The {@code ViewGroup} to place the list of other featured view to
     */
    private void setUpOtherFeatures(final ViewGroup otherFeaturedView) {
        //If other features is empty, don't show.
        if (!CollectionUtils.isNullOrEmpty(applyProduct.otherFeatures)) {
            //Iterate through features.
            for (OtherFeature otherFeature : applyProduct.otherFeatures) {
                //Create other view.
                View otherFeatureView =
                    inflater.inflate(NetbankResourceIds.layout.list_item_apply_product_info_extra_feature,
                        otherFeaturedView, false);

                //Update its text.
                TextView headerTextView =
                    otherFeatureView.findViewById(ViewIdResources.feature_header);
                headerTextView.setText(otherFeature.header);
                TextView blurbTextView = otherFeatureView.findViewById(ViewIdResources.feature_blurb);
                blurbTextView.setText(Html.fromHtml(otherFeature.blurb));

                //Add to parent.
                otherFeaturedView.addView(otherFeatureView);
            }
        } else { //Hide section if no other features
            otherFeaturedView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the list of related products to the given parent.
     *
     * @param relatedProductsLayout The {@code ViewGroup} to place the list of related products to
     */
    private void setUpRelatedProducts(final ViewGroup relatedProductsLayout) {
        //If related products is empty, don't show.
        if (!CollectionUtils.isNullOrEmpty(applyProduct.relatedProducts)) {
            //Iterate through related products.
            for (final RelatedProduct relatedProduct : applyProduct.relatedProducts) {
                //Create the view.
                View relatedProductView = inflater.inflate(NetbankResourceIds.layout.row_related_product,
                        relatedProductsLayout, false);

                //Set up tapping on view.
                c.C(relatedProductView, view -> {
                    //Make assertion.
                    if (applyProductInfoListener != null) {

                        // The order of checks matters: a generic action uri wins, then a unique
                        // name that opens another product from the list, and finally the
                        // Android-specific uri.
                        if (relatedProduct.actionUri != null) {
                            DeepLinkHelper.Companion.build(getBaseMvpActivity()).openDeepLink(relatedProduct.actionUri);
                            analytics.trackInteraction(new TrackInteractionDto.Builder()
                                    .section("product-details")
                                    .pageName(OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName))
                                    .interaction(
                                        OmnitureAnalyticsUtils.sanitiseName(
                                                "related-link-" + relatedProduct.actionUri +
                                                        createOmnitureRelatedProductsEndingTag(relatedProduct))
                                    ).build());
                        } else if (relatedProduct.uniqueName != null) {
                            analytics.trackInteraction(new TrackInteractionDto.Builder()
                                    .section("product-details")
                                    .pageName(OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName))
                                    .interaction(
                                        OmnitureAnalyticsUtils.sanitiseName("related-" +
                                                relatedProduct.uniqueName + createOmnitureRelatedProductsEndingTag(relatedProduct)
                                        )
                                    ).build());
                            findAndTriggerRelatedProductByName(relatedProduct.uniqueName);
                        } else if (relatedProduct.actionUriAndroid != null) {
                            DeepLinkHelper.Companion.build(getBaseMvpActivity()).openDeepLink(relatedProduct.actionUriAndroid);
                        }
                    }
                });

                //Update text.
                TextView relatedProductTextView =
                    relatedProductView.findViewById(ViewIdResources.row_related_product_label);
                relatedProductTextView.setText(relatedProduct.productButtonLabel);

                //Update image.
                ImageView relatedProductImageView =
                    relatedProductView.findViewById(ViewIdResources.row_related_product_image);
                Picasso.get()
                    .load(relatedProduct.productIconFullImagePath)
                    .placeholder(NetbankResourceIds.drawable.ic_generic_feature) //Placeholder.
                    .fit()
                    .centerCrop()
                    .into(relatedProductImageView);

                //Add to parent.
                relatedProductsLayout.addView(relatedProductView);
            }
        } else { //Hide section if no related products.
            relatedProductsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Triggers the primary action from the menu item, tagged as secondary.
     */
    private void setUpSecondaryCallToAction() {
        if (applyProductInfoListener != null) {
            //Set up CTA tags.
            String omniturePrimaryActionTag =
                OmnitureAnalyticsUtils.sanitiseName("secondary-" +
                            applyProduct.primaryAction.shortName);
            setUpActionTag(omniturePrimaryActionTag);
            applyProductInfoListener.onPrimaryActionClicked(applyProduct.primaryAction.actionUri, omniturePrimaryActionTag);
        }
    }

    private void setUpTargetedImage(String imagePath, ViewGroup mMainOffer, int mainOfferImage) {
        if (imagePath != null) {
            ImageView offerImageView = mMainOffer.findViewById(mainOfferImage);
            Picasso.get().load(imagePath).placeholder(NetbankResourceIds.drawable.product_details_offer_placeholder)
                    .fit().centerCrop().into(offerImageView);
            // Each offer view is made visible only when it has data, so missing fields keep the
            // layout's default visibility.
            offerImageView.setVisibility(View.VISIBLE);
        }
    }

    private void setUpTargetedLayoutTransition(ViewGroup mProductDetails) {
        LayoutTransition transition = new LayoutTransition();
        // The transition animates the main offer appearing inside the details view.
        transition.setDuration(getResources().getInteger(BaseResources.integer.config_shortMediumAnimTime));
        transition.setInterpolator(LayoutTransition.CHANGE_APPEARING, new AccelerateDecelerateInterpolator());
        mProductDetails.setLayoutTransition(transition);
    }

    private void setUpTargetedMainOfferDisclaimer(TargetedOffer mTargetedMainOffer) {
        if (mTargetedMainOffer.disclaimer != null) {
            ((TextView) rootView.findViewById(ViewIdResources.disclaimer_content)).
                    append(ContentManagementUtils.removeEndingNewLines(Html.fromHtml(DISCLAIMER_NEW_LINE +
                            mTargetedMainOffer.disclaimer)));
        }
    }

    private void setUpTargetedTextView(String data, ViewGroup mMainOffer, int mainOfferId) {
        if (data != null) {
            TextView textView = mMainOffer.findViewById(mainOfferId);
            textView.setText(data);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies over the {@code TopFeatures} and adds them to the given view.
     *
     * @param topFeaturesView The {@code ViewGroup} used for the top features
     */
    private void setUpTopFeatures(final ViewGroup topFeaturesView) {
        //Cache reference.
        List<TopFeature> topFeatures = applyProduct.topFeatures;

        //If top features is empty, don't show.
        if (!CollectionUtils.isNullOrEmpty(topFeatures)) {
            //Iterate through features.
            int i = 0;
            for (TopFeature topFeature : topFeatures) {
                //Create top features view.
                View topFeatureView =
                    topFeatureInflaterMap.get(topFeature.headlineType).setUpTopFeature(topFeature, inflater,
                        topFeaturesView.getContext());

                //Make it equal size.
                topFeatureView.setLayoutParams(new LinearLayout.LayoutParams
                                                          (0,
                                                                  ViewGroup.LayoutParams.WRAP_CONTENT, EQUAL_WEIGHT));

                //Add to parent.
                topFeaturesView.addView(topFeatureView);

                //Divider between each item.
                if (i < (topFeatures.size() - 1)) {
                    addTopFeaturesDivider(topFeaturesView);
                }

                //Increment for comparison in if comparison.
                i++;
            }
        } else { //Hide section if no top features.
            topFeaturesView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the actions menu. Shows them or hides them depending if needed.
     *
     * @param headerView The header {@code ViewGroup} holding the action buttons
     */
    private void setupActions(final ViewGroup headerView) {
        //Find the action items.
        Button openAccButton = headerView.findViewById(ViewIdResources.apply_product_info_primary_acc_btn);
        Button contactUsButton = headerView.findViewById(ViewIdResources.apply_product_info_secondary_acc_btn);

        //Set up primary action.
        if (applyProduct.primaryAction.isActive) {
            openAccButton.setText(applyProduct.primaryAction.longName);
            openAccButton.setVisibility(View.VISIBLE);
            // The primary button tracks and triggers only the primary action.
            c.C(openAccButton, view -> setUpPrimaryCallToAction());
        } else {
            openAccButton.setVisibility(View.GONE);
        }

        //Set up secondary action and fallback.
        if ((applyProduct.contactAction != null) && (applyProduct.contactAction.isActive)) {
            contactUsButton.setText(applyProduct.contactAction.longName);
            c.C(contactUsButton, view -> setUpCallToAction());
        } else if ((applyProduct.secondaryAction != null) && (applyProduct.secondaryAction.isActive)) {
            contactUsButton.setText(applyProduct.secondaryAction.longName);
            c.C(contactUsButton, view -> setUpCallToAction());
        } else {
            // The contact button is hidden only when neither contact nor secondary action is
            // active.
            contactUsButton.setVisibility(View.GONE);
        }
    }

    private void setupSwitchActions(final ViewGroup headerView) {
        //Find the action items.
        headerView.findViewById(ViewIdResources.apply_product_info_call_to_action_btn_layout)
            .setVisibility(View.GONE);

        // The switch container takes the place of the normal button row, which is hidden above.
        headerView.findViewById(ViewIdResources.switchButtonContainer).setVisibility(View.VISIBLE);

        ButtonActionEmphasisCenter keepCardButton = headerView.findViewById(ViewIdResources.emphasisButton);
        ButtonActionDefaultAltCenter switchCardButton = headerView.findViewById(ViewIdResources.defaultButton);

        keepCardButton.setText(applyProduct.switchActions.getPrimaryAction());
        switchCardButton.setText(applyProduct.switchActions.getSecondaryAction());

        // Both switch buttons report the product along with their own action tag, taken from
        // switchActions at the time of the click.
        c.C(keepCardButton, v ->
                applyProductInfoListener.onSwitchActionClicked(applyProduct.switchActions.getPrimaryActionTag(),
                        applyProduct));
        c.C(switchCardButton, v ->
                applyProductInfoListener.onSwitchActionClicked(applyProduct.switchActions.getSecondaryActionTag(),
                        applyProduct));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The targeted offer is requested only once the activity exists, because the result
        // touches rootView, the toolbar activity and the disclaimer view.
        requestTargetedContent();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that fields the base fragment or presenter setup
        // reads are already populated.
        DaggerProductsComponent.builder().appComponent(getAppComponent()).build().inject(this);
        super.onCreate(savedInstanceState);

        //Get passed omniture section name.
        mOmnitureSectionName = getArguments().getString(OMNITURE_SECTION_NAME);

        //Get apply product.
        applyProduct = getArguments().getParcelable(APPLY_PRODUCT_KEY);

        //Get apply product list.
        applyProductList = getArguments().getParcelableArrayList(APPLY_PRODUCT_LIST_KEY);

        shouldShowSwitchBehaviour = getArguments().getBoolean(SHOULD_SHOW_CREDIT_CARD_SWITCH_BEHAVIOUR_KEY);

        //Always have a menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        //Get menu item.
        menuItem = menu.findItem(ViewIdResources.product_catalogue_call_to_action);

        //Set up menu item.
        menuItem.setVisible(false);

        // primaryAction is dereferenced without a null check here and in setupActions, so every
        // product passed in must carry a primary action.
        if (applyProduct.primaryAction.isActive) {
            menuItem.setTitle(applyProduct.primaryAction.shortName);
            TextView menuItemText = menuItem.getActionView().findViewById(ViewIdResources.menu_item_text);
            menuItemText.setText(applyProduct.primaryAction.shortName);
            // An action view does not route its clicks through onOptionsItemSelected by itself, so
            // the click is forwarded there by hand.
            c.C(menuItem.getActionView(), view -> onOptionsItemSelected(menuItem));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //Cache the inflater to use in inflation methods.
        this.inflater = inflater;

        //Get root view.
        rootView = (CustomScrollView) inflater.inflate(
            NetbankResourceIds.layout.fragment_apply_product_info, container, false
        );

        //Get header view.
        ViewGroup headerView = rootView.findViewById(ViewIdResources.apply_product_info_header);

        //Get details view.
        ViewGroup detailsView = rootView.findViewById(ViewIdResources.apply_product_info_details);

        //Set up image, name, strapline and action area.
        setUpHeaderSection(headerView);

        //Set up details and bottom views if this product has a detail section.
        if (applyProduct.secondaryAction != null) {
            setUpDetailsSections(detailsView);
        } else {
            // With no details section, disclaimerTitle is never assigned, so any code that scrolls
            // to it must run only when this branch was skipped.
            detailsView.setVisibility(View.GONE);
        }

        //On scroll changes toolbar opacity and enables / disables menu item with visibility.
        setUpActionBar(rootView, headerView);

        //Return root view.
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //Nullable views that should be set to null upon destruction.
        inflater = null;
        // Nulling applyProduct means any callback or listener that fires after onDestroy would
        // fail on it; every subscription is cancelled just below.
        applyProduct = null;
        rootView = null;
        applyProductList = null;
        menuItem = null;
        // Disposing here cancels pending offer and feedback requests, so their callbacks cannot
        // run against the views and fields nulled above.
        compositeDisposable.dispose();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        //Nullable views that should be set to null upon detach.
        activity = null;
        actionBar = null;
        applyProductInfoListener = null;

        // Cancelling the pending header image load stops Picasso's success callback from resizing
        // against an activity that is no longer attached.
        if (mImageView != null) {
            Picasso.get().cancelRequest(mImageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        //Trigger primary action.
        setUpSecondaryCallToAction();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Default the omniture section name when none was passed.
        if (TextUtils.isEmpty(mOmnitureSectionName)) {
            mOmnitureSectionName = "product-details";
        }
        presenter.onResume(applyProduct, mOmnitureSectionName);
        dealWithPersonalLoanRedraw();
    }
}
