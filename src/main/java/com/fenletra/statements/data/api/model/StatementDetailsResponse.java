/*
 * Gson-mapped statement details payload extending BaseHelixDto. It covers the latest statement's
 * id, date, balance, delivery method, and repayment and redraw data.
 */
package com.fenletra.statements.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.helix.services.dto.Message;

import java.util.List;

public class StatementDetailsResponse extends BaseHelixDto {

    @Expose
    @SerializedName("statementId")
    public final String id;
    /**
     * Gson reads this from either "lastStatementDate" or "issueDate" and writes it back under
     * "lastStatementDate". The balance and payment fields below use the same
     * primary-plus-alternate scheme.
     */
    @Expose
    @SerializedName(alternate = "issueDate", value = "lastStatementDate")
    public final String date;
    @Expose
    @SerializedName(alternate = "closingBalanceAmount", value = "balance")
    public final String balance;
    @Expose
    @SerializedName("statementDeliveryMethod")
    public final String deliveryPreference;
    @SerializedName(alternate = "minimumDueAmount", value = "paymentAmount")
    public final String paymentAmount;
    public final String dueDate;
    public final String frequency;
    public final boolean isNonDirectDebit;
    /**
     * Boxed, so deserialization can leave it null when the key is absent, although the constructor
     * always fills it from an int.
     */
    public final Integer numberOfDaysForNextPayment;
    public final boolean promptToPay;
    public final String repaymentType;
    @SerializedName("actualRedraw")
    public final Double redrawBalance;
    @SerializedName("expectedMonthlyRepaymentAmount")
    public final Double expectedMonthlyRepaymentAmount;
    @SerializedName("loanType")
    public final String loanType;
    @SerializedName("isRedrawApplicable")
    public boolean redrawAvailable;
    /**
     * Non-final and not set by the constructor, so it stays 0 unless deserialization or another
     * caller sets "payloadTtl".
     */
    @SerializedName("payloadTtl")
    public int payloadTtl;


    public StatementDetailsResponse(String id, String date, String balance, String deliveryPreference,
                                    String paymentAmount, String dueDate, String frequency,
                                    boolean isNonDirectDebit, int numberOfDaysForNextPayment, boolean promptToPay,
                                    String repaymentType, List<Message> errorMessages, String loanType,
                                    Double redrawBalance, boolean redrawAvailable,
                                    Double expectedMonthlyRepaymentAmount) {
        this.id = id;
        this.date = date;
        this.balance = balance;
        this.deliveryPreference = deliveryPreference;
        this.paymentAmount = paymentAmount;
        this.dueDate = dueDate;
        this.frequency = frequency;
        this.isNonDirectDebit = isNonDirectDebit;
        this.numberOfDaysForNextPayment = numberOfDaysForNextPayment;
        this.promptToPay = promptToPay;
        this.repaymentType = repaymentType;
        this.redrawBalance = redrawBalance;
        this.redrawAvailable = redrawAvailable;
        this.expectedMonthlyRepaymentAmount = expectedMonthlyRepaymentAmount;
        this.loanType = loanType;
    }

}
