package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Extra values sent with a notification; a bill notification names its bill.
 */
public class NotificationAdditionalInfo
{
    @SerializedName("billId")
    public String billId;
}
