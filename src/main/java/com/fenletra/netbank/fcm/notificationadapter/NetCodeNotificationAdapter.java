/*
 * Handles a push message only when it is a CBA push whose mapped payload is in the NETCODE
 * category. While the app is in the background it shows a standard notification with a fixed id;
 * in the foreground it uses the helper's non-standard path.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import android.content.Context;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.fcm.UiUtils;
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter;
import com.fenletra.pushnotifications.data.api.FcmPayload;
import com.fenletra.pushnotifications.data.api.FcmPayloadType;

import java.util.Map;
import javax.inject.Inject;

public class NetCodeNotificationAdapter implements AndroidNotificationAdapter {

    /**
     * The same id is used for every NetCode notification shown while the app is in the background.
     */
    private static final int NET_CODE_NOTIFICATION_ID = 100;

    private final Context context;
    private final FcmPayloadMapper mapper;
    private final ShowNotificationHelper showNotificationHelper;

    @Inject
    public NetCodeNotificationAdapter(final Context context,
            final FcmPayloadMapper mapper,
            final ShowNotificationHelper showNotificationHelper) {
        this.context = context;
        this.mapper = mapper;
        this.showNotificationHelper = showNotificationHelper;
    }


    @Override
    public void handleNotification(final Map<String, String> data) {
        // Rejects non-CBA data before mapping, so the mapper is never called for other pushes.
        if(!showNotificationHelper.isTypeCbaPush(data)) {
            return;
        }

        FcmPayload fcmPayload = mapper.map(data);
        if (fcmPayload.getType().getCategory() != FcmPayloadType.Category.NETCODE) {
            return;
        }

        // Standard notification while the app is in the background
        if(UiUtils.isBackgrounded(context)) {
            showNotificationHelper.showNotification(fcmPayload, NET_CODE_NOTIFICATION_ID);
        } else {
            showNotificationHelper.showNonStandardNotification(fcmPayload);
        }
    }
}
