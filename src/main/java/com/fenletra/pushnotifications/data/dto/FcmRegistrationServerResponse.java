/*
 * Wraps a registration reply, carrying its payload in responseDto under the data key, alongside
 * the message list inherited from BaseHelixDto.
 */
package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

public class FcmRegistrationServerResponse extends BaseHelixDto
{
    private static final String KILL_SWITCH_ERROR = "Containers.GetPushNotification.PushNotificationDisabled";

    @SerializedName("data")
    public FcmRegistrationResponseDto responseDto;

    public boolean isKillSwitchEnabled()
    {
        // Only the first message's code is compared with the kill-switch constant, ignoring case.
        // If hasMessages() is false or the code is null, the result is false.
        return hasMessages()  && messages.get(0).code != null &&
                messages.get(0).code.equalsIgnoreCase(KILL_SWITCH_ERROR);
    }
}
