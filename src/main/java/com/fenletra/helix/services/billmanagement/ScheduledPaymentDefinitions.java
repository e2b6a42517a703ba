package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * ScheduledPaymentDefinitions class
 */
public class ScheduledPaymentDefinitions implements Serializable {

    @JsonFieldName("Id")
    public String id;

    @JsonFieldName("ReferenceNumber")
    public String referenceNumber;

    @JsonFieldName("IsTransferGroup")
    public boolean isTransferGroup;

    @JsonFieldName("TransferGroupIdentification")
    public TransferGroupIdentification transferGroupIdentification;

    @JsonFieldName("Frequency")
    public String frequency;

    @JsonFieldName("RemainingPaymentsCount")
    public int remainingPaymentsCount;

    /**
     * Dates are kept as strings as received.
     */
    @JsonFieldName("NextTransferDate")
    public String nextTransferDate;

    @JsonFieldName("ScheduleStartDate")
    public String scheduleStartDate;

    @JsonFieldName("ScheduleEndDate")
    public String scheduleEndDate;

}
