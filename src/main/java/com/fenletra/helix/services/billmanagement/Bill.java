package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;
import java.util.List;

/**
 * Bill class
 */
public class Bill implements Serializable {
    @JsonFieldName("IsBillOverdue")
    public boolean isBillOverdue;

    @JsonFieldName("BillIdentification")
    public BillIdentification billIdentification;

    @JsonFieldName("BillIssueDate")
    public String billIssueDate;

    @JsonFieldName("DueDate")
    public String dueDate;

    @JsonFieldName("DueByMessageForMobile")
    public String dueByMessageForMobile;

    @JsonFieldName("DueByMessageForMobileBillSummary")
    public String dueByMessageForMobileBillSummary;

    @JsonFieldName("DueInDaysCount")
    public long dueInDaysCount;

    @JsonFieldName("IsBPayViewAutopay")
    public boolean isBPayViewAutopay;

    @JsonFieldName("IsBpayBillAutopay")
    public boolean isBpayBillAutopay;

    @JsonFieldName("Status")
    public String status;

    @JsonFieldName("BillType")
    public String billType;

    @JsonFieldName("AutoPayPreferences")
    public AutoPayPreferences autoPayPreferences;

    @JsonFieldName("PaymentDetails")
    public PaymentDetails paymentDetails;

    /**
     * Same type as the outer bill, so a bill can carry a nested bill.
     */
    @JsonFieldName("BPayViewBillData")
    public Bill bpayViewBillData;

    @JsonFieldName("IsEditActionAllowed")
    public boolean isEditActionAllowed;

    @JsonFieldName("IsSuspendActionAllowed")
    public boolean isSuspendActionAllowed;

    @JsonFieldName("IsBillReadingMandatory")
    public boolean isBillReadingMandatory;

    @JsonFieldName("HasBillBeenRead")
    public boolean hasBillBeenRead;

    @JsonFieldName("Description")
    public String description;

    @JsonFieldName("DebitTransactionAccountDetails")
    public DebitTransactionAccountDetails debitTransactionAccountDetails;

    /**
     * JSON key is spelled "Trasaction"; the annotation must keep that spelling to match the
     * payload.
     */
    @JsonFieldName("CreditAccountTrasactionDetails")
    public List<CreditAccountTransactionBillerDetails> creditAccountTransactionBillerDetails;

    @JsonFieldName("CreditBPayBillerTrasactionDetails")
    public CreditBPayBillerTrasactionDetails creditBPayBillerTrasactionDetails;


    @JsonFieldName("UrlDetails")
    public UrlDetails urlDetails;

    /**
     * Two id fields map to different JSON keys, ScheduledPaymentDefinitionId and
     * SchedulePaymentId.
     */
    @JsonFieldName("ScheduledPaymentDefinitionId")
    public String scheduledPaymentId;

    @JsonFieldName("SchedulePaymentId")
    public String schedulePaymentId;

    @JsonFieldName("RequiredPaymentStatus")
    public int requiredPaymentStatus;

    @JsonFieldName("Type")
    public long type;

}
