/*
 * Shows and edits transaction notification settings. onCreate binds the views, reads an optional
 * account from the intent and passes it to presenter.onViewCreated. The presenter then calls back
 * into the view methods here, which either list eligible accounts or show a DDA or credit card
 * rule fragment in the placeholder, each under its own tag. Fragment listener callbacks track an
 * interaction and forward to the presenter. The presenter's update calls are routed to whichever
 * rule fragment the tag lookup finds, chosen by isCreditCard. Fields such as analytics are set in
 * onCreate, so the other methods rely on it having run.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.accounts.interfaces.business.analytics.AccountOmnitureProductId;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.databinding.ActivityTransactionNotificationSettingsBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountnotifications.fragment.EligibleAccountListFragment;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain.AccountRule;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.IncomingRuleFragment;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.OutgoingRuleFragment;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.TransactionNotificationRuleFragment;
import com.fenletra.netbank.feature.notificationsettings.widget.SettingsCheckWidget;
import com.fenletra.netbank.utils.IntentUtils;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Transaction Notification Settings View Page.
 */
public class TransactionNotificationSettingsActivity
        extends Hilt_TransactionNotificationSettingsActivity<TransactionNotificationSettingsView,
        TransactionNotificationSettingsPresenter>
        implements TransactionNotificationSettingsView,
        EligibleAccountListFragment.EligibleAccountListFragmentListener,
        OutgoingRuleFragment.OutgoingRuleFragmentListener,
        IncomingRuleFragment.IncomingRuleFragmentListener
{

    // for dependency injection
    @Inject
    protected TransactionNotificationSettingsPresenter presenter;

    /**
     * Taken from the app component in onCreate rather than injected; it stays null until then, so
     * every tracking call here depends on onCreate having run first.
     */
    Analytics analytics;

    /**
     * Extra key written by createIntent and read back in onCreate; both sides must use this same
     * key.
     */
    private static final String EXTRA_ACCOUNT = "accountExtra";
    /**
     * These tags let later calls find the shown fragment again: the DDA and credit card tags
     * decide which rule fragment an update reaches, and the list tag is checked on back press.
     */
    private static final String FRAGMENT_TAG_DDA_NOTIFICATION_RULE = "notificationRuleTag";
    private static final String FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE =
            "creditCardNotificationRuleTag";
    private static final String FRAGMENT_TAG_ELIGIBLE_ACCOUNT_List = "accountListTag";

    /**
     * True when the intent carried an account; onBackPressed then finishes the activity.
     */
    private boolean isAccountPassedIn;
    /**
     * Set only by showEligibleAccountList from the size of the last list shown, and false until
     * that runs.
     */
    private boolean hasEligibleAccounts;

    /**
     * These view fields are copied from viewBinding in onCreate and are null before that.
     */
    View divideView;
    View rootView;

    SettingsCheckWidget settingsCheck;
    Toolbar toolbar;
    FrameLayout mainLayout;

    /**
     * Inflated in onCreate; the view fields below are taken from it.
     */
    ActivityTransactionNotificationSettingsBinding viewBinding;

    /**
     * New instance creator for this activity.
     *
     * @param context The context.
     * @param account The account object to show the settings for. Can be null.
     * @return The intent.
     */
    public static Intent createIntent(Context context, Account account) {
        // The account is stored under EXTRA_ACCOUNT even when null; onCreate then reads null and
        // treats the screen as opened without an account.
        Intent intent = new Intent(context, TransactionNotificationSettingsActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);

        return intent;
    }

    /**
     * Shows the fragment with the account transaction settings.
     *
     * @param fragment The fragment to show.
     * @param fragmentTag The fragment tag.
     */
    private void showFragment(Fragment fragment, String fragmentTag) {
        // Replaces whatever sits in the placeholder and records the change on the back stack, so
        // back returns to the previous fragment, such as the account list. The four animations are
        // enter and exit, then the pop-enter and pop-exit used when going back.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left_animation,
                    R.anim.slide_out_left_animation,
                    R.anim.slide_in_right_animation,
                    R.anim.slide_out_right_animation)
                .replace(R.id.master_fragment_placeholder, fragment, fragmentTag)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    /**
     *
     * Tag back press for non eligible accounts
     *
     */
    private void tagBackPressForNonEligibleAccounts() {
        // back press related only to eligible accounts and only track in non-eligible state
        EligibleAccountListFragment eligibleAccountListFragment =
                (EligibleAccountListFragment)getSupportFragmentManager()
                        .findFragmentByTag(FRAGMENT_TAG_ELIGIBLE_ACCOUNT_List);

        // Tracks the back interaction only when a fragment is found under the list tag and the
        // last list shown was empty; with accounts present, or with no list fragment, nothing is
        // tracked.
        if (eligibleAccountListFragment != null && !hasEligibleAccounts) {
               analytics.trackInteraction(
                new TrackInteractionDto.Builder()
                  .section("transaction-notifications")
                    .pageName("no-eligible-accounts")
                    .interaction("back")
                    .build());
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }


    @Override
    public void createOrUpdateRuleForAmount(String accountId,
            String ruleType,
            boolean isDomestic,
            String minimumAmt,
            String createOrUpdate) {
        // The interaction name comes from ruleType, then isDomestic: "incoming" gives
        // local-incoming-amount-change whatever isDomestic is; otherwise true gives
        // local-outgoing-amount-change and false gives international-outgoing-amount. ruleType
        // must not be null, since equals is called on it.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("transaction-notifications")
                .pageName("transaction-notifications-settings")
                .interaction(ruleType.equals(
                        "incoming")? "local-incoming-amount-change" : isDomestic?
                        "local-outgoing-amount-change":"international-outgoing-amount")
                .productId("SS1009")
                .milestone("complete-selfservice")
                .build());
        // Called only after the interaction is tracked, with every argument passed on unchanged.
        presenter.onUpdateAmount(accountId,
                ruleType,
                isDomestic,
                minimumAmt,
                createOrUpdate);
    }

    @Override
    public void createOrUpdateRuleForSwitch(
            String accountId,
            String ruleType,
            boolean isDomestic,
            String minimumAmt,
            String createOrUpdate) {
        // Same choice as for amounts but with switch-on names; for example, any ruleType other
        // than "incoming" with isDomestic false tracks outgoing-payment-international-on.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("transaction-notifications")
                .pageName("transaction-notifications-settings")
                .interaction(ruleType.equals(
                        "incoming")?"incoming-payment-domestic-on":isDomestic?
                        "outgoing-payment-domestic-on":"outgoing-payment-international-on")
                .productId("SS1009")
                .milestone("complete-selfservice")
                .build());
        // createOrUpdate is not read here; it goes to the presenter as given.
        presenter.onUpdateSwitch(accountId,ruleType,isDomestic,minimumAmt,createOrUpdate);
    }

    @Override
    public void deleteRule(
            String accountId,
            String ruleType,
            boolean isDomestic,
            String createOrUpdate) {
        // Mirrors the switch-on names with an -off ending, so an incoming rule always maps to
        // incoming-payment-domestic-off.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("transaction-notifications")
                .pageName("transaction-notifications-settings")
                .interaction(ruleType.equals(
                        "incoming")?"incoming-payment-domestic-off":isDomestic?
                        "outgoing-payment-domestic-off":"outgoing-payment-international-off")
                .productId("SS1009")
                .milestone("complete-selfservice")
                .build());
        // Unlike the create calls, no minimum amount is passed on.
        presenter.onDeleteRule(accountId,ruleType,isDomestic,createOrUpdate);
    }

    @Override
    public void hideNotificationsDisabledSettingsWidget() {
        // Returns the toolbar and fragment area to automatic accessibility, undoing
        // showNotificationsDisabledSettingsWidget, before the widget is hidden.
        ViewCompat.setImportantForAccessibility(toolbar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        ViewCompat.setImportantForAccessibility(mainLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        settingsCheck.hide();
    }

    @Override
    public void onAccountClicked(Account account) {
        NotificationManagerCompat notificationManager =
                        NotificationManagerCompat.from(this);

         // The presenter hears about the selection only when this app may post notifications;
         // otherwise only the notifications-disabled page view is tracked and the click goes no
         // further.
         if (notificationManager.areNotificationsEnabled()) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("transaction-notifications")
                    .pageName("eligible-accounts")
                    .interaction("account-selected")
                    .build());

            presenter.onAccountClicked(account);

        } else {

             // Notifications are disabled on the device, track the disabled page view
            analytics.trackPage(new TrackPageDto.Builder()
              .section("transaction-notifications")
                .pageName("notifications-disabled")
              .build());
        }
    }

    @Override
    public void onBackPressed() {

        // Tagging runs first, before any back handling changes the fragment stack.
        tagBackPressForNonEligibleAccounts();

        // With an account passed in, the activity is finished; super.onBackPressed still runs
        // afterwards in both cases.
        if (isAccountPassedIn) {
            finish();
        }
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, ahead of any content being set.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // save analytics interface for easy access
        this.analytics = this.getAppComponent().getAnalytics();

        //inflate content
        viewBinding = ActivityTransactionNotificationSettingsBinding.inflate(getLayoutInflater());

        // The content must be set before setupToolbar and the field assignments below use the
        // binding's views.
        setContentView(viewBinding.getRoot());

        // setup the tool bar
        setupToolbar();

        EdgeToEdgeKt.applyEdgeToEdgePadding(viewBinding.toolbar, null);

        // These fields let the view callbacks reach the binding's views after onCreate returns.
        this.divideView = viewBinding.divider;
        this.rootView = viewBinding.rootView;
        this.settingsCheck = viewBinding.activityTransactionNotificationSettingsFeatureCheck;
        this.toolbar = viewBinding.toolbar;
        this.mainLayout = viewBinding.masterFragmentPlaceholder;

        // setup the content background colour
        rootView.setBackgroundColor(
                ResourcesCompat.getColor(getResources(),
                        com.fenletra.honeycomb.R.color.backgroundSecondary, null));

        // check for an account
        Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
        // A missing extra yields null, which sets this flag false and is also what the presenter
        // receives.
        isAccountPassedIn = account != null;

        // handle the settings button click
        settingsCheck.setBackButtonListener(
                view -> presenter.onSettingsBackClicked());

        // Both settings widget buttons only delegate to the presenter.
        settingsCheck.setButtonListener(
                view -> presenter.onSettingsCheckClicked());

        //Bind the view
        presenter.onViewCreated(account);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The presenter is told after super.onResume, on every resume, including a return from the
        // settings screen opened by showDeviceNotificationsSettings.
        super.onResume();

        // notify the presenter
        presenter.onViewResumed();
    }

    @Override
    public TransactionNotificationSettingsPresenter createPresenter() {
        // Returns the field-injected presenter, so injection must have filled it before this is
        // called.
        return presenter;
    }


    @Override
    public void onUpdateActionBar(String title, boolean showHelp) {
        // When there is no action bar, only the divider visibility below changes.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            // The title goes to both the action bar and the activity itself.
            setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showHelp);
            actionBar.setHomeButtonEnabled(showHelp);
        }

        // INVISIBLE keeps the divider's space in the layout; an empty title such as "" hides it,
        // while any other text shows it.
        divideView.setVisibility(StringUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showCcNotificationRules(
        Account account,
        AccountRule rule,
        boolean isPlatypusEnabled,
        boolean isAnZMail) {
        // The credit card fragment is stored under its own tag so later calls with isCreditCard
        // true can find it; account must not be null.
        showFragment(OutgoingRuleFragment.newInstance(
                        rule,
                        account.getAccountName(),
                        true,
                        account.isBuyNowPayLater(),
                           isPlatypusEnabled,
                           isAnZMail),
                FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE);
    }

    @Override
    public void showDdaNotificationRules(
            Account account,
            AccountRule rule,
            boolean isAnZMail) {
        // The settings page view is tracked before the fragment is swapped in.
        analytics.trackPage(new TrackPageDto.Builder()
                .section("transaction-notifications")
                .pageName("transaction-notifications-settings")
                .build());
        // The product id handed to the fragment is derived from the account's product code and sub
        // code.
        showFragment(TransactionNotificationRuleFragment.newInstance(
                        rule,
                        account.getAccountName(),
                        AccountOmnitureProductId.getOmnitureAccountProductId(
                                account.getProductCode(), account.getProductSubCode()),
                        isAnZMail),
                FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
    }

    @Override
    public void showDeviceNotificationsSettings() {
        // The intent is built from this app's package name and uid.
        Intent notificationIntent =
          IntentUtils.createNotificationSettingsIntent(getPackageName(), getApplicationInfo().uid);


        startActivity(notificationIntent);
    }

    @Override
    public void showEligibleAccountList(List<Account> accountList){

        // An empty list sets hasEligibleAccounts false and tracks the no-eligible-accounts page;
        // accountList must not be null.
        hasEligibleAccounts = accountList.size()> 0;

        analytics.trackPage(new TrackPageDto.Builder()
                .section("transaction-notifications")
                .pageName(hasEligibleAccounts ?
                "eligible-accounts" : "no-eligible-accounts")
                .build());

        // The list is copied into a new ArrayList before it goes to the fragment.
        EligibleAccountListFragment fragment =
                EligibleAccountListFragment.newInstance(
                new ArrayList<>(accountList),
                        getString(R.string.transaction_notifications));

        // Unlike showFragment, this replace adds no back stack entry and no custom animations, so
        // back cannot pop to whatever the list replaced.
        getSupportFragmentManager()
                .beginTransaction()
  .replace(
                R.id.master_fragment_placeholder, fragment, FRAGMENT_TAG_ELIGIBLE_ACCOUNT_List)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit();
    }

    @Override
    public void showNotificationsDisabledSettingsWidget() {
        // NO_HIDE_DESCENDANTS hides the toolbar, the fragment area and all their children from
        // accessibility services while the settings widget is shown.
        ViewCompat.setImportantForAccessibility(toolbar,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        ViewCompat.setImportantForAccessibility(mainLayout,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        settingsCheck.show();
    }

    @Override
    public void tagError(){
        // Tracked as an interaction on the settings page, not as a page view.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("transaction-notifications")
                .pageName("transaction-notifications-settings")
                .interaction("error-response-message")
                .build());
    }

    // turns off the incoming switch on the notification rule fragment

    @Override
    public void turnOffIncomingSwitch(){
        // Only the DDA rule fragment is looked up here; the credit card fragment is never asked.
        TransactionNotificationRuleFragment transactionNotificationRuleFragment =
                (TransactionNotificationRuleFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
        // Like the other lookups, a missing DDA rule fragment is skipped quietly.
        if (transactionNotificationRuleFragment != null)
        {
            transactionNotificationRuleFragment.turnOffIncomingSwitch();
        }
    }

    @Override
    public void updateBpayUi(String sourceAccountId, boolean isIntl, boolean isChecked, boolean isCreditCard){
        // isCreditCard picks the target: true looks up the credit card OutgoingRuleFragment, false
        // the DDA rule fragment; the update methods below use the same split.
        if (isCreditCard) {
            OutgoingRuleFragment outgoingRuleFragment =
                    (OutgoingRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE);
            if (outgoingRuleFragment != null) {
                outgoingRuleFragment.updateBpayUi(sourceAccountId, isIntl, isChecked);
            }
        } else {
            TransactionNotificationRuleFragment
              transactionNotificationRuleFragment =
                    (TransactionNotificationRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
            if (transactionNotificationRuleFragment != null)
            {
                transactionNotificationRuleFragment.updateBpayUi(sourceAccountId, isIntl, isChecked);
            }
        }
    }

    @Override
    public void updateDomesticUi(String sourceAccountId, boolean isIntl, boolean isChecked, boolean isCreditCard){
        // Same routing as updateBpayUi; when no fragment is found under the chosen tag, the update
        // is dropped.
        if (isCreditCard) {
            OutgoingRuleFragment outgoingRuleFragment =
                    (OutgoingRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE);
            if (outgoingRuleFragment != null) {
                outgoingRuleFragment.updateDomesticUi(sourceAccountId, isIntl, isChecked);
            }
        } else {
            TransactionNotificationRuleFragment
              transactionNotificationRuleFragment =
                    (TransactionNotificationRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
            if (transactionNotificationRuleFragment != null)
            {
                transactionNotificationRuleFragment.updateDomesticUi(sourceAccountId, isIntl, isChecked);
            }
        }
    }

    @Override
    public void updateDirectDebitUi(String sourceAccountId, boolean isIntl, boolean isChecked, boolean isCreditCard){
        // Same routing again, with the direct debit update forwarded as given.
        if (isCreditCard) {
            OutgoingRuleFragment outgoingRuleFragment =
                    (OutgoingRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE);
            if (outgoingRuleFragment != null) {
                outgoingRuleFragment.updateDirectDebitUi(sourceAccountId, isIntl, isChecked);
            }
        } else {
            TransactionNotificationRuleFragment
              transactionNotificationRuleFragment =
                    (TransactionNotificationRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
            if (transactionNotificationRuleFragment != null)
            {
                transactionNotificationRuleFragment.updateDirectDebitUi(sourceAccountId, isIntl, isChecked);
            }
        }
    }

    @Override
    public void updateInternationalUi(String sourceAccountId, boolean isIntl, boolean isChecked, boolean isCreditCard){
        // Same routing; isIntl is passed through to whichever fragment is found.
        if (isCreditCard) {
            OutgoingRuleFragment outgoingRuleFragment =
                    (OutgoingRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE);
            if (outgoingRuleFragment != null) {
                outgoingRuleFragment.updateInternationalUi(sourceAccountId, isIntl, isChecked);
            }
        } else {
            TransactionNotificationRuleFragment
              transactionNotificationRuleFragment =
                    (TransactionNotificationRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
            if (transactionNotificationRuleFragment != null)
            {
                transactionNotificationRuleFragment.updateInternationalUi(sourceAccountId, isIntl, isChecked);
            }
        }
    }

    @Override
    public void updateIncomingUI(String sourceAccountId, boolean isIntl, boolean isChecked){
        // Incoming updates have no credit card branch and reach only the DDA fragment.
        TransactionNotificationRuleFragment
          transactionNotificationRuleFragment =
                (TransactionNotificationRuleFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
        if (transactionNotificationRuleFragment != null)
        {
            transactionNotificationRuleFragment.updateIncomingUI(sourceAccountId, isIntl, isChecked);
        }
    }

    @Override
    public void turnOffOutgoingSwitch(boolean isIntl, String sourceAccountId, String rule, boolean isCreditCard){
        // Same split as the update methods; both fragments take isIntl, sourceAccountId and rule
        // in that order, through differently named methods.
        if (isCreditCard) {
            OutgoingRuleFragment outgoingRuleFragment =
                    (OutgoingRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_CREDIT_CARD_NOTIFICATION_RULE);
            if (outgoingRuleFragment != null) {
                outgoingRuleFragment.turnOffSwitch(isIntl, sourceAccountId, rule);
            }
        } else {
            TransactionNotificationRuleFragment
              transactionNotificationRuleFragment =
                    (TransactionNotificationRuleFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAGMENT_TAG_DDA_NOTIFICATION_RULE);
            if (transactionNotificationRuleFragment != null)
            {
                transactionNotificationRuleFragment.
                  turnOffOutgoingSwitch(isIntl, sourceAccountId, rule);
            }
        }
    }
}
