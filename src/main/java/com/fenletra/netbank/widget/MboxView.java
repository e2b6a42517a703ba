package com.fenletra.netbank.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.helix.app.HelixAppCloseListener;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.inject.HasUiLegacyComponent;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * MboxView displays a targeted content offer.
 * Call setOfferInfo with the offer first, then call setActionInfo to link up the
 * click events.
 */
public class MboxView extends FrameLayout {

    /**
     * Handle the actions of the offer, either primary or secondary one.
     */
    public interface OnMboxActionCallback {
        /**
         * Handle primary offer action
         *
         * @param view      the view object clicked
         * @param actionUri the action uri for the primary action
         */
        void onPrimaryAction(View view, String actionUri);

        /**
         * Handle secondary offer action
         *
         * @param view      the view object clicked
         * @param actionUri the action uri for the secondary action
         */
        void onSecondaryAction(View view, String actionUri);
    }

    public interface MboxTrackingHandler {
        void track(String targetLocation);
    }

    private static final float TRANSPARENT_ALPHA = 0.0f;
    private static final float OPAQUE_ALPHA = 1.0f;

    private static final String MBOX_TAG = "tt-banner-click";
    private static final String INTERACTION_YES = "yes";
    private static final String INTERACTION_NO = "no";
    private static final String INTERACTION_CONFIRM_NO = "confirm-no";

    private static final String MBOX_POSITION_TOP_SUFFIX = ":top";
    private static final String MBOX_POSITION_BOTTOM_SUFFIX = ":bottom";

    public static final String OMNITURE_TAG_ACCOUNTS_VIEW = "accounts-view";
    public static final String ACCOUNT_REMINDER_MBOX = "CA-view-accounts-application-reminder";

    public static final String PERSONAL_LOAN_APPLY = "RetailBanking_PersonalLoan_Apply";

    @Inject
    Analytics analytics;

    @Inject
    TargetedContentModel targetedContentModel;
    private TargetedOffer offer;

    private MboxTrackingHandler primaryActionTrackingHandler;
    private MboxTrackingHandler secondaryActionTrackingHandler;

    private int fadingEdgesPx;
    private OnMboxActionCallback callback;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    // Read from the autoFit attribute (true unless the layout sets it); stays false when no attributes are given.
    private boolean autoFit;

    // unify ids across different layout resource which MboxView uses.
    private int layoutRes;
    private ViewGroup container;
    private ImageView icon;
    private FadingImageView backgroundImage;
    private TextView title;
    private TextView strapLine;
    private View primaryAction;
    private TextView secondaryAction;

    public MboxView(Context context) {
        super(context);
        initialise(context, null, 0);
    }

