/*
 * Turns incoming push data into a travel notification. handleNotification drops data that fails
 * the push-type check or whose mapped category is not TRAVEL, then builds a PendingIntent carrying
 * a travel deep link and hands it to the notification helper. The one injected Intent is reused
 * and changed on every call, so each notification's extras overwrite the ones set before.
 */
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

public class TravelNotificationAdapter implements AndroidNotificationAdapter {
	public static final String TRAVEL_PUSH_DEEP_LINK_URL = "cba.fenletra.phone://travelform?from=pushNotification";
	public static final int TA_NOTIFICATION_ID = 300;

	private final Context context;
	private final ShowNotificationHelper showNotificationHelper;
	private final FcmPayloadMapper mapper;
	private final Intent notificationIntent;

	@Inject
	public TravelNotificationAdapter(
			Application context,
			ShowNotificationHelper showNotificationHelper,
			FcmPayloadMapper mapper,
			@DefaultNotificationIntent Intent notificationIntent
	) {
		this.context = context;
		this.showNotificationHelper = showNotificationHelper;
		this.mapper = mapper;
		this.notificationIntent = notificationIntent;
	}

	/**
	 * Sets the flags and the deep-link extra on the shared intent, appending the notification id
	 * directly after the URL text. Request code 0 with FLAG_UPDATE_CURRENT makes a matching
	 * existing PendingIntent take on these new extras.
	 */
	private PendingIntent getTravelPendingIntent(String notificationId) {
		notificationIntent.setFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
		);
		notificationIntent.putExtra("InAppDeepLink", TRAVEL_PUSH_DEEP_LINK_URL + notificationId);

		return PendingIntent.getActivity(context, 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	public void handleNotification(Map<String, String> data) {
		// This check runs before mapping, so data that fails it never reaches the mapper.
		if (!showNotificationHelper.isTypeCbaPush(data)) {
			return;
		}

		FcmPayload fcmPayload = mapper.map(data);

		if (fcmPayload.getType().getCategory() != FcmPayloadType.Category.TRAVEL) {
			return;
		}

		showNotificationHelper.showNotification(fcmPayload, getTravelPendingIntent(fcmPayload.getNotificationId()), TA_NOTIFICATION_ID);
	}
}
