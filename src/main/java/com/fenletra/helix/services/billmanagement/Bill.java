/*
 * Gson-mapped model of one bill, linking its identification, payment amounts, autopay settings,
 * debit and credit transaction details and links into a single Serializable graph that
 * BillsResponse lists. Every nested type declared here also implements Serializable, which Java
 * serialization needs to write the whole object.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Bill class
 */
public class Bill implements Serializable {
    @SerializedName("IsBillOverdue")
    public boolean isBillOverdue;

    @SerializedName("BillIdentification")
    public BillIdentification billIdentification;

    @SerializedName("BillIssueDate")
    public String billIssueDate;

    @SerializedName("DueDate")
    public String dueDate;

    @SerializedName("DueByMessageForMobile")
    public String dueByMessageForMobile;

    @SerializedName("DueByMessageForMobileBillSummary")
    public String dueByMessageForMobileBillSummary;

    @SerializedName("DueInDaysCount")
    public long dueInDaysCount;

    @SerializedName("IsBPayViewAutopay")
    public boolean isBPayViewAutopay;

    @SerializedName("IsBpayBillAutopay")
    public boolean isBpayBillAutopay;

    @SerializedName("Status")
    public String status;

    @SerializedName("BillType")
    public String billType;

    @SerializedName("AutoPayPreferences")
    public AutoPayPreferences autoPayPreferences;

    @SerializedName("PaymentDetails")
    public PaymentDetails paymentDetails;

    /**
     * Holds another Bill of the same type, so the structure can nest. Each level is null when the
     * JSON omits it.
     */
    @SerializedName("BPayViewBillData")
    public Bill bpayViewBillData;

    @SerializedName("IsEditActionAllowed")
    public boolean isEditActionAllowed;

    @SerializedName("IsSuspendActionAllowed")
    public boolean isSuspendActionAllowed;

    @SerializedName("IsBillReadingMandatory")
    public boolean isBillReadingMandatory;

    @SerializedName("HasBillBeenRead")
    public boolean hasBillBeenRead;

    @SerializedName("Description")
    public String description;

    @SerializedName("DebitTransactionAccountDetails")
    public DebitTransactionAccountDetails debitTransactionAccountDetails;

    /**
     * The JSON key is spelled Trasaction. Gson fills this list only when the payload key matches
     * that spelling, whatever the field is called.
     */
    @SerializedName("CreditAccountTrasactionDetails")
    public List<CreditAccountTransactionBillerDetails> creditAccountTransactionBillerDetails;

    @SerializedName("CreditBPayBillerTrasactionDetails")
    public CreditBPayBillerTrasactionDetails creditBPayBillerTrasactionDetails;


    @SerializedName("UrlDetails")
    public UrlDetails urlDetails;

    /**
     * scheduledPaymentId and schedulePaymentId differ by one letter but map to different JSON
     * keys: ScheduledPaymentDefinitionId and SchedulePaymentId.
     */
    @SerializedName("ScheduledPaymentDefinitionId")
    public String scheduledPaymentId;

    @SerializedName("SchedulePaymentId")
    public String schedulePaymentId;

    @SerializedName("RequiredPaymentStatus")
    public int requiredPaymentStatus;

    @SerializedName("Type")
    public long type;

}
