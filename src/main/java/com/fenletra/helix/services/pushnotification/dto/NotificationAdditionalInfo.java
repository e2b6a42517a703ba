package com.fenletra.helix.services.pushnotification.dto;

import com.google.gson.annotations.SerializedName;

public class NotificationAdditionalInfo
{
    @SerializedName("billId")
    public String billId;
}
