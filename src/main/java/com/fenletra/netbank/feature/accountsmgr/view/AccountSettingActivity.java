/*
 * Hosts the account settings screen for the account passed in the "selectedAccountInfo" extra,
 * swapping the settings fragment and a currency reorder fragment in one placeholder. Whenever the
 * activity needs the settings fragment, for back handling, tracking, sharing or onboarding, it
 * looks it up by its class-name tag and skips the call if it is absent. When the
 * "essential_super_account_" extra is true, a three-slide onboarding overlay opens shortly after
 * creation. Finishing it either opens account details or shares them. Leaving it any other way
 * offers a three-button remind-me dialog. Currency reorder choices go to the travel money card
 * facade, and a ManageCurrencyOrderEvent later tells the reorder fragment it succeeded.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.factory.TravelMoneyCardEventFactory;
import com.fenletra.netbank.feature.accountdetails.view.CurrencyReorderFragment;
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.List;
import javax.inject.Inject;

/**
 * Implements the callbacks of both hosted fragments, so their clicks arrive here and are routed to
 * fragment swaps, back navigation or the facade.
 */
public class AccountSettingActivity extends BaseActivity
        implements AccountSettingFragment.AccountSettingActivityInterface,
        CurrencyReorderFragment.OnCurrencyReorderDoneClickListener {

    /**
     * Milliseconds between onCreate and opening the onboarding overlay.
     */
    private static final int DELAY_TO_SHOW_ONBOARDING = 100;
    @Inject
    TravelMoneyCardFacade travelMoneyCardFacade;
    @Inject
    SwitchbladeManager switchbladeManager;
    @Inject
    StatementSummaryUtils statementSummaryUtils;
    /**
     * Overlay currently shown; null before showOnboarding runs and again after closeOnboarding
     * dismisses it.
     */
    private OnboardingGenerator mGenerator;

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * The reorder fragment gets this activity as its listener, and the screen switches to the
     * currency-order title and sky background.
     */
    public void loadCurrencyOrderFragment(Account account) {
        CurrencyReorderFragment currencyReorderFragment = CurrencyReorderFragment.newInstance(account, this);
        // Passing true puts the swap on the back stack, so Back returns to the settings fragment;
        // the simple class name is also the tag onEventMainThread searches for.
        updateFragment(currencyReorderFragment, currencyReorderFragment.getClass()
                .getSimpleName(), true, com.fenletra.netbank.R.string.action_bar_title_set_currency_order,
                R.drawable.lifestyle_background_sky);
        // Adobe analytics
        final String interactionTravelMoneyCardSettings = "travel-money-card-settings";
        OmnitureAnalyticsUtils.queueTrackInteraction("account-details-view", interactionTravelMoneyCardSettings);
    }

    @Override
    public void onBackPressed() {
        // The settings fragment gets to run its own back handling first, but the default back
        // behaviour follows in every case, whether or not the fragment exists.
        AccountSettingFragment f = getFragmentByTag(AccountSettingFragment.class.getSimpleName());
        if (f != null) {
            f.handleBack();
        }
        super.onBackPressed();
    }

    @Override
    public void onCallUsClicked() {
        // ACTION_DIAL only prefills the dialer with the number URI from resources; the user still
        // places the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getResources()
                .getString(com.fenletra.netbank.R.string.call_cba_number_uri)));
        try {
            openExternalApp(intent, true);
        } catch (ActivityNotFoundException e) {
            // No app on this device can dial.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Lc.a_2.b(this);
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // setTitle dereferences getSupportActionBar() without a null check, so the toolbar layout
        // must be set first.
        setContentViewWithToolbar();
        setTitle();

        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            loadSettingFragment((Account) getIntent().getParcelableExtra("selectedAccountInfo"));
        }

        // Set up front, so a caller that used a request code gets RESULT_OK unless something later
        // replaces it.
        setResult(Activity.RESULT_OK);

        if (getIntent().getBooleanExtra("essential_super_account_", false)) {
            // Posted rather than shown inline, so it runs 100 ms later on the looper
            // LooperProvider returns.
            new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(this::showOnboarding,
                    DELAY_TO_SHOW_ONBOARDING);
        }
    }

    @Override
    public void onCurrencyOrderClick(Account account) {
        loadCurrencyOrderFragment(account);
    }

    @Override
    public void onCurrencyReorderDoneClick(String newCurrencyOrder, List<String> tempCurrencySet) {
        travelMoneyCardFacade.setCurrencyOrder(this, newCurrencyOrder, tempCurrencySet);
    }

    @Override
    public void onDefaultCurrencyHintClick() {
        onBackPressed();
    }

    /**
     * Runs on every destruction, including recreation for a configuration change, so the temporary
     * statement document is removed then too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Delete the temporary statement document
        statementSummaryUtils.deleteDocument();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(TravelMoneyCardEventFactory.ManageCurrencyOrderEvent event) {
        // The progress dialog is hidden even when the reorder fragment is gone, so it is not left
        // showing.
        hideProgressDialog();
        CurrencyReorderFragment f = (CurrencyReorderFragment) getFragmentByTag(CurrencyReorderFragment.class
                .getSimpleName());

        if (f != null) {
            f.handleSuccessfulReorder();
        }
    }

    @Override
    public void onReorderDiscardClick() {
        onBackPressed();
    }

    /**
     * Tells the settings fragment onboarding ended, then dismisses the overlay; clearing
     * mGenerator makes a repeated call skip the dismiss.
     */
    private void closeOnboarding() {
        AccountSettingFragment f = getFragmentByTag(AccountSettingFragment.class.getSimpleName());
        if (f != null) {
            f.updateGetStartedOnboardingExit();
        }

        if (mGenerator != null) {
            mGenerator.dismiss();
            mGenerator = null;
        }
    }

    /**
     * One listener serves all three remind-me buttons and tells them apart by view id. For
     * example, button1 stores the remind-next-time choice, closes the overlay and tracks
     * "onboard-remind-me-later-next-time". button2 closes without storing it. button3 only tracks,
     * so the overlay stays open.
     */
    private View.OnClickListener getRemindMeDialogListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonId = v.getId();
                if (buttonId == R.id.button1) {
                    remindESOnboardingNextTime();
                    closeOnboarding();
                    trackESGetStartedAction("onboard-remind-me-later-next-time");
                } else if (buttonId == R.id.button2) {
                    closeOnboarding();
                    trackESGetStartedAction("onboard-remind-me-later-dismiss");
                } else if (buttonId == R.id.button3) {
                    trackESGetStartedAction("onboard-remind-me-later-cancel");
                }
            }
        };
    }

    /**
     * Does nothing if a fragment with this tag already exists. Otherwise it passes the account and
     * the same flag that triggers onboarding.
     */
    private void loadSettingFragment(Account acc) {
        String tag = AccountSettingFragment.class.getSimpleName();
        AccountSettingFragment fragment = getFragmentByTag(tag);
        if (fragment == null) {
            fragment = AccountSettingFragment.newInstance(acc, getIntent().getBooleanExtra(
                    "essential_super_account_", false));
            // Both are 0, so updateFragment sets no title or window background. With false, this
            // fragment is the base of the back stack.
            final int playholderId = 0;
            final int titleId = 0;
            updateFragment(fragment, tag, false, titleId, playholderId);
            String interactionActNickname = "account details";
            OmnitureAnalyticsUtils.queueTrackPageByName("account-settings", interactionActNickname);
        }
    }

    private void remindESOnboardingNextTime() {
        AccountSettingFragment f = getFragmentByTag(AccountSettingFragment.class.getSimpleName());
        if (f != null) {
            f.remindESOnboardingNextTime();
        }
    }

    /**
     * Swaps the title for the custom view_action_bar layout and pads the toolbar for edge-to-edge
     * insets when a toolbar exists.
     */
    private void setTitle() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(com.fenletra.netbank.R.layout.view_action_bar);
        actionBar.setDisplayShowTitleEnabled(false);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);
        }
    }

    private void shareEssentialSuperAccountDetails() {
        AccountSettingFragment f = getFragmentByTag(AccountSettingFragment.class.getSimpleName());
        if (f != null) {
            f.shareAccountDetailsWithEmployer();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of its three buttons. All three
     * go to the same listener.
     */
    private void showESOnboardingRemindMeLaterDialog(int messageId,
                                                     int remindMeButtonId,
                                                     int alreadyDoneButtonId,
                                                     int cancelButtonId,
                                                     View.OnClickListener onButtonClick,
                                                     String tag) {

        final CommonDialog.Config config = new CommonDialog.Config();
        config.setCustomView(R.layout.dialog_three_vertical_buttons,
                        new CommonDialog.OnInflateListener() {
                            @Override
                            public void onCustomViewInflate(CommonDialog dialog, View contentView) {
                                // The layout's title view is hidden; only the message and button
                                // labels are filled from the given resource ids.
                                View title = contentView.findViewById(R.id.alertTitle);
                                title.setVisibility(View.GONE);

                                TextView message =
                                        (TextView) contentView.findViewById(com.fenletra.netbank.R.id.message);
                                TextView remindMeButton =
                                        (Button) contentView.findViewById(R.id.button1);
                                TextView alreadyDoneButton =
                                        (Button) contentView.findViewById(R.id.button2);
                                TextView cancelButton =
                                        (Button) contentView.findViewById(R.id.button3);

                                message.setText(messageId);
                                remindMeButton.setText(remindMeButtonId);
                                alreadyDoneButton.setText(alreadyDoneButtonId);
                                cancelButton.setText(cancelButtonId);
                            }
                        })
                .setViewClickListener(R.id.button1, onButtonClick)
                .setViewClickListener(R.id.button2, onButtonClick)
                .setViewClickListener(R.id.button3, onButtonClick)
                .setTheme(com.fenletra.honeycomb.R.style.DialogTheme)
                .setCancelable(false);

        CommonDialog.create(config).show(this, tag);
    }

    /**
     * Stores the overlay in mGenerator before activating it, so closeOnboarding can dismiss it.
     */
    private void showOnboarding() {
        // 160 is read as dp, scaled to pixels for the display density and rounded. At density 2.0
        // it becomes 320 px, passed as the second size argument with 0 as the first.
        final int numberOfDegreesToRotate = 160;
        mGenerator = new OnboardingGenerator.Builder()
                .setActivity(this)
                .setCancelable(true)
                .setBackgroundColor(com.fenletra.honeycomb.R.color.background)
                .setExitButtonRes(com.fenletra.honeycomb.R.drawable.icon_control_close24)
                .setIndicatorColor(R.color.cba_black_transparent_70)
                .setNextButtonRes(R.drawable.ic_next_onboarding)
                .setDefaultImageSize(0,
                        Math.round(TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, numberOfDegreesToRotate,
                                getResources().getDisplayMetrics())))
                .addEntity(new OnboardingGenerator.Entity()
                        .setMessage(getString(com.fenletra.netbank.R.string.essential_super_onboarding_slide1_message))
                        .setImageRes(com.fenletra.netbank.R.drawable.art_onboarding_level3_essential_super_01)
                        .setTextStyle(R.style.HeadingStyle2))
                .addEntity(new OnboardingGenerator.Entity()
                        .setMessage(getString(com.fenletra.netbank.R.string.essential_super_onboarding_slide2_message))
                        .setImageRes(com.fenletra.netbank.R.drawable.art_onboarding_level3_essential_super_02)
                        .setTextStyle(R.style.HeadingStyle2))
                .addEntity(new OnboardingGenerator.Entity()
                        .setMessage(getString(com.fenletra.netbank.R.string.essential_super_onboarding_slide3_message))
                        .setImageRes(com.fenletra.netbank.R.drawable.art_onboarding_level3_essential_super_03)
                        .setTextStyle(R.style.HeadingStyle2))
                .setOnCompleteListener(new OnboardingGenerator.OnCompleteListener() {
                    @Override
                    public void onComplete(boolean isDone) {
                        // When done, the feature switch chooses between the native account details
                        // screen and sharing details with an employer. The overlay then closes and
                        // "onboard-done" is tracked. Otherwise the overlay stays and the remind-me
                        // dialog asks what to do.
                        if (isDone) {
                            if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getSuperGuaranteeNativeScreen())) {
                                showSGAccountDetails();
                            } else {
                                shareEssentialSuperAccountDetails();
                            }
                            closeOnboarding();
                            trackESGetStartedAction("onboard-done");
                        } else {
                            showESOnboardingRemindMeLaterDialog(
                                    com.fenletra.netbank.R.string.essential_super_remind_me_message,
                                    com.fenletra.netbank.R.string.essential_super_remind_me_btn_title,
                                    com.fenletra.netbank.R.string.essential_super_remind_me_btn_already_done,
                                    com.fenletra.netbank.R.string.essential_super_remind_me_btn_cancel,
                                    getRemindMeDialogListener(), "");
                        }
                    }
                })
                .build();

        mGenerator.activate();
    }

    private void showSGAccountDetails() {
        AccountSettingFragment f = getFragmentByTag(AccountSettingFragment.class.getSimpleName());
        if (f != null) {
            // Read again from the launching intent, so it is whatever the "selectedAccountInfo"
            // extra holds.
            Account account = getIntent().getParcelableExtra("selectedAccountInfo");
            f.startSuperGuaranteeAccountDetailsActivity(account);
            f.trackInteraction(new TrackInteractionDto.Builder().section("cards-accounts")
                    .subSection("accounts-view")
                    .interactionWithoutIntPrefix("sg-native-screen").build());
        }
    }

    /**
     * Tracking goes through the settings fragment, so nothing is recorded when it is absent.
     */
    private void trackESGetStartedAction(String data) {
        AccountSettingFragment f = getFragmentByTag(AccountSettingFragment.class.getSimpleName());
        if (f != null) {
            f.trackInteraction(new TrackInteractionDto.Builder().section("accounts-view")
                    .pageName("ess-super")
                    .interactionWithoutIntPrefix(data).build());
        }
    }

    /**
     * Replaces the placeholder's fragment, skipping all work for a null fragment or a finishing
     * activity. An empty tag falls back to the fragment's simple class name.
     */
    private void updateFragment(Fragment fragment, String tag, boolean isAddToBackStack, int title,
                                int placeholderId) {
        if ((null != fragment) && !isFinishing()) {
            if (TextUtils.isEmpty(tag)) {
                tag = fragment.getClass()
                        .getSimpleName();
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            fragmentTransaction.replace(com.fenletra.netbank.R.id.master_fragment_placeholder,
                    fragment, tag);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);

            if (isAddToBackStack) {
                fragmentTransaction.addToBackStack(tag);
            }

            // Does not throw if the activity state was already saved, though the transaction can
            // then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();

            // 0 means leave unchanged, for both the title and the background resource.
            if (title != 0) {
                getSupportActionBar().setTitle(getString(title));
            }

            if (placeholderId != 0) {
                getWindow().setBackgroundDrawableResource(placeholderId);
            }
        }
    }

    /**
     * A requestCode of 0 uses plain startActivity, so no result returns. Any other value uses
     * startActivityForResult, and the caller can receive the RESULT_OK set in onCreate.
     */
    public static void launchAccountSetting(Activity activity, Account account, int requestCode) {
        Intent intent = new Intent(activity, AccountSettingActivity.class);
        intent.putExtra("selectedAccountInfo", account);
        if (requestCode != 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
