/*
 * Handles an incoming push data map for instant receipts. It checks for an hmt entry, maps the
 * data to a payload and keeps only the instant receipt category. It then decrypts and merges the
 * encrypted content using a key from FCM preferences, queues an impression event and shows the
 * notification. On the first such push it may also show an onboarding notification, whose pending
 * intent carries the payload JSON and an onboardingIR flag. Each failure is logged under one tag
 * and ends handling without any notification.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.fcm.di.DefaultNotificationIntent;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter;
import com.fenletra.pushnotifications.data.api.FcmEncryptedContent;
import com.fenletra.pushnotifications.data.api.FcmPayload;
import com.fenletra.pushnotifications.data.api.FcmPayloadType;
import com.fenletra.storage.DataStorage;

import java.security.GeneralSecurityException;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;

public class InstantReceiptNotificationAdapter implements AndroidNotificationAdapter {
    private static final String TAG = "ir_push";
    /**
     * Passed to the onboarding manager as the feature key for the onboarding decision.
     */
    public static final String INSTANT_RECEIPT_ONBOARDING = "ISInstantReceiptOnboardingDone";
    private final Context context;
    private final ShowNotificationHelper showNotificationHelper;
    private final DataStorage fcmPreference;
    private final DataStorage applicationStorage;
    private final UIOnboardingManager onboardingManager;
    private final Intent notificationIntent;
    private final UiOmnitureAnalyticsUtils omnitureAnalyticsUtils;
    private final FcmPayloadMapper mapper;

    @Inject
    public InstantReceiptNotificationAdapter(
            Context context,
            ShowNotificationHelper showNotificationHelper,
            @FcmPreferencesStorage DataStorage fcmPreference,
            @AppPreferencesStorage DataStorage applicationStorage,
            UIOnboardingManager onboardingManager,
            @DefaultNotificationIntent Intent notificationIntent,
            UiOmnitureAnalyticsUtils omnitureAnalyticsUtils,
            FcmPayloadMapper mapper) {
        this.showNotificationHelper = showNotificationHelper;
        this.context = context;
        this.fcmPreference = fcmPreference;
        this.applicationStorage = applicationStorage;
        this.onboardingManager = onboardingManager;
        this.notificationIntent = notificationIntent;
        this.omnitureAnalyticsUtils = omnitureAnalyticsUtils;
        this.mapper = mapper;
    }

    /**
     * Defaults to true when the key was never written, so the first instant receipt after install
     * counts as the first one.
     */
    private boolean isIRNotificationReceivedForFirstTime() {
        return fcmPreference.get("InstantReceiptNotificationReceivedFirstTime", true);
    }

    private void setIRFirstNotificationReceived() {
        fcmPreference.set("InstantReceiptNotificationReceivedFirstTime", false);
    }

    private void showInstantReceiptOnBoardingNotification(FcmPayload payload) {
        // A null or empty stored name becomes "", so the formatted message never contains the text
        // null.
        String firstName = applicationStorage.get("CustomerFirstName", null);
        firstName = (firstName != null && !firstName.isEmpty()) ? firstName : "";
        String irOnBoardingMessage = context.getString(R.string
                .instant_receipt_onboarding_notification_text, firstName);

        notificationIntent.putExtra("PUSH_MESSAGE", payload.toJson());
        notificationIntent.putExtra("onboardingIR", true);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 is fixed, so every onboarding notification uses the same PendingIntent
        // slot. FLAG_ONE_SHOT lets it be sent only once, and FLAG_IMMUTABLE fixes the extras set
        // just above.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_ONE_SHOT);

        // Changes the text only after payload.toJson() has been put into the PUSH_MESSAGE extra,
        // on the same payload object already passed to showNotification for the receipt.
        payload.setNotificationText(irOnBoardingMessage);
        showNotificationHelper.showNotification(payload, pendingIntent);
    }

    @Override
    public void handleNotification(Map<String, String> data) {
        // Checks the raw map before mapping. Without hmt the push is dropped with only a warning.
        if (data.get("hmt") == null) {
            Timber.tag(TAG).w("missing FcmPayload.hmt");
            return;
        }

        FcmPayload payload = mapper.map(data);
        // Other categories return without logging, unlike the failure cases below.
        if (payload.getType().getCategory() != FcmPayloadType.Category.INSTANT_RECEIPT) {
            return;
        }

        // Both the stored key and the encrypted content must be present. If the key is missing,
        // the content is never inspected.
        String encryptionKey = fcmPreference.get("PUSH_ENCRYPTION_KEY", null);
        FcmEncryptedContent encryptedContent = payload.getEncryptedContent();
        if (encryptionKey == null) {
            Timber.tag(TAG).w("missing pek");
            return;
        }

        if (encryptedContent == null) {
            Timber.tag(TAG).w("decrypt failed.enc is null");
            return;
        }

        FcmPayload updatedPayload;
        // Only these two exception types are caught and turned into a silent drop. Any other
        // exception from decryptAndMerge propagates to the caller.
        try {
            updatedPayload = mapper.decryptAndMerge(payload, encryptionKey);
        } catch (GeneralSecurityException e) {
            Timber.tag(TAG).w(e, "decrypt failed.GeneralSecurityException");
            return;
        } catch (IllegalArgumentException e) {
            Timber.tag(TAG).w(e, "decrypt failed.IllegalArgumentException");
            return;
        }

        // Queued only after decryption succeeds, so a dropped push records no impression.
        omnitureAnalyticsUtils.queueTrackInteractionWithoutIntPrefixOnInstance("ir", "push",
                "display", null, "push-impression");

        // Uses the single-argument overload, so this adapter supplies no PendingIntent for the
        // receipt itself.
        showNotificationHelper.showNotification(updatedPayload);

        // The onboarding notification is only offered on the first instant receipt push
        if (isIRNotificationReceivedForFirstTime() &&
                onboardingManager.shouldShowFeatureOnboarding(INSTANT_RECEIPT_ONBOARDING)) {
            showInstantReceiptOnBoardingNotification(updatedPayload);
        }

        // Runs after every successfully decrypted push, even when the onboarding manager declined.
        // For example, if the first push arrives while onboarding is declined, the flag becomes
        // false and later pushes never offer onboarding.
        setIRFirstNotificationReceived();
    }

}