    public MboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context, attrs, 0);
    }

    public MboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs, defStyleAttr);
    }

    public MboxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialise(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dispose all disposables held by this Composite to prevent memory leaks
        compositeDisposable.dispose();
    }

    /**
     * When user does certain interaction with the offer view, call this method to let our server
     * know with the given action.
     *
     * @param action action to inform the server the state of the offer
     */
    @SuppressLint("CheckResult")
    public void onTargetedOfferAction(@NonNull String action) {
        // Both an offer and a non-empty action are required; without an offer there is nothing to
        // report or submit.
        if (offer == null || TextUtils.isEmpty(action)) {
            // cannot submit feedback without initialised offer and action.
            return;
        }

        // For View actions, report the offer impression
        if (action.equalsIgnoreCase("View") && !TextUtils.isEmpty(offer.key) && !TextUtils.isEmpty(offer.propositionId)) {
            // The proposition id carries the position suffix, e.g. "p1" becomes "p1:top" when
            // isPositionTop is true and stays "p1" when it is null.
            analytics.trackOfferImpression(offer.key, offer.propositionId + getMboxPositionTrackingSuffix(), offer.bannerId);
        }

        // This interaction is recorded for the account reminder mbox even when the offer would
        // fail isOfferValid below.
        if (ACCOUNT_REMINDER_MBOX.equalsIgnoreCase(offer.location) && action.equalsIgnoreCase("Exclude") && !TextUtils.isEmpty(offer.bannerId)) {
            analytics.trackOfferInteraction(offer.bannerId, offer.location, offer.propositionId,
                    getVirtualPageName(OMNITURE_TAG_ACCOUNTS_VIEW, INTERACTION_CONFIRM_NO));
        }

        // Feedback is only sent for offers with at least one action uri and either a title or a
        // strap line.
        if (!isOfferValid(offer)) {
            return;
        }

        // Result is observed on the scheduler from cd.a_2.a(); completion and errors are both
        // ignored, so a failed submission is silent.
        targetedContentModel.submitTargetFeedback(offer, action).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // do nothing on complete
                }, throwable -> {
                    // do nothing on error
                });
    }

    /**
     * Remove the OnClickListener set to the container of this MboxView
     */
    public void removeContainerOnClickListener() {
        c.C(container, null);
    }

    /**
     * Set the targeted offer info to display in the UI
     *
     * @param offer the targeted content/offer object
     * @return the MBoxView itself
     */
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public MboxView setOfferInfo(@NonNull TargetedOffer offer) {
        // Kept for later use by setActionInfo and the click listeners, so this must be called
        // before setActionInfo.
        this.offer = offer;

        /* text views are shown when their text is available.
         * action buttons are shown when their text is available; with autoFit,
         * a visible button whose text is empty is hidden.
         */
        setInfoText(offer.title, title);
        setInfoText(offer.strapLine, strapLine);
        // Runs before setActionText so that, with autoFit, a button made visible by its uri can
        // still be hidden when its text is empty.
        setButtonVisibility(this.offer.primaryActionUri, this.offer.actionUri);
        setActionText(offer.primaryActionText, primaryAction);
        setActionText(offer.actionText, secondaryAction);

        // the icon is always shown, as long as the offer data is valid.
        if (isOfferValid(this.offer)) {
            // Icon and container are only shown for a valid offer; the background image is loaded
            // regardless.
            setOfferIcon(offer.imageFullImagePath, icon);
            if (container != null) {
                container.setVisibility(VISIBLE);
            }
        }
        setOfferBackground(offer.imageFullImagePath, backgroundImage);

        return this;
    }

    /**
     * Set up the handler of the primary button action, and also links up the click event so client won't
     * need to link the listener again.
     *
     * @param fragmentActivity fragment activity of this MboxView view. It is needed for the invoking offer page actions.
     * @return the MboxView
     */
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public MboxView setActionInfo(String virtualPageName,
                                  @NonNull FragmentActivity fragmentActivity) {
        return setActionInfo(virtualPageName, fragmentActivity, null);
    }

    /**
     * Set up the handler of the primary button action, and also links up the click event so client won't
     * need to link the listener again.
     *
     * @param actionViewTracking the tracking prefix for the virtual page names
     * @param fragmentActivity   fragment activity of this MboxView view. It is needed for the invoking offer page actions.
     * @param callback           if client wants to override the default handler logic, pass a callback for customising
     *                           the on click action of the offer. This is useful when you want to have confirmation dialog
     *                           for certain actions
     * @return the MboxView
     */
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public MboxView setActionInfo(String actionViewTracking,
                                  @NonNull FragmentActivity fragmentActivity,
                                  OnMboxActionCallback callback) {
        // Stored in a field and read at click time, so a later call replaces the callback for
        // listeners already set.
        this.callback = callback;

        String primaryPageName;
        String secondaryPageName;
        // both action buttons are visible: each one gets its own listener.
        if (isViewVisible(primaryAction) && isViewVisible(secondaryAction)) {

            // On the accounts view the meaning of the two buttons is swapped for tracking: primary
            // reports "no" and secondary "yes".
            if (actionViewTracking.equals(OMNITURE_TAG_ACCOUNTS_VIEW)) {
                primaryPageName = getVirtualPageName(actionViewTracking, INTERACTION_NO);
                secondaryPageName = getVirtualPageName(actionViewTracking, INTERACTION_YES);
            } else {
                primaryPageName = getVirtualPageName(actionViewTracking, INTERACTION_YES);
                secondaryPageName = getVirtualPageName(actionViewTracking, INTERACTION_NO);
            }

            setActionListener(primaryAction, offer, offer.primaryActionUri, offer.primaryActionText,
                    primaryPageName, fragmentActivity,
                    view -> {
                        if (this.callback != null) {
                            this.callback.onPrimaryAction(view, offer.primaryActionUri);
                        }
                    },
                    primaryActionTrackingHandler);
            setActionListener(secondaryAction, offer, offer.actionUri, offer.actionText,
                    secondaryPageName, fragmentActivity,
                    view -> {
                        if (this.callback != null) {
                            this.callback.onSecondaryAction(view, offer.actionUri);
                        }
                    },
                    secondaryActionTrackingHandler);

            // With no title, a visible strap line acts as a second tap target for the secondary
            // action.
            if (TextUtils.isEmpty(offer.title) && !TextUtils.isEmpty(offer.strapLine)
                    && container != null) {
                setActionListener(strapLine, offer, offer.actionUri, offer.actionText,
                        secondaryPageName, fragmentActivity,
                        view -> {
                            if (this.callback != null) {
                                this.callback.onSecondaryAction(view, offer.actionUri);
                            }
                        });
            }
        } else {
            String virtualPageName;
            // These hub locations use the "tt-banner-click" tag instead of "yes" in the virtual
            // page name.
            if (offer.location != null && (offer.location.equals(TargetedContentModel.createSanitisedLocationName("homeinsurance-hub-mbox"))
                    || offer.location.equals(TargetedContentModel.createSanitisedLocationName("motorinsurance-hub-mbox")))) {
                virtualPageName = getVirtualPageName(actionViewTracking, MBOX_TAG);
            } else {
                virtualPageName = getVirtualPageName(actionViewTracking, INTERACTION_YES);
            }

            // A secondary uri takes precedence; if neither uri is set no listener is attached at
            // all.
            if (!TextUtils.isEmpty(offer.actionUri)) {
                setOneButtonAction(secondaryAction, offer.actionUri, offer.actionText, virtualPageName, fragmentActivity);
            } else if (!TextUtils.isEmpty(offer.primaryActionUri)) {
                setOneButtonAction(primaryAction, offer.primaryActionUri, offer.primaryActionText, virtualPageName, fragmentActivity);
            }
        }
        return this;
    }

    public MboxView setPrimaryActionTrackingHandler(MboxTrackingHandler primaryActionTrackingHandler) {
        this.primaryActionTrackingHandler = primaryActionTrackingHandler;
        return this;
    }

    public MboxView setSecondaryActionTrackingHandler(MboxTrackingHandler secondaryActionTrackingHandler) {
        this.secondaryActionTrackingHandler = secondaryActionTrackingHandler;
        return this;
    }

    /**
     * If one of the button views is available, we handle the actiontext and uri
     * so we will set the action listener directly to the container view and let root
     * container to handle one click action.
     *
     * @param actionButton     the button view that will be used in the layout
     * @param actionUri        action URI for the button
     * @param actionText text on the button
     * @param virtualPageName  the omniture key for tracking
     */
    private void setOneButtonAction(View actionButton, String actionUri, String actionText,
                                    String virtualPageName, FragmentActivity fragmentActivity) {
        // A hidden button gets no listener, but the container still handles the tap below.
        if (isViewVisible(actionButton)) {
            setActionListener(actionButton, offer, actionUri, actionText,
                    virtualPageName, fragmentActivity,
                    view -> {
                        if (callback != null) {
                            callback.onSecondaryAction(view, actionUri);
                        }
                    });
        }
        if (container != null) {
            c.C(container, getTargetActionListener(offer, actionUri, actionText, virtualPageName, fragmentActivity));
            // Only shrinks the button when a container exists; the button itself is left at its
            // layout size otherwise.
            setLayoutToWrapContentWidth(actionButton);
        }
    }

    /**
     * Makes the button wrap its text and drops its right margin; other margins are kept.
     */
    private void setLayoutToWrapContentWidth(View actionButton) {
        if (actionButton != null) {
            // Assumes the button already has layout params, which holds once it is inflated into a
            // parent.
            ViewGroup.LayoutParams layoutParams = actionButton.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = ((LinearLayout.LayoutParams) layoutParams);
                linearLayoutParams.setMargins(linearLayoutParams.leftMargin, linearLayoutParams.topMargin, 0, linearLayoutParams
                        .bottomMargin);
            }
            actionButton.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the click listener of the given button: the default listener handles the tracking and the
     * default button action first, and then the given listener is called.
     *
     * @param actionButton         the button view that will be used in the layout
     * @param actionUri            action URI for the button
     * @param actionText           text on the button
     * @param virtualPageName      the omniture key for tracking
     * @param fragmentActivity     fragment activity is needed for the invoking offer page actions.
     * @param outerOnActionHandler the outer listener that will be called with the same view object argument when
     *                             user clicks the action button view.
     * @return true if we set up the action listener and it's a valid action button view, false otherwise.
     */
    private boolean setActionListener(View actionButton, TargetedOffer targetedOffer, String actionUri,
                                      String actionText, String virtualPageName,
                                      FragmentActivity fragmentActivity,
                                      OnClickListener outerOnActionHandler) {
        return setActionListener(actionButton, targetedOffer, actionUri, actionText, virtualPageName,
                fragmentActivity, outerOnActionHandler, null);
    }

    /**
     * Sets the click listener of the given button: the default listener handles the tracking and the
     * default button action first, and then the given listener is called.
     *
     * @param actionButton         the button view that will be used in the layout
     * @param actionUri            action URI for the button
     * @param actionText           text on the button
     * @param virtualPageName      the omniture key for tracking
     * @param fragmentActivity     fragment activity is needed for the invoking offer page actions.
     * @param outerOnActionHandler the outer listener that will be called with the same view object argument when
     *                             user clicks the action button view.
     * @param trackingHandler      the tracking handler to track the actions
     * @return true if we set up the action listener and it's a valid action button view, false otherwise.
     */
    private boolean setActionListener(View actionButton, TargetedOffer targetedOffer, String actionUri,
                                      String actionText, String virtualPageName,
                                      FragmentActivity fragmentActivity,
                                      OnClickListener outerOnActionHandler,
                                      MboxTrackingHandler trackingHandler) {
        if (actionButton != null) {
            OnClickListener innerActionHandler = getTargetActionListener(targetedOffer, actionUri, actionText, virtualPageName, fragmentActivity, trackingHandler);
            if (outerOnActionHandler == null) {
                c.C(actionButton, innerActionHandler);
            } else {
                // The default action and tracking always run before the caller's handler, using
                // the same view.
                c.C(actionButton, view -> {
                    // inner listener handles it first
                    innerActionHandler.onClick(view);
                    outerOnActionHandler.onClick(view);
                });
            }
            return true;
        }
        return false;
    }

    private OnClickListener getTargetActionListener(final TargetedOffer targetedOffer, String actionUri, String actionText, String virtualPageName, FragmentActivity fragmentActivity) {
        return getTargetActionListener(targetedOffer, actionUri, actionText, virtualPageName, fragmentActivity, null);
    }

    private OnClickListener getTargetActionListener(final TargetedOffer targetedOffer, String actionUri, String actionText, String virtualPageName, FragmentActivity fragmentActivity, MboxTrackingHandler trackingHandler) {
        return view -> {
            // Only uris whose path contains "preapprovedpersonalloan" take the in-app loan flow;
            // all others use the deep link path.
            boolean isValidActionUri = parseActionUri(actionUri);
            // Nothing but the container hiding happens when the activity is not a BaseMvpActivity.
            if (fragmentActivity instanceof BaseMvpActivity) {
                BaseMvpActivity baseActivity = (BaseMvpActivity)fragmentActivity;
                if (isValidActionUri) {
                    HelixApp helixApp = baseActivity.getUiAppComponent().getHelixApp();
                    // Added to the composite so the navigation subscription is disposed when the
                    // view is detached.
                    compositeDisposable.add(
                            helixApp.navigate(getContext(), PERSONAL_LOAN_APPLY, null, "modal", getOfferWebViewCloseListener(fragmentActivity))
                                    .subscribe(
                                            baseActivity::hideProgressDialog,
                                            throwable -> baseActivity.hideProgressDialog()
                                    )
                    );
                    onTargetedOfferAction("Click");
                } else {
                    // A supplied tracking handler replaces the default analytics call rather than
                    // adding to it.
                    if (trackingHandler != null) {
                        trackingHandler.track(virtualPageName);
                    } else {
                        if (!TextUtils.isEmpty(targetedOffer.bannerId) && !TextUtils.isEmpty(virtualPageName)) {
                            analytics.trackOfferInteraction(targetedOffer.bannerId, targetedOffer.location, targetedOffer.propositionId, virtualPageName);
                        }
                    }

                    // An empty uri still reports tracking but opens nothing and sends no "Click"
                    // feedback.
                    if (!TextUtils.isEmpty(actionUri)) {
                        // The banner id is stored before opening the link so the products screen
                        // can attribute the visit.
                        if (!TextUtils.isEmpty(targetedOffer.bannerId)) {
                            ProductsCategoryAnalyticsUtils.storeBannerId(targetedOffer.bannerId);
                        }
                        ProductsCategoryAnalyticsUtils.openProductsDeepLink(
                                baseActivity,
                                actionUri,
                                ProductsCategoryAnalyticsUtils.getAnalyticsParams(
                                        targetedOffer.title,
                                        actionText,
                                        actionUri,
                                        null),
                                ProductsCategoryAnalyticsUtils.getBannerIdForWebLink()
                        );
                        onTargetedOfferAction("Click");
                    }
                }
            }

            // Only hide the container if not on Accounts Reminder card.
            if (!ACCOUNT_REMINDER_MBOX.equalsIgnoreCase(offer.location)) {
                if (container != null) {
                    container.setVisibility(INVISIBLE);
                }
            }
        };
    }

    /**
     * A non-empty text sets the label and content description and fades the view in; a
     * non-TextView still gets the description.
     */
    private void setActionText(@Nullable String buttonActionText, @Nullable View buttonActionView) {
        if (buttonActionView != null) {
            if (!TextUtils.isEmpty(buttonActionText)) {
                if (buttonActionView instanceof TextView) {
                    ((TextView) buttonActionView).setText(buttonActionText);
                }
                buttonActionView.setContentDescription(buttonActionText);
                animateShowView(buttonActionView);
            } else {
                // Without autoFit, an empty text leaves the button's visibility as the layout
                // defined it.
                if (autoFit) {
                    if (buttonActionView.getVisibility() == VISIBLE) {
                        buttonActionView.setVisibility(GONE);
                    }
                }
            }
        }
    }

    private void setButtonVisibility(@Nullable String primaryActionUri,
                                     @Nullable String secondaryActionUri) {
        // Without autoFit, button visibility comes only from the layout and setActionText.
        if (autoFit) {
            if (!TextUtils.isEmpty(primaryActionUri) && primaryAction != null) {
                primaryAction.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(secondaryActionUri) && secondaryAction != null) {
                secondaryAction.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Default implementation for the info text, this will reuse the existing textView to display the
     * info text.
     *
     * @param text the text to be rendered
     */
    private void setInfoText(@Nullable String text, @Nullable TextView targetView) {
        // Views are never hidden here, so an empty text keeps whatever the layout or an earlier
        // offer showed.
        if (targetView != null && !TextUtils.isEmpty(text)) {
            targetView.setText(text);
            targetView.setContentDescription(text);
            targetView.setVisibility(VISIBLE);
            animateShowView(targetView);
        }
    }

    /**
     * Download and set an icon of this offer.
     *
     * @param imagePath the path of the offer icon
     */
    private void setOfferIcon(String imagePath, ImageView targetImageView) {
        if (!TextUtils.isEmpty(imagePath) && targetImageView != null) {
            targetImageView.setVisibility(VISIBLE);
            Picasso.get()
                    .load(imagePath)
                    .fit()
                    .centerCrop()
                    .into(targetImageView);
        }
    }

    /**
     * Download and set brief description view background
     *
     * @param imagePath the path of the background image
     */
    private void setOfferBackground(String imagePath, FadingImageView targetImageView) {
        if (!TextUtils.isEmpty(imagePath) && targetImageView != null) {
            Picasso.get()
                    .load(imagePath)
                    .noFade()
                    .fit()
                    .centerCrop()
                    .into(targetImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Fading is applied only when the fadingEdges attribute gives a
                            // positive pixel size.
                            if (fadingEdgesPx > 0) {
                                // Uses the backgroundImage field rather than the target parameter;
                                // the only caller passes that field.
                                backgroundImage.setFadingEdges(fadingEdgesPx, FadingImageView.Side.BOTTOM);
                            }
                            backgroundImage.setColorFilter(ContextCompat.getColor(getContext(), com.fenletra.honeycomb.R.color.iconSecondaryAlt));
                            animateShowView(backgroundImage);
                        }

                        // A failed load leaves the background as it was, with no fade-in.
                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }

    }

    /**
     * Show the given view object with default animation.
     *
     * @param targetView the given view object which will be shown.
     */
    private void animateShowView(View targetView) {
        // Starting at alpha 0 and animating to 1 gives a fade-in over the platform's short
        // animation time.
        targetView.setAlpha(TRANSPARENT_ALPHA);
        targetView.setVisibility(VISIBLE);
        targetView.animate()
                .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .alpha(OPAQUE_ALPHA)
                .start();
    }

    private String getMboxPositionTrackingSuffix() {
        // A null isPositionTop means no suffix at all, so untracked positions add nothing.
        return offer.isPositionTop != null ? "" + (offer.isPositionTop ? MBOX_POSITION_TOP_SUFFIX : MBOX_POSITION_BOTTOM_SUFFIX) : "";
    }

    /**
     * Builds "location:banner:action:suffix", skipping empty parts; e.g. "accounts-view", banner
     * "b7", "no", top gives "accounts-view:b7:no:top".
     */
    private String getVirtualPageName(String location, String actionId) {
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(location)) {
            builder.append(location);
            builder.append(":");
        }

        if (StringUtils.isNotBlank(offer.bannerId)) {
            builder.append(offer.bannerId);
            builder.append(":");
        }

        builder.append(actionId);
        builder.append(getMboxPositionTrackingSuffix());
        return builder.toString();
    }

    private boolean parseActionUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        boolean isValidUri = false;
        Uri actionUri = Uri.parse(uri);
        // Opaque uris such as "mailto:x" are never valid because getPath is only checked for
        // hierarchical uris.
        if (actionUri.isHierarchical() && actionUri.getPath().contains("preapprovedpersonalloan")) {
            isValidUri = true;
        }
        return isValidUri;
    }

    private void inflateView(Context context) {
        // Without a layoutid attribute nothing is inflated and every view field stays null, which
        // the null checks elsewhere allow for.
        if (layoutRes != 0) {
            inflate(context, layoutRes, this);

            // get common resource ids.
            container = findViewById(R.id.mbox_container);
            icon = findViewById(R.id.mbox_icon);
            backgroundImage = findViewById(R.id.mbox_bg_image);
            title = findViewById(R.id.mbox_title);
            strapLine = findViewById(R.id.mbox_strap_line);
            primaryAction = findViewById(R.id.mbox_primary_action);
            secondaryAction = findViewById(R.id.mbox_secondary_action);

        }
    }

    private void initialise(Context context, AttributeSet attrs, int defStyle) {
        // Injection is skipped when the application does not provide the legacy component, leaving
        // analytics and targetedContentModel null.
        if (context.getApplicationContext() instanceof HasUiLegacyComponent) {
            ((HasUiLegacyComponent) context.getApplicationContext()).getLegacyComponent().inject(this);
        }
        // Attributes are read only when given; otherwise layoutRes and fadingEdgesPx stay 0 and
        // autoFit stays false.
        if (attrs != null) {
            TypedArray theAttrs = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.mbox_view, defStyle, 0);
            layoutRes = theAttrs.getResourceId(R.styleable.mbox_view_layoutid, 0);
            fadingEdgesPx = theAttrs.getDimensionPixelOffset(R.styleable.mbox_view_fadingEdges, 0);
            autoFit = theAttrs.getBoolean(R.styleable.mbox_view_autoFit, true);
            // The typed array must be recycled after reading, as the framework requires.
            theAttrs.recycle();
        }

        inflateView(context);
    }

    /**
     * An offer needs at least one action uri and at least one of title or strap line.
     */
    private boolean isOfferValid(@Nullable TargetedOffer offer) {
        if (offer == null) {
            return false;
        }
        boolean isActionUriValid = !TextUtils.isEmpty(offer.primaryActionUri) || !TextUtils.isEmpty(offer.actionUri);
        boolean isTextContentValid = !TextUtils.isEmpty(offer.title) || !TextUtils.isEmpty(offer.strapLine);

        return isActionUriValid && isTextContentValid;
    }

    private boolean isViewVisible(@Nullable View view) {
        return view != null && view.getVisibility() == VISIBLE;
    }

    private HelixAppCloseListener getOfferWebViewCloseListener(FragmentActivity fragmentActivity) {
        return new HelixAppCloseListener() {
            @Override
            public void onHelixAppClose(JSONObject sdkResponse) {
                // A null response or a status other than success or error is ignored.
                if (sdkResponse != null) {
                    String status = sdkResponse.optString("status");
                    if ("success".equalsIgnoreCase(status)) {
                        // the offer is being submitted, so dismiss the container activity.
                        fragmentActivity.onBackPressed();
                    } else if ("error".equalsIgnoreCase(status)) {
                        // error occurred while submitting the offer, show the error dialog to the customer.
                        String errorMessage = sdkResponse.optString("message", "");
                        // Falls back to the generic server failure text when the message is
                        // missing or empty.
                        if (errorMessage.length() == 0) {
                            errorMessage = fragmentActivity.getString(com.fenletra.netbank.ui.base.R.string.failed_server_response);
                        }
                        ErrorDialog.newInstance("Error", errorMessage)
                                .show(fragmentActivity, "errorDialog");
                    }
                }
            }
        };
    }
}
