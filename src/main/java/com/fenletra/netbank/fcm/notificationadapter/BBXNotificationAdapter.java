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
     * Injected shared intent; this adapter changes its flags and extras in place before each use.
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
     * Changes the injected intent itself, so the InAppDeepLink extra from an earlier call is
     * overwritten by the latest notification id.
     */
    private PendingIntent getUpcomingPaymentsPendingIntent(Context context, String notificationId) {
        notificationIntent
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent
                .putExtra("InAppDeepLink",
                        UPCOMING_PAYMENTS_PUSH_DEEP_LINK_URL + notificationId);
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching earlier PendingIntent gets its
        // extras replaced, so an older notification may open the newest deep link.
        return PendingIntent
                .getActivity(context, 0, notificationIntent,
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
