/*
 * Runs a paged transaction notification onboarding flow for the account named by the account hash
 * extra, with different analytics naming for business accounts. onCreate inflates the layout and
 * then calls presenter.onCreate(). From there the presenter chooses pages through the show*
 * methods, each of which swaps a fragment into the master placeholder. The fragments call back
 * through the listener methods, which log an interaction and forward to the presenter.
 * onUpdateActionBar stores the back flag and page tag that onBackPressed uses. Completion paths
 * record the onboarding as shown before showing a confirmation page.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.databinding.ActivityTransactionNotificationSettingsBinding;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.OnboardingConfirmationFragment;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.OnboardingErrorFragment;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.OnboardingSettingsOptInFragment;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.StayInControlFragment;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import javax.inject.Inject;

public class TransactionNotificationOnboardingActivity extends Hilt_TransactionNotificationOnboardingActivity<TransactionNotificationOnboardingView, TransactionNotificationOnboardingPresenter> implements TransactionNotificationOnboardingView, StayInControlFragment.StayInControlFragmentListener, OnboardingSettingsOptInFragment.OnboardingSettingsFragmentListener, OnboardingErrorFragment.OnboardingErrorFragmentListener, OnboardingConfirmationFragment.OnboardingConfirmationFragmentListener {
    /**
     * Tags for the shown fragments. The page 3 tag is reused by every confirmation variant,
     * including the business success, partial-success and turned-off screens.
     */
    private static final String FRAGMENT_TAG_ONBOARDING_PAGE_1 = "notificationPage1";
    private static final String FRAGMENT_TAG_ONBOARDING_PAGE_2 = "notificationPage2";
    private static final String FRAGMENT_TAG_ONBOARDING_PAGE_3 = "notificationPage3";
    private static final String FRAGMENT_TAG_ONBOARDING_ERROR_PAGE = "errorPage";
    
    /**
     * Set by Hilt injection before onCreate runs, and returned by createPresenter().
     */
    @Inject
    protected TransactionNotificationOnboardingPresenter transactionNotificationOnboardingPresenter;

    /**
     * These two references are not injected. They are assigned from the app component in onCreate,
     * so they are null before that.
     */
    OnboardingManager onboardingManager;
    Analytics analytics;

    /**
     * Read from the intent in onCreate. It decides both the analytics section and whether the
     * presenter's business (BTA) page-2 path is taken.
     */
    private boolean isBusinessAccount;
    /**
     * False until onUpdateActionBar first runs, so back presses are ignored until a page enables
     * them.
     */
    private  boolean enableBack;
    private String pageTag;

    View divideView;
    View rootView;
    ActivityTransactionNotificationSettingsBinding viewBinding;

    public static Intent createIntent(Context context, String accountHash) {
        // Defaults to a non-business account.
        return createIntent(context, accountHash,false);
    }


    public static Intent createIntent(Context context, String accountHash, Boolean isBusinessAccount) {
        Intent intent = new Intent(context, TransactionNotificationOnboardingActivity.class);
        // These extra keys must match the ones read in onCreate, onOnboardingPage2NextClick and
        // showBTAOnboardingSuccess.
        intent.putExtra("accounthash", accountHash);
        intent.putExtra("IsBusinessAccount",isBusinessAccount);
        return intent;
    }

    @Override
    public TransactionNotificationOnboardingPresenter createPresenter() {
        return transactionNotificationOnboardingPresenter;
    }

    private void showFragment(Fragment fragment, String tag){
        // Each page replaces the previous fragment and is added to the back stack. A permitted
        // back press therefore returns to the earlier page, using the pop animations (the last
        // two) in place of the enter and exit ones.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left_animation, R.anim.slide_out_left_animation, R.anim.slide_in_right_animation, R.anim.slide_out_right_animation)
                .replace(R.id.master_fragment_placeholder,fragment, tag).setTransition(FragmentTransaction.TRANSIT_NONE).addToBackStack(null).commit();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the current page has disabled back, the press is swallowed entirely: nothing is
        // logged and no navigation happens.
        if(enableBack){
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName(pageTag)
                    .interaction("back")
                    .build());
            super.onBackPressed();
        }
    }

    @Override
    public void onCloseError() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("transaction-notifications")
                .pageName("onboarding-error")
                .interaction("ok")
                .build());
        // Closing the error page ends the whole flow rather than popping back to the previous
        // page.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before the content view is set. The toolbar then receives edge-to-edge padding
        // so it stays clear of the system bars.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        isBusinessAccount = getIntent().getBooleanExtra("IsBusinessAccount",false);
        // Both come from the app component, which is only read after super.onCreate.
        analytics = getAppComponent().getAnalytics();
        onboardingManager = getAppComponent().getOnboardingManager();
        viewBinding = ActivityTransactionNotificationSettingsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        setupToolbar();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);
        }

        divideView = viewBinding.divider;
        rootView = viewBinding.rootView;

        // The layout binding is the settings screen's, so for onboarding the divider is hidden and
        // the root background is recoloured.
        divideView.setVisibility(View.GONE);
        rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), com.fenletra.honeycomb.R.color.background, null));

        // Called last, so the view fields, analytics and onboarding manager used by the show* and
        // onUpdateActionBar callbacks are already set.
        presenter.onCreate();

    }

    @Override
    public void onFinishOnboarding(boolean isOffSelected) {
        // Business accounts always log "ok-got-it" on the BTA success page. Otherwise the
        // interaction depends on the choice. For example, isOffSelected true logs "next", and
        // false logs "ok-got-it".
        if(isBusinessAccount){
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("accounts-view")
                    .pageName("bta-onboarding-ir-success")
                    .interaction("ok-got-it")
                    .build());
        }
        else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("opt-in-confirmation")
                    .interaction(isOffSelected ? "next" : "ok-got-it")
                    .build());
        }
        this.finish();
    }

    @Override
    public void onOnboardingPage1NextClick() {
        if(isBusinessAccount){
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("accounts-view")
                    .pageName("bta-onboarding-ir-preferences")
                    .interaction("next")
                    .build());
        }else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("transaction-notification-onboarding")
                    .interaction("next")
                    .build());
        }
        presenter.onOnboardingPage1NextClick();
    }

    @Override
    public void onOnboardingPage2NextClick(boolean isCreditSelected, boolean isDebitSelected) {
        // If the extra is absent, this is null and is passed to the presenter unchanged.
        String accountHash = getIntent().getStringExtra("accounthash");
        if(isBusinessAccount){
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("accounts-view")
                    .pageName("bta-onboarding-ir-toggle")
                    .interaction("next")
                    .build());
            presenter.onOnboardingPage2NextClickForBTA(accountHash, isCreditSelected, isDebitSelected);
        }
        else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("transaction-notification-onboarding-settings")
                    .interaction("next")
                    .build());
            presenter.onOnboardingPage2NextClick(accountHash,isCreditSelected,isDebitSelected);
        }
    }

    @Override
    public void onUpdateActionBar(String title, boolean needBack, String pageTag) {
        // Kept for onBackPressed, which uses the flag to allow or block back and the tag as the
        // analytics page name.
        this.enableBack = needBack;
        this.pageTag = pageTag;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(needBack);
            actionBar.setDisplayHomeAsUpEnabled(needBack);
        }
        divideView.setVisibility(View.GONE);

        // Page views go to the same section the interaction events use for this account type.
        String section = isBusinessAccount ? "accounts-view" : "transaction-notifications";

        analytics.trackPage(new TrackPageDto.Builder()
                .section(section)
                .pageName(pageTag)
                .build());
    }

    @Override
    public void showBTAOnboardingSuccess(Boolean isPartialSuccess) {
        String accountHash = getIntent().getStringExtra("accounthash");
        // Marks onboarding as shown per account by appending the hash to a fixed prefix. For
        // example, hash "abc" gives key "business_transaction_account_abc".
        onboardingManager.setFeatureOnboardingShown("business_transaction_account_".concat(accountHash));
        // Partial success uses the info icon and partial title, while full success uses the
        // success icon and page-3 title. Both use the business subtitle, and they differ in the
        // sixth argument (true for partial, false for full).
        Fragment fragment = isPartialSuccess ?
                    OnboardingConfirmationFragment.newInstance(
                            getString(R.string.bta_transaction_notification_onboarding_partial_success_title),
                            getString(R.string.bta_transaction_notification_onboarding_subtitle_page_3),
                            false,
                            com.fenletra.honeycomb.R.drawable.icon_message_info64,
                            getString(com.fenletra.netbank.ui.base.R.string.ok_got_it),
                            true,
                            false)
                : OnboardingConfirmationFragment.newInstance(
                getString(R.string.transaction_notification_onboarding_title_page_3),
                getString(R.string.bta_transaction_notification_onboarding_subtitle_page_3),
                false,
                com.fenletra.honeycomb.R.drawable.icon_message_success64,
                getString(com.fenletra.netbank.ui.base.R.string.ok_got_it),
                false,
                false);
        showFragment(fragment, FRAGMENT_TAG_ONBOARDING_PAGE_3);

        analytics.trackPage(new TrackPageDto.Builder()
                .section("accounts-view")
                .pageName(isPartialSuccess ? "bta-onboarding-ir-partial-success" : "bta-onboarding-ir-success")
                .build());

    }

    @Override
    public void showErrorPage() {
        // The error fragment receives the business flag so it can match the account type.
        showFragment(OnboardingErrorFragment.newInstance(isBusinessAccount), FRAGMENT_TAG_ONBOARDING_ERROR_PAGE);
    }

    @Override
    public void showNotificationTurnedOffView() {
        // Records the general transaction notification key, not the per-account business key that
        // showBTAOnboardingSuccess writes.
        onboardingManager.setFeatureOnboardingShown("IsTransactionNotificationOnboardingShown");
        showFragment(OnboardingConfirmationFragment.newInstance(
                getString(R.string.bta_transaction_notification_onboarding_title_warning_page_3),
                getString(R.string.bta_transaction_notification_onboarding_subtitle_warning_page_3),
                false,
                com.fenletra.honeycomb.R.drawable.icon_message_info64,
                getString(R.string.click_ok),
                true,
                false),
                FRAGMENT_TAG_ONBOARDING_PAGE_3);

        analytics.trackPage(new TrackPageDto.Builder()
                .section("accounts-view")
                .pageName("bta-onboarding-ir-no-toggle")
                .build());
    }

    @Override
    public void showNotificationTurnedOffWarningView() {
        // Uses the same shown-key as the other non-business completions, so whichever of these
        // pages appears, onboarding counts as shown.
        onboardingManager.setFeatureOnboardingShown("IsTransactionNotificationOnboardingShown");
        showFragment(OnboardingConfirmationFragment.newInstance(
                getString(R.string.transaction_notification_onboarding_title_warning_page_3),
                "",
                true,
                com.fenletra.honeycomb.R.drawable.icon_message_info64,
                getString(com.fenletra.netbank.ui.base.R.string.btn_okay),
                true,
                true),
                FRAGMENT_TAG_ONBOARDING_PAGE_3);
    }

    @Override
    public void showOnboardingPage1() {
        // Only business accounts log a page view here. The non-business page view is logged
        // through onUpdateActionBar.
        showFragment(StayInControlFragment.newInstance(isBusinessAccount),  FRAGMENT_TAG_ONBOARDING_PAGE_1);

        if(isBusinessAccount){
            analytics.trackPage(new TrackPageDto.Builder()
                    .section("accounts-view")
                    .pageName("bta-onboarding-ir-preferences")
                    .build());
        }
    }

    @Override
    public void showOnboardingPage2() {
        showFragment(OnboardingSettingsOptInFragment.newInstance(isBusinessAccount), FRAGMENT_TAG_ONBOARDING_PAGE_2);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // areNotificationsEnabled is false when notifications for this app are blocked in system
        // settings. The settings page still shows, and only an extra interaction is logged.
        boolean isPhoneNotificationTurnedOff = !notificationManagerCompat.areNotificationsEnabled();
        if (isPhoneNotificationTurnedOff) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("transaction-notification-onboarding-settings")
                    .interaction("phone-notifications-disabled")
                    .build());
        }

    }

    @Override
    public void showOnboardingPage3() {
        // Standard non-business completion: marks onboarding as shown, then shows the success
        // confirmation.
        onboardingManager.setFeatureOnboardingShown("IsTransactionNotificationOnboardingShown");
        showFragment(OnboardingConfirmationFragment.newInstance(
                getString(R.string.transaction_notification_onboarding_title_page_3),
                getString(R.string.transaction_notification_onboarding_sub_title_page_3),
                false,
                com.fenletra.honeycomb.R.drawable.icon_message_success64,
                getString(com.fenletra.netbank.ui.base.R.string.ok_got_it),
                false,
                true),
                FRAGMENT_TAG_ONBOARDING_PAGE_3);
    }

    @Override
    public void tagSettings(boolean isCreditSelected, boolean isDebitSelected) {
        // Logs two interactions, one per toggle. For example, a business account with credit on
        // and debit off logs "ir-it-on" and then "ir-lb-off".
        if(isBusinessAccount){
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("accounts-view")
                    .pageName("bta-onboarding-ir-toggle")
                    .interaction(isCreditSelected ? "ir-it-on" : "ir-it-off")
                    .build());
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("accounts-view")
                    .pageName("bta-onboarding-ir-toggle")
                    .interaction(isDebitSelected ? "ir-lb-on" : "ir-lb-off")
                    .build());
        }else {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("transaction-notification-onboarding-settings")
                    .interaction(isCreditSelected ? "incoming-payments-on" : "incoming-payments-off")
                    .build());
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("transaction-notification-onboarding-settings")
                    .interaction(isDebitSelected ? "outgoing-payments-on" : "outgoing-payments-off")
                    .build());
        }
    }
}
