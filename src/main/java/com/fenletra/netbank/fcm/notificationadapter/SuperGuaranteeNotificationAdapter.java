/*
 * Handles pushes in the CEESPR category: it maps the raw data, reads the stored push encryption
 * key, decrypts and merges the encrypted part, and shows the result. Unlike the registration and
 * SAP adapters, a missing hmt value, a missing key or missing encrypted content ends handling
 * without any log line. Only a decryption exception is logged, tagged with this class's simple
 * name.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter;
import com.fenletra.pushnotifications.data.api.FcmEncryptedContent;
import com.fenletra.pushnotifications.data.api.FcmPayload;
import com.fenletra.pushnotifications.data.api.FcmPayloadType;
import com.fenletra.storage.DataStorage;

import java.security.GeneralSecurityException;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;

public class SuperGuaranteeNotificationAdapter implements AndroidNotificationAdapter {

    private final ShowNotificationHelper showNotificationHelper;
    private final FcmPayloadMapper mapper;
    private final DataStorage fcmPreference;

    @Inject
    public SuperGuaranteeNotificationAdapter(final ShowNotificationHelper showNotificationHelper,
            final FcmPayloadMapper mapper,
            @FcmPreferencesStorage final DataStorage fcmPreference) {
        this.showNotificationHelper = showNotificationHelper;
        this.mapper = mapper;
        this.fcmPreference = fcmPreference;
    }

    @Override
    public void handleNotification(final Map<String, String> data) {
        // Checked before mapping, so data without hmt never reaches the mapper.
        if (data.get("hmt") == null) {
            return;
        }

        FcmPayload fcmPayload = mapper.map(data);
        if (fcmPayload.getType().getCategory() != FcmPayloadType.Category.CEESPR) {
            return;
        }

        String encryptionKey = fcmPreference.get("PUSH_ENCRYPTION_KEY", null);
        FcmEncryptedContent encryptedContent = fcmPayload.getEncryptedContent();

        // One combined check: if either value is null the method returns early, so decryptAndMerge
        // is only reached with a non-null key and non-null encrypted content.
        if (encryptionKey == null || encryptedContent == null) {
            return;
        }

        FcmPayload decrypted;
        try {
            decrypted = mapper.decryptAndMerge(fcmPayload, encryptionKey);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Timber.tag(SuperGuaranteeNotificationAdapter.class.getSimpleName())
                    .w(e, "decrypt failed.GeneralSecurityException");
            return;
        }
        showNotificationHelper.showNotification(decrypted);
    }
}
