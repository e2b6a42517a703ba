package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class for BPay Details in transaction details object.
 */
public class TransactionDetailsBpay {

    /**
     * JSON names differ from field names, so renaming a field is safe but changing the annotation
     * value breaks mapping.
     */
    @SerializedName("code")
    private String billerCode;

    @SerializedName("crn")
    private String crNumber;

    @SerializedName("description")
    private String description;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("nickName")
    private String nickName;

    /**
     * Getter for BillerCode property.
     *
     * @return billerCode the biller code
     */
    public String getBillerCode() {
        return billerCode;
    }

    /**
     * Getter for crNumber property.
     *
     * @return CR number
     */
    public String getCRNumber() {
        return crNumber;
    }

    /**
     * Getter for the property description.
     *
     * @return the transfer payee's bpay  description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Getter for fullName property.
     * @return fullName the full name
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Getter for nickName property.
     * @return nickName the nick name
     */
    public String getNickName() {
        return nickName;
    }
}
