/*
 * Gson-mapped definition of one recurring payment schedule, with its frequency, remaining count,
 * and start, next and end dates. BillsResponse lists these.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ScheduledPaymentDefinitions class
 */
public class ScheduledPaymentDefinitions implements Serializable {

    @SerializedName("Id")
    public String id;

    @SerializedName("ReferenceNumber")
    public String referenceNumber;

    @SerializedName("IsTransferGroup")
    public boolean isTransferGroup;

    /**
     * Holds the group's name and id. isTransferGroup is a separate JSON flag and is not derived
     * from whether this object is present.
     */
    @SerializedName("TransferGroupIdentification")
    public TransferGroupIdentification transferGroupIdentification;

    @SerializedName("Frequency")
    public String frequency;

    @SerializedName("RemainingPaymentsCount")
    public int remainingPaymentsCount;

    @SerializedName("NextTransferDate")
    public String nextTransferDate;

    @SerializedName("ScheduleStartDate")
    public String scheduleStartDate;

    @SerializedName("ScheduleEndDate")
    public String scheduleEndDate;

}
