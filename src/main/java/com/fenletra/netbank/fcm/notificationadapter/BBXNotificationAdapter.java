package com.fenletra.netbank.fcm.notificationadapter;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.fcm.di.DefaultNotificationIntent;
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter;
import com.fenletra.pushnotifications.data.api.FcmPayload;
import com.fenletra.pushnotifications.data.api.FcmPayloadType;

import java.util.Map;
import javax.inject.Inject;

/**
 * Shows a notification for CBA pushes whose payload category is BBX, opening the upcoming payments
 * screen through a deep link.
 */
public class BBXNotificationAdapter implements AndroidNotificationAdapter {
    /**
     * The notification id is appended to this prefix, so it must end with the query key that takes
     * the id.
     */
    public static final String UPCOMING_PAYMENTS_PUSH_DEEP_LINK_URL =
            "example.app.phone://billsummary?notificationId=";
    private final Application context;
    private final ShowNotificationHelper showNotificationHelper;
    private final FcmPayloadMapper mapper;
    /**
     * Injected shared intent; this adapter copies it and sets flags and extras on the copy before
     * each use.
     */
    private final Intent notificationIntent;

    @Inject
    public BBXNotificationAdapter(
            Application context,
            ShowNotificationHelper showNotificationHelper,
            FcmPayloadMapper mapper, @DefaultNotificationIntent Intent notificationIntent) {
        this.context = context;
        this.showNotificationHelper = showNotificationHelper;
        this.mapper = mapper;
        this.notificationIntent = notificationIntent;
    }

    /**
     * Works on a copy of the injected intent, so each notification keeps its own InAppDeepLink
     * extra.
     */
    private PendingIntent getUpcomingPaymentsPendingIntent(Context context, String notificationId) {
        Intent intent = new Intent(notificationIntent);
        intent
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent
                .putExtra("InAppDeepLink",
                        UPCOMING_PAYMENTS_PUSH_DEEP_LINK_URL + notificationId);
        // The request code is derived from the deep link, so each notification id gets its own
        // PendingIntent and FLAG_UPDATE_CURRENT only refreshes the one for the same id.
        return PendingIntent
                .getActivity(context,
                        (UPCOMING_PAYMENTS_PUSH_DEEP_LINK_URL + notificationId).hashCode(), intent,
                        PendingIntent.FLAG_IMMUTABLE |
                                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void handleNotification(Map<String, String> data) {
        // Pushes that are not CBA type are ignored before any mapping takes place.
        if (!showNotificationHelper.isTypeCbaPush(data)) {
            return;
        }

        FcmPayload payload = mapper.map(data);
        // Payloads mapped from other categories are left for other adapters.
        if (payload.getType().getCategory() != FcmPayloadType.Category.BBX) {
            return;
        }
        PendingIntent pendingIntent =
                getUpcomingPaymentsPendingIntent(context, payload.getNotificationId());
        showNotificationHelper.showNotification(payload, pendingIntent);
    }

}
