/*
 * Gatekeeper before the cardless cash collection screen. On its first start it checks a master
 * kill switch, then the in-app and device notification settings, and only if all pass does it
 * request the customer's cardless payment status. The status response, delivered through the
 * EventBus main-thread handler, refreshes account groups and reads the remaining daily limit and
 * transaction count. It then routes to onboarding, launches CardlessCashActivity with the
 * remaining limit, or posts an ErrorEvent. Onboarding screens report back through
 * onActivityResult, which chains to the collection screen or closes this activity. The activity
 * finishes itself after navigating on, after either dialog button, on a completed payment and on a
 * network failure.
 */
package com.fenletra.netbank.feature.cardlesscash.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.PaymentCompleteEvent;
import com.fenletra.netbank.feature.appsettings.ui.AppSettingsActivity;
import com.fenletra.netbank.feature.cardlesscash.events.CardlessPaymentEventFactory;
import com.fenletra.netbank.feature.cardlesscash.service.PaymentsSendToATMFacade;
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils;
import com.fenletra.netbank.feature.payments.model.AccountGroup;
import com.fenletra.netbank.feature.payments.model.IAccountGroup;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.navigation.CardlessCashNav;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.IntentUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.DataStorage;

import dagger.android.AndroidInjection;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class CardlessCashEmptyActivity extends BaseActivity {

    @Inject
    SwitchbladeManager switchbladeManager;
    @Inject
    Customer mCustomer;
    @Inject
    @FcmPreferencesStorage
    DataStorage fcmPreference;

    @Inject
    Analytics analytics;

    /**
     * Fallback values used until a status response arrives. The handler overwrites both, and its
     * optDouble defaults are also 200, so a response missing those keys still yields 200.
     */
    private int dailyLimit = 200;
    private int maxAmount = 200;

    /**
     * Makes the onStart checks run once per activity instance. onStart fires again whenever the
     * activity becomes visible after being hidden, and without this flag the status request or a
     * dialog would repeat.
     */
    private boolean hasRequestedCardlessPaymentStatus;

    /**
     * Query parameter read from the deep-link Uri that launched this activity; its integer value
     * preselects an amount on the collection screen.
     */
    private static final String DEEP_LINK_PARAMETER_AMOUNT = "amount";

    /**
     * Handler for Get Cardless Payment Status API Request
     *
     * @param event GetCardlessPaymentStatusEvent
     */
    public void onEventMainThread(CardlessPaymentEventFactory.GetCardlessPaymentStatusEvent event) {

        // Dismissed first so the progress dialog does not stay up on either the error or the
        // success path below.
        hideProgressDialog();

        JSONObject responseJson = event.getJSON();
        JSONObject updatedAccountInfo = responseJson.optJSONObject("UpdatedAccountInfo");

        // If the response include updated account information then update account
        // info in customer object.
        if (updatedAccountInfo != null) {
            // updateAccountGroups is still called, with an empty list, when AccountGroups is
            // absent or empty.
            List<IAccountGroup> accountGroups = new ArrayList<>();
            JSONArray jsonAccountGroups = updatedAccountInfo.optJSONArray("AccountGroups");
            if (jsonAccountGroups != null && jsonAccountGroups.length() > 0) {
                for(int i=0; i< jsonAccountGroups.length(); i++){
                    accountGroups.add(new AccountGroup(jsonAccountGroups.optJSONObject(i)));
                }
            }
            mCustomer.updateAccountGroups(accountGroups);
        }

        JSONObject responseObject = responseJson.optJSONObject("Result");
        // optString gives an empty string for a missing key, and a JSON null comes back as the
        // text null. The check below therefore treats empty text, and null in any letter case, as
        // no error.
        String message = responseObject.optString("ErrorMessage");

        if(message != null && !message.isEmpty() && message.compareToIgnoreCase("null") != 0){
            ErrorEvent errorEvent = new ErrorEvent("", message, null);
            EventBus.getDefault().post(errorEvent);
        } else {
            // optInt gives 0 when the key is absent, which sends the flow to the error branch
            // below.
            int numberOfTransactions = responseObject.optInt("RemainingCardlessPaymentDailyTransactions");
            // The cast truncates rather than rounds: a RemainingDailyLimit of 150.75 becomes 150,
            // and 19.99 becomes 19, which fails the minimum of 20.
            maxAmount = (int)responseObject.optDouble("RemainingDailyLimit", 200.0);
            dailyLimit = (int)responseObject.optDouble("DailyLimit", 200.0);
            // Proceeding needs at least 20 remaining and at least one transaction left. For
            // example, remaining 60.0 with 2 transactions proceeds, while remaining 60.0 with 0
            // transactions falls to the error branch.
            if(maxAmount >= 20 && numberOfTransactions > 0){
                CardlessCashUtils.showGeneralOnboarding();
                boolean showOnboarding = CardlessCashUtils.showMainOnboarding();
                CardlessCashNav cardlessCashNav = getUiAppComponent().getCardlessCashNav();
                // When the main onboarding is shown, the collection screen is reached later via
                // onActivityResult with request code 1011; otherwise it opens at once.
                if(showOnboarding){
                    Intent onboardingIntent = cardlessCashNav.createCardlessCashOnboardingIntent(dailyLimit);
                    startActivityForResult(onboardingIntent, 1011);
                } else {
                    showCardlessCollection();
                }

            } else {
                // Messages are chosen in priority order: an existing token wins even if limits
                // remain, then an amount under 20, then no transactions left. For example, no
                // token, remaining 15 and 3 transactions gives the daily amount limit message,
                // formatted with dailyLimit.
                if(CardlessCashUtils.getToken() != null) {
                    ErrorEvent errorEvent = new ErrorEvent("", getString(NetbankResourceIds.string.cardless_cash_active_token_exist), null);
                    EventBus.getDefault().post(errorEvent);
                }else if (maxAmount < 20){
                    ErrorEvent errorEvent = new ErrorEvent("", getString(NetbankResourceIds.string.cardless_cash_daily_amount_limit_reached, dailyLimit), null);
                    EventBus.getDefault().post(errorEvent);
                }else {
                    ErrorEvent errorEvent = new ErrorEvent("", getString(NetbankResourceIds.string.cardless_cash_limit_reached), null);
                    EventBus.getDefault().post(errorEvent);
                }
            }
        }
    }

    /**
     * A completed payment closes this activity so it is not left in the back stack.
     */
    public void onEventMainThread(PaymentCompleteEvent event){
        finish();
    }

    private void showAccountsAndSettingsNotificationDisabled() {
        DialogUtils.showTwoButtonDialog(this,
                getString(NetbankResourceIds.string.cardless_cash_notification_app_settings_title),
                getString(NetbankResourceIds.string.cardless_cash_notification_app_settings_description),
                NetbankResourceIds.string.cardless_cash_notification_error_button,
                BaseResources.string.btn_cancel,
                (dialogInterface, i) -> {
                    switch (i) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("dashboard:favourites:cardless-cash")
                                    .page("push-disabled-modal")
                                    .interaction("cancel")
                                    .build());
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            startActivity(new Intent(this, AppSettingsActivity.class));
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("dashboard:favourites:cardless-cash")
                                    .page("push-disabled-modal")
                                    .interaction("go-to-acc-security")
                                    .build());
                            break;
                    }
                    // Either button closes this activity, so after cancelling or visiting settings
                    // the user must open cardless cash again to re-run the checks.
                    finish();
                }, null);
        // The page view is logged when the dialog is shown, separately from the interaction logged
        // for whichever button is pressed later.
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("dashboard:favourites:cardless-cash")
                .page("push-disabled-modal")
                .build());
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        // Returning true marks this screen as needing an authenticated session in the base
        // activity.
        return true;
    }

    @Override
    public void handleErrorEvent(ErrorEvent event) {
        // Errors posted by the status handler, and any others this activity receives, go through
        // the proxy-activity error handling instead of the base handler.
        onProxyActivityError(event);
    }

    @Override
    public void handleNoNetworkEvent(NoNetworkEvent event) {
        super.handleNoNetworkEvent(event);
        // Without a network the status request cannot complete, so the activity closes after the
        // base handling.
        finish();
    }

    private void showCardLessCashKillSwitchError() {
        showErrorDialog(
                getString(BaseResources.string.generic_error_title),
                getString(NetbankResourceIds.string.cardless_cash_kill_switch_message),
                () -> finish()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are set before any base-class
        // onCreate logic can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        String pageLocation = getIntent().getStringExtra("omniturePage");
        if(pageLocation != null) {
            // The extra is read as page:interaction; for example, cards:cardless-cash yields page
            // cards and interaction cardless-cash.
            String[] location = pageLocation.split(":");
            String page = location[0];
            String interaction = location[1];

            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .page(page)
                    .interaction(interaction)
                    .build());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!hasRequestedCardlessPaymentStatus) {
            hasRequestedCardlessPaymentStatus = true;
            // The kill switch is checked before notification state, so a disabled feature shows
            // its error without prompting for settings.
            if (CardlessCashUtils.isMasterKillSwitchOn()) {
                showCardLessCashKillSwitchError();
            } else {
                showNotificationStatus();
            }
        }
    }

    private void setSelectedAmountToIntentIfExists(Intent intent) {
        // Reads from this activity's own launch intent, not from the intent being filled, and
        // copies the amount into the latter.
        Uri data = getIntent().getData();
        if (data != null) {
            String amount = data.getQueryParameter(DEEP_LINK_PARAMETER_AMOUNT);
            if (StringUtils.isNotBlank(amount)) {
                // Non-integer amounts such as 50.5 or abc are logged and skipped, so the
                // collection screen opens without a preselected amount.
                try {
                    intent.putExtra("EXTRA_SELECTED_AMOUNT", Integer.parseInt(amount));
                } catch (NumberFormatException e) {
                    Timber.e(e, "could not parse amount: %s", amount);
                }
            }
        }
    }

    private void showCardlessCollection(){
        Intent intent = new Intent(this, CardlessCashActivity.class);
        intent.putExtra("selectedAccount", -1);
        // Passes the remaining limit from the last status response, or 200 if none has arrived.
        intent.putExtra("maxAmount", maxAmount);
        setSelectedAmountToIntentIfExists(intent);
        startActivity(intent);
        // Finishing after the launch removes this activity from the back stack, so Back from the
        // collection screen does not return here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1010 is the general onboarding. On success it marks that onboarding as seen and
        // chains to the main onboarding without passing a daily limit.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                CardlessCashUtils.userHasSeenGeneralOnboarding();
                Intent onboardingIntent = getUiAppComponent().getCardlessCashNav().createCardlessCashOnboardingIntent(null);
                startActivityForResult(onboardingIntent, 1011);
            } else {
                finish();
            }
        } else if(requestCode == 1011){
            if(resultCode == Activity.RESULT_OK) {
                CardlessCashUtils.userHasSeenMainOnboarding();
                showCardlessCollection();
            }else {
                finish();
            }
        }
    }

    private void showDeviceSettingsAppNotificationsDisabled() {
        DialogUtils.showTwoButtonDialog(this,
                getString(NetbankResourceIds.string.cardless_cash_notification_device_settings_title),
                getString(NetbankResourceIds.string.cardless_cash_notification_device_settings_description),
                NetbankResourceIds.string.cardless_cash_notification_error_button,
                BaseResources.string.btn_cancel,
                (dialogInterface, i) -> {
                    switch (i) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("dashboard:favourites:cardless-cash")
                                    .page("push-disabled-modal")
                                    .interaction("cancel")
                                    .build());
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            // Opens the system notification settings for this app, identified by
                            // its package name and uid.
                            startActivity(IntentUtils.createNotificationSettingsIntent(getPackageName(), getApplicationInfo().uid));
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("dashboard:favourites:cardless-cash")
                                    .page("push-disabled-modal")
                                    .interaction("device-settings")
                                    .build());
                            break;
                    }
                    finish();
                }, null);
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("dashboard:favourites:cardless-cash")
                .page("push-disabled-modal")
                .build());
    }

    private void showNotificationStatus() {
        // The checks run in order: first the stored token status flag, where a missing key counts
        // as enabled, then the device-level notification switch. Only when both are on is the
        // status requested, and the response is handled by the GetCardlessPaymentStatusEvent
        // handler above.
        if(!fcmPreference.get("GCM.CBA.token.status", true)){
            showAccountsAndSettingsNotificationDisabled();
        } else if( !NotificationManagerCompat.from(this).areNotificationsEnabled()){
            showDeviceSettingsAppNotificationsDisabled();
        } else {
            PaymentsSendToATMFacade.getCardlessPaymentStatus(this);
        }
    }
}
