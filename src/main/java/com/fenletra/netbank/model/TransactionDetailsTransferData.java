package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class for TransferData in transaction details object.
 */
public class TransactionDetailsTransferData {

    /**
     * The name of the account.
     */
    @SerializedName("name")
    private String name;

    /**
     * The number of the account.
     */
    @SerializedName("number")
    private String number;

    /**
     * The description of the transaction.
     */
    @SerializedName("description")
    private String description;

    /**
     * The name of the bank.
     */
    @SerializedName("bankName")
    private String bankName;

    /**
     * Whether the account is linked.
     */
    @SerializedName("isLinked")
    private boolean isLinked;

    /**
     * The details of the bPay account.
     */
    @SerializedName("biller")
    private TransactionDetailsBpay bPayAccount;

    /**
     * Getter for name property.
     * @return the account name
     */
    public String getAccountName() {
        return name;
    }

    /**
     * Getter for number property.
     * @return the account number
     */
    public String getAccountNumber() {
        return this.number;
    }

    /**
     * Getter for bPayAccount property.
     * @return bPayAccount the bpay account details
     */
    public TransactionDetailsBpay getBPay() { return this.bPayAccount; }

    /**
     * Getter for the property bankName.
     *
     * @return the transfer payee's bank normal title
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * Getter for the property description.
     *
     * @return the transfer payee's description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter for isLinked property.
     * @return isLinked the Linked flag
     */
    public boolean getIsLinked() {
        return isLinked;
    }

    /**
     * Setter for account name field.
     * @param accountName the account name to set
     */
    public void setAccountName(final String accountName) {
        this.name = accountName;
    }

    /**
     * Setter for accountNumber field.
     * @param accountNumber the account number to set
     */
    public void setAccountNumber(final String accountNumber) {
        this.number = accountNumber;
    }

    /**
     * Setter for description field.
     * @param description the description
     */
    public void setDescription(final String description) {
        this.description = description;
    }
}
