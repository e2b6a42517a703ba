/*
 * Describes a call queue: whether it is open, an expected wait, a reason when closed and a list of
 * business-hour entries. Gson fills each field from the JSON key named in its annotation, which
 * differs from the field name for the open flag and the wait.
 */
package com.fenletra.contactus.data.repository.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClickToCallQueueInfo implements Serializable {

    @SerializedName("isOpen")
    public final boolean isQueueOpen;

    /**
     * This is a primitive, so a missing key reads as 0 rather than null.
     */
    @SerializedName("expectedWaitTime")
    public final int waitTime;

    @SerializedName("closedReason")
    public final String closedReason;

    /**
     * Gson leaves this null, not empty, when the key is absent.
     */
    @SerializedName("businessHours")
    public final List<ClickToCallBusinessHours> businessHoursList;

    public ClickToCallQueueInfo(boolean isQueueOpen,
                                int waitTime,
                                String closedReason,
                                List<ClickToCallBusinessHours> businessHoursList) {
        this.isQueueOpen = isQueueOpen;
        this.waitTime = waitTime;
        this.closedReason = closedReason;
        this.businessHoursList = businessHoursList;
    }
}
