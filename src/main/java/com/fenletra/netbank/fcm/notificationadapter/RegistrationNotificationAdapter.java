/*
 * Turns an encrypted push message in the REGISTRATION category into a shown notification.
 * handleNotification checks for the hmt key, maps the raw data, filters by category and reads the
 * stored push encryption key. It then decrypts and merges the encrypted part with that key and
 * hands the result to ShowNotificationHelper. Each failed step logs a warning under the CBA_REG
 * tag and returns without showing anything, except the category check, which returns without
 * logging.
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

public class RegistrationNotificationAdapter implements AndroidNotificationAdapter {

    private static final String TAG = "CBA_REG";
    private final ShowNotificationHelper showNotificationHelper;
    private final FcmPayloadMapper mapper;
    private final DataStorage fcmPreference;

    @Inject
    public RegistrationNotificationAdapter(final ShowNotificationHelper showNotificationHelper,
            final FcmPayloadMapper mapper,
            @FcmPreferencesStorage final DataStorage fcmPreference) {
        this.showNotificationHelper = showNotificationHelper;
        this.mapper = mapper;
        this.fcmPreference = fcmPreference;
    }


    @Override
    public void handleNotification(final Map<String, String> data) {
        // A missing or null hmt value stops processing before the mapper runs.
        if (data.get("hmt") == null) {
            Timber.tag(TAG).w("missing FcmPayload.hmt");
            return;
        }

        FcmPayload fcmPayload = mapper.map(data);
        if (fcmPayload.getType().getCategory() != FcmPayloadType.Category.REGISTRATION) {
            return;
        }

        // Passing null as the default makes an absent key come back as null, which the next check
        // turns into an early return.
        String encryptionKey = fcmPreference.get("PUSH_ENCRYPTION_KEY", null);
        FcmEncryptedContent encryptedContent = fcmPayload.getEncryptedContent();

        if (encryptionKey == null) {
            Timber.tag(TAG).w("missing pek");
            return;
        } else if(encryptedContent == null) {
            Timber.tag(TAG).w("decrypt failed.enc is null");
            return;
        }

        FcmPayload decrypted;
        // Both exception types from decryption are caught and logged separately, so a failed
        // decrypt ends here instead of propagating out of handleNotification.
        try {
            decrypted = mapper.decryptAndMerge(fcmPayload, encryptionKey);
        } catch (GeneralSecurityException e) {
            Timber.tag(TAG).w(e, "decrypt failed.GeneralSecurityException");
            return;
        } catch (IllegalArgumentException e) {
            Timber.tag(TAG).w(e, "decrypt failed.IllegalArgumentException");
            return;
        }
        showNotificationHelper.showNotification(decrypted);
    }
}
