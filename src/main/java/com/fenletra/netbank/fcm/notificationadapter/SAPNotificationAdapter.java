/*
 * Handles pushes in the SAP category, running the same hmt, category, key and encrypted-content
 * checks as the registration adapter. It then decrypts and merges the payload, queues a
 * push-impression analytics event and shows the decrypted notification. The analytics call happens
 * only after decryption has succeeded, so a dropped message records no impression. Failures other
 * than a non-SAP category are logged under the ir_push tag.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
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

public class SAPNotificationAdapter implements AndroidNotificationAdapter {

    private static final String TAG = "ir_push";
    /**
     * Interaction names sent to analytics; the ip variants are chosen only for
     * FcmPayloadType.SAP_IP and the ir variants for every other SAP-category type.
     */
    public static final String SAP_IP = "sap-ip";
    public static final String SAP_IR = "sap-ir";
    public static final String SAP_IP_DISPLAY = "sap-ip-display";
    public static final String SAP_IR_DISPLAY = "sap-ir-display";
    /**
     * Fixed product id and milestone attached to every impression event.
     */
    public static final String PRODUCT_ID = "SS1009";
    public static final String PUSH_MILESTONE = "push-impression";
    private final ShowNotificationHelper showNotificationHelper;
    private final DataStorage fcmPreference;
    private final FcmPayloadMapper mapper;
    private final UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils;

    @Inject
    public SAPNotificationAdapter(final ShowNotificationHelper showNotificationHelper,
            @FcmPreferencesStorage final DataStorage fcmPreference,
            final FcmPayloadMapper mapper,
            final UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils) {
        this.showNotificationHelper = showNotificationHelper;
        this.fcmPreference = fcmPreference;
        this.mapper = mapper;
        this.uiOmnitureAnalyticsUtils = uiOmnitureAnalyticsUtils;
    }


    @Override
    public void handleNotification(final Map<String, String> data) {
        if(data.get("hmt") == null) {
            Timber.tag(TAG).w("missing FcmPayload.hmt");
            return;
        }

        FcmPayload fcmPayload = mapper.map(data);
        // Kept in a local variable because it is used both for the category filter and, later, to
        // pick the analytics names.
        FcmPayloadType payloadType = fcmPayload.getType();
        if (payloadType.getCategory() != FcmPayloadType.Category.SAP) {
            return;
        }

        // A null default turns an absent key into the null check below.
        String encryptionKey = fcmPreference.get("PUSH_ENCRYPTION_KEY", null);
        FcmEncryptedContent encryptedContent = fcmPayload.getEncryptedContent();

        if(encryptionKey == null) {
            Timber.tag(TAG).w("missing pek");
            return;
        } else if(encryptedContent == null) {
            Timber.tag(TAG).w("decrypt failed.enc is null");
            return;
        }

        FcmPayload decrypted;
        // Either exception from decryption is logged and ends handling, so no impression is
        // tracked and nothing is shown.
        try {
            decrypted = mapper.decryptAndMerge(fcmPayload, encryptionKey);
        } catch (GeneralSecurityException e) {
            Timber.tag(TAG).w(e, "decrypt failed.GeneralSecurityException");
            return;
        } catch (IllegalArgumentException e) {
            Timber.tag(TAG).w(e, "decrypt failed.IllegalArgumentException");
            return;
        }
        //Tag metrics for the push impression
        uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance(payloadType.equals(FcmPayloadType.SAP_IP) ?
                        SAP_IP : SAP_IR, "push",
                payloadType.equals(FcmPayloadType.SAP_IP) ?
                        SAP_IP_DISPLAY : SAP_IR_DISPLAY, PRODUCT_ID, PUSH_MILESTONE, null);

        // For example, a SAP_IP payload queues sap-ip, push, sap-ip-display, SS1009 and
        // push-impression before the notification is shown; any other SAP type uses sap-ir and
        // sap-ir-display instead.
        showNotificationHelper.showNotification(decrypted);
    }
}
