package com.fenletra.pushnotifications.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for removing a device registration. AppName is always FENLETRA_APP and cannot be
 * set by callers.
 */
public class FcmDeleteRegistrationRequest
{
    /**
     * Also used by FcmUpdatePushMsgRequest, so changing it changes both requests.
     */
    public static final String FENLETRA_APP = "FENLETRA_APP";

    @SerializedName("DeregisterDeviceId")
    public final String deviceId;

    @SerializedName("AppName")
    public final String appName;

    @SerializedName("MagicId")
    public final String magicId;

    public FcmDeleteRegistrationRequest(String deviceId, String magicId)
    {
        this.deviceId = deviceId;
        this.appName = FENLETRA_APP;
        this.magicId = magicId;
    }
}
