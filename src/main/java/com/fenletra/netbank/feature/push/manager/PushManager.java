/*
 * Builds a notification-retrieval request from the caller's notification ids and the device's
 * magic id, and passes it to the push notification service. The pending response comes back
 * unchanged. Both collaborators arrive through the constructor, and the class keeps no other
 * state.
 */
package com.fenletra.netbank.feature.push.manager;

import io.reactivex.Single;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.pushnotification.PushNotificationService;
import com.fenletra.helix.services.pushnotification.dto.PushNotificationBaseResponse;
import com.fenletra.helix.services.pushnotification.dto.RetrieveNotificationsRequest;

import java.util.List;

public class PushManager
{
    private PushNotificationService mService;
    private DeviceRegistrationHandler deviceRegistrationHandler;

    public PushManager(
            PushNotificationService mService,
            DeviceRegistrationHandler deviceRegistrationHandler
    )
    {
        this.mService = mService;
        this.deviceRegistrationHandler = deviceRegistrationHandler;
    }

    public Single<PushNotificationBaseResponse> retrieveNotifications(List<String> notificationIds)
    {
        // The magic id is read from the registration handler on every call rather than stored, so
        // each request carries the handler's current value.
        RetrieveNotificationsRequest request = new RetrieveNotificationsRequest
                .Builder()
                .setMagicId(deviceRegistrationHandler.getMagicId())
                .setNotificationId(notificationIds)
                .build();

        return mService.retrieveNotifications(request);
    }
}
