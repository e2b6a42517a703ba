package com.fenletra.contactus.data.repository.models;

import Na.c_2;

import java.util.List;

/**
 * Snapshot of a call queue's state; businessHoursList is kept as the same list instance that was
 * passed in.
 */
public class ClickToCallQueueInfo {

    @c_2("isOpen")
    public final boolean isQueueOpen;

    /**
     * The unit of this wait time is not stated here.
     */
    @c_2("expectedWaitTime")
    public final int waitTime;

    @c_2("closedReason")
    public final String closedReason;

    @c_2("businessHours")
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
