/*
 * Turns a NetCode and its message into an update request with a single NotificationInfo entry and
 * tags it with the device's magic ID. It then hands the request to FcmNotificationService and
 * returns that service's Observable unchanged.
 */
package com.fenletra.netbank.business.firebasepush;

import io.reactivex.Observable;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.pushnotifications.data.FcmNotificationService;
import com.fenletra.pushnotifications.data.dto.FcmRegistrationServerResponse;
import com.fenletra.pushnotifications.data.dto.FcmUpdatePushMsgRequest;
import com.fenletra.pushnotifications.data.dto.NotificationInfo;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Model for push notification communications that require server calls
 */
public class FcmNotificationModel {

    private final FcmNotificationService fcmNotificationService;
    private final DeviceRegistrationHandler deviceRegistrationHandler;

    @Inject
    public FcmNotificationModel(FcmNotificationService fcmNotificationService,
                                DeviceRegistrationHandler deviceRegistrationHandler) {
        this.fcmNotificationService = fcmNotificationService;
        this.deviceRegistrationHandler = deviceRegistrationHandler;
    }

    /**
     * Sends an update of the NetCode push message to the server.
     */
    public Observable<FcmRegistrationServerResponse> updateNetCodeMessage(String netCode, String message) {
        NotificationInfo info = new NotificationInfo(netCode, message);
        List<NotificationInfo> list = new ArrayList<>();
        list.add(info);

        String magicId = deviceRegistrationHandler.getMagicId();
        // The second argument is always a new, empty list. The message goes in twice, as its own
        // request field and inside the single NotificationInfo. The magic ID is read from the
        // handler on every call and is not cached.
        FcmUpdatePushMsgRequest request = new FcmUpdatePushMsgRequest(magicId, new ArrayList<>(), message, list);
        return fcmNotificationService.updatePushMessages(request);
    }
}
