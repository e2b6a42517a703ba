/*
 * Shows a two-screen onboarding dialog that prompts either for online statement delivery or for
 * adding a TFN; the type chosen at construction selects the texts, icon, deep link and analytics
 * tags. show builds an OnboardingRenderer whose layout callback runs initializeView to bind views
 * and listeners. On screen one, the main button opens the deep link, records the online state and
 * dismisses the dialog, while the reminder text switches to screen two. There, the same button
 * plays a settings cog animation that ends by recording the online state and dismissing, and the
 * dismiss listener records that state as well. The activity is held weakly, and each entry point
 * returns early once it is gone.
 */
package com.fenletra.netbank.feature.statements.view;

import android.content.DialogInterface;
import android.graphics.Point;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.OnboardingRenderer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class StatementsTfnOnboarding {

    public static final int ONBOARDING_TYPE_STATEMENT = 1001;
    public static final int ONBOARDING_TYPE_TFN = 1002;

    /**
     * Lint-only annotation that limits the constructor's type argument to the two constants;
     * SOURCE retention keeps it out of the class file.
     */
    @IntDef({ONBOARDING_TYPE_STATEMENT, ONBOARDING_TYPE_TFN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    private final int PAGE_ONE_FADE_IN_ANIMATION = 1001;
    private final int SETTING_BUTTON_ANIMATION = 1002;
    /**
     * Cog offsets in dp, converted to pixels in settingsCogAnimation.
     */
    private final int SETTING_COG_PADDING = 26;
    private final int SETTING_COG_WIDTH = 86;


    private static final String OMNITURE_PAGE_NAME = "onboarding:estatements";

    /**
     * Statement-flow tags get the account's product code appended; the TFN tags are sent as they
     * stand.
     */
    private static final String OMNITURE_TAG_INTERACTION = "change-to-online:";
    private static final String OMNITURE_TAG_LATER = "maybe-later:";
    private static final String OMNITURE_TFN_PAGE_NAME = "onboarding:tfn";
    private static final String OMNITURE_TAG_INTERACTION_TFN_ADD = "TFN_OB_Add_TFN";
    private static final String OMNITURE_TAG_INTERACTION_TFN_LATER = "TFN_OB_Not_Now";

    private LinearLayout mLayout;
    private ImageView mPostBoxIcon;
    private TextView mPostBoxText;
    private TextView mDeliveryPrefText;
    private TextView mReminderText;
    private Button mDeliveryPrefefSSOBtn;
    private Analytics analytics;


    private Account mAccount;
    private StatementSummaryUtils mStatementSummaryUtils;
    /**
     * A weak reference, so this helper does not keep the activity alive; every use checks for null
     * first.
     */
    private WeakReference<FragmentActivity> mReference;
    /**
     * Set only in initializeView, so the methods that dismiss or animate need the layout to have
     * rendered first.
     */
    private OnboardingRenderer mOnboardingRenderer;
    private int mOnboardingType;

    public StatementsTfnOnboarding(FragmentActivity activity, Account account, StatementSummaryUtils statementSummaryUtils,
                                   Analytics analytics, @Type int onboardingType) {
        // Only stores references; nothing is shown until show is called.
        mAccount = account;
        mStatementSummaryUtils = statementSummaryUtils;
        mReference = new WeakReference<>(activity);
        mOnboardingType = onboardingType;
        this.analytics = analytics;
    }

    /**
     * Records the online state for the current type, then dismisses the renderer.
     */
    private void dismissDialogAndUpdatedSDMToOnline() {
        updateDeliveryPreferenceToOnline();

        mOnboardingRenderer.dismiss();
    }

    /**
     * A TFN dialog gives "TFN_OB_Not_Now"; a statement dialog on a credit card account gives
     * "maybe-later:CC".
     */
    private String getLaterButtonOmnitureString() {
        return mOnboardingType == ONBOARDING_TYPE_TFN ? OMNITURE_TAG_INTERACTION_TFN_LATER : OMNITURE_TAG_LATER + mAccount.getProductCode();
    }

    /**
     * These selectors pick the TFN resource when the type is TFN and the statement resource
     * otherwise, so any other value falls to the statement variant.
     */
    private int getOnboardingScreen1StringResource() {
        return mOnboardingType == ONBOARDING_TYPE_TFN ? NetbankResourceIds.string.statement_onboard_screen1_tfn_text1
                : NetbankResourceIds.string.statement_onboard_screen1_text1;
    }

    private int getOnboardingScreen2StringResource() {
        return mOnboardingType == ONBOARDING_TYPE_TFN ? NetbankResourceIds.string.statement_onboard_screen2_tfn_text1
                : NetbankResourceIds.string.statement_onboard_screen2_text1;
    }

    private int getPostBoxResource() {
        return mOnboardingType == ONBOARDING_TYPE_TFN ? NetbankResourceIds.drawable.ic_statements_onboarding_tfn
                : NetbankResourceIds.drawable.ic_statements_onboarding_post_box;
    }

    private int getSsoButtonStringResource() {
        return mOnboardingType == ONBOARDING_TYPE_TFN ? NetbankResourceIds.string.statement_onboard_screen1_tfn_text3
                : NetbankResourceIds.string.statement_onboard_screen1_text3;
    }

    private String getSsoJumpUrl() {
        return mOnboardingType == ONBOARDING_TYPE_TFN ? mStatementSummaryUtils.getTfnJumpUrl() : mStatementSummaryUtils.getStatementPreferenceJumpUrl();
    }

    /**
     * Runs from the renderer's layout callback, storing the renderer and binding screen one; if
     * the activity is gone it returns before touching views, leaving mOnboardingRenderer unset.
     */
    private void initializeView(OnboardingRenderer renderer, View view) {
        FragmentActivity activity = mReference.get();
        if (activity == null) {
            return;
        }

        mOnboardingRenderer = renderer;
        mLayout = view.findViewById(NetbankResourceIds.ViewIdResources.statement_onboarding_feature2_layout);
        mPostBoxIcon = view.findViewById(NetbankResourceIds.ViewIdResources.statements_onboard_postbox);
        mPostBoxText = view.findViewById(NetbankResourceIds.ViewIdResources.statements_onboard_postbox_text);
        mDeliveryPrefText = view.findViewById(NetbankResourceIds.ViewIdResources.statements_onboard1_text2);

        mDeliveryPrefefSSOBtn = view.findViewById(NetbankResourceIds.ViewIdResources.statements_change_preference_btn);
        // On screen one, the deep link opens first, then the online state is stored and the dialog
        // dismissed; updateOnboardingView later replaces this listener on the same button.
        InstrumentationCallbacks.setOnClickListenerCalled(mDeliveryPrefefSSOBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSsoPage();

                dismissDialogAndUpdatedSDMToOnline();
            }
        });

        mReminderText = view.findViewById(NetbankResourceIds.ViewIdResources.statements_onboard1_remind_me_text);
        // The string resource holds HTML markup, rendered through Html.fromHtml.
        mReminderText.setText(Html.fromHtml(activity.getResources().getString(NetbankResourceIds.string.statement_onboard_screen1_button_text)));
        InstrumentationCallbacks.setOnClickListenerCalled(mReminderText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to screen two instead of closing the dialog.
                updateOnboardingView();
            }
        });

        updateOnboardingScreen1TextAndIcon(activity);
    }

    /**
     * The statement flow tracks through Analytics and sends an ei value, e.g. product code "DDA"
     * gives "OB-ChngStatePref-DDA:CA"; the TFN flow queues an Omniture interaction and passes null
     * extra data. The host activity must be a BaseMvpActivity because of the cast on the deep link
     * call.
     */
    private void openSsoPage() {
        FragmentActivity activity = mReference.get();
        if (activity == null) {
            return;
        }

        Map<String, String> extraAnalyticsTrackingData = null;

        if(mOnboardingType == ONBOARDING_TYPE_STATEMENT) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName("account-details-view:cards-accounts")
                    .section("onboarding:estatements")
                    .interactionWithoutIntPrefix(OMNITURE_TAG_INTERACTION + mAccount.getProductCode())
                    .build());
            extraAnalyticsTrackingData = new HashMap<>();
            extraAnalyticsTrackingData.put("ei",
                    String.format("%s-%s:CA", StatementSummaryUtils.SSO_ONBOARDING_PAGE_EI_TAG,
                            mAccount.getProductCode()));
        } else {
            OmnitureAnalyticsUtils.queueTrackInteraction(OMNITURE_TFN_PAGE_NAME, OMNITURE_TAG_INTERACTION_TFN_ADD);
        }

        ProductsCategoryAnalyticsUtils.openProductsDeepLink((BaseMvpActivity) activity, getSsoJumpUrl(),
                extraAnalyticsTrackingData, null);
    }

    /**
     * The delivery preference text is shown only for the statement type.
     */
    private void updateDeliveryPreferenceVisiblity() {
        mDeliveryPrefText.setVisibility(mOnboardingType == ONBOARDING_TYPE_STATEMENT ? View.VISIBLE : View.GONE);
    }

    private void updateOnboardingScreen1TextAndIcon(FragmentActivity activity) {
        mPostBoxIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), getPostBoxResource(), null));
        mPostBoxText.setText(activity.getString(getOnboardingScreen1StringResource()));
        mDeliveryPrefefSSOBtn.setText(activity.getString(getSsoButtonStringResource()));
        updateDeliveryPreferenceVisiblity();
    }

    /**
     * Screen two swaps the icon for the cog, shows the type's screen-two text, hides the reminder
     * and delivery texts and relabels the button.
     */
    private void updateOnboardingScreen2(FragmentActivity activity) {
        mPostBoxIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), NetbankResourceIds.drawable.ic_statement_onboard_settings_cog, null));
        mPostBoxText.setText(activity.getString(getOnboardingScreen2StringResource()));
        mReminderText.setVisibility(View.GONE);
        mDeliveryPrefText.setVisibility(View.GONE);
        mDeliveryPrefefSSOBtn.setText(activity.getString(BaseResources.string.ok_got_it));
    }

    /**
     * Reminder tap handler: it stores the account's statement delivery onboarding state as ONLINE,
     * switches to screen two and rebinds the button to the cog animation. It then queues
     * accessibility announcements of the new text and button label, and tracks the later
     * interaction.
     */
    private void updateOnboardingView() {
        FragmentActivity activity = mReference.get();
        if (activity == null) {
            return;
        }

        mStatementSummaryUtils.setStatementDeliveryPreferenceOnboardState(mAccount, StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_ONLINE);
        updateOnboardingScreen2(activity);

        InstrumentationCallbacks.setOnClickListenerCalled(mDeliveryPrefefSSOBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsCogAnimation();
            }
        });
        AccessibilityUtils.queueEventOnWindowsChanged(activity, activity.getString(getOnboardingScreen2StringResource()));
        AccessibilityUtils.queueEventOnWindowsChanged(activity, activity.getString(BaseResources.string.ok_got_it));

        if (mOnboardingType == ONBOARDING_TYPE_STATEMENT) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName("account-details-view:cards-accounts")
                    .section(OMNITURE_PAGE_NAME)
                    .interactionWithoutIntPrefix(getLaterButtonOmnitureString())
                    .build());
        } else {
            // In the TFN flow this uses the TFN page name, paired with the TFN later
            // tag.
            OmnitureAnalyticsUtils.queueTrackInteraction(OMNITURE_TFN_PAGE_NAME, getLaterButtonOmnitureString());
        }
    }

    public void settingsCogAnimation() {
        FragmentActivity activity = mReference.get();
        if (activity == null) {
            return;
        }

        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        // Without pivot arguments, ScaleAnimation scales about the view's top-left corner,
        // shrinking it to 35 percent over 500 ms.
        Animation fade_out = new ScaleAnimation(1, 0.35f, 1, 0.35f);
        fade_out.setDuration(500);
        fade_out.setInterpolator(new DecelerateInterpolator());

        // false, so each child keeps its own DecelerateInterpolator instead of sharing one from
        // the set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fade_out);

        // Shrink the cog and move it towards the top-right corner of the screen
        float yPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SETTING_COG_PADDING, activity.getResources().getDisplayMetrics());
        float cogImageWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SETTING_COG_WIDTH, activity.getResources().getDisplayMetrics());
        // On a 1080 px wide screen at density 3, the cog width of 86 dp is 258 px, so translateX
        // is 822; the padding of 26 dp is 78 px, so the cog rises 78 px.
        float translateX = screenSize.x - cogImageWidth;
        Animation moveAnimation = new TranslateAnimation(0, translateX, 0, -yPadding);
        moveAnimation.setDuration(500);
        moveAnimation.setInterpolator(new DecelerateInterpolator());
        animationSet.addAnimation(moveAnimation);
        // Fill after keeps the shrunken, moved cog in place once the animation ends instead of
        // snapping it back.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        // The completion runnable dismisses the renderer and records the online state.
        mOnboardingRenderer.enqueueTask(mPostBoxIcon, animationSet, new Runnable() {

            @Override
            public void run() {
                mOnboardingRenderer.dismiss();
                dismissDialogAndUpdatedSDMToOnline();
            }
        });
        mOnboardingRenderer.resumeTasks();
        // Tracks the later tag for both types, paired with the TFN or statement page name.
        OmnitureAnalyticsUtils.queueTrackInteraction(
                mOnboardingType == ONBOARDING_TYPE_TFN ? OMNITURE_TFN_PAGE_NAME : OMNITURE_PAGE_NAME,
                getLaterButtonOmnitureString());
    }

    /**
     * Builds a cancelable renderer on the statement onboarding layout and activates it; nothing is
     * shown if the activity is already gone.
     */
    public void show() {
        FragmentActivity activity = mReference.get();
        if (activity == null) {
            return;
        }

        OnboardingRenderer onboardingRender = new OnboardingRenderer.Builder().setHost(activity).
                setLayoutRes(NetbankResourceIds.layout.dialog_statement_preference_onboarding).
                setCancelable(true)
                .setCallback(new OnboardingRenderer.OnboardingCallback() {
                    @Override
                    public void onLayoutRender(OnboardingRenderer renderer, View view) {
                        initializeView(renderer, view);
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Any dismissal reported here records the online state, so it is written
                        // even when no button was tapped.
                        updateDeliveryPreferenceToOnline();
                    }
                }).build();
        onboardingRender.activate();
    }

    /**
     * The statement type writes the account's statement state, while the TFN type goes through
     * setTfnOnboardState, which ignores the write once the state is already ONLINE. This runs from
     * the button paths and from onDismiss, so it may run more than once per dialog, each time
     * storing the same value.
     */
    public void updateDeliveryPreferenceToOnline() {
        FragmentActivity activity = mReference.get();
        if (activity == null) {
            return;
        }

        if(mOnboardingType == ONBOARDING_TYPE_STATEMENT) {
            mStatementSummaryUtils.setStatementDeliveryPreferenceOnboardState(mAccount, StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_ONLINE);
        } else {
            mStatementSummaryUtils.setTfnOnboardState(mAccount.getAccountNumber(), StatementSummaryUtils.STMT_PREFERENCE_ONBOARDING_ONLINE);
        }
    }
}
