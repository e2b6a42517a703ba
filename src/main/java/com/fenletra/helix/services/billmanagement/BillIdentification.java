/*
 * Gson-mapped identity of a bill: its id, its current, old and formatted customer reference
 * numbers, and its biller and registration data.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * BillIdentification class
 */
public class BillIdentification implements Serializable {
    /**
     * The JSON key Id maps to bPayViewBillId, so the field name differs from the wire name.
     */
    @SerializedName("Id")
    public String bPayViewBillId;

    /**
     * crn holds CustomerReferenceNo. formattedCustomerReferenceNo is a separate value from the
     * payload and is not derived here.
     */
    @SerializedName("CustomerReferenceNo")
    public String crn;

    @SerializedName("OldCustomerReferenceNo")
    public String oldCrn;

    @SerializedName("IsVariableCrn")
    public boolean isVariableCrn;

    @SerializedName("BillerName")
    public String billerName;

    @SerializedName("FormattedCustomerReferenceNo")
    public String formattedCustomerReferenceNo;

    @SerializedName("BillerCode")
    public String billerCode;

    @SerializedName("Nickname")
    public String nickname;

    @SerializedName("BPayViewRegistrationNumber")
    public String bPayViewRegistrationNumber;

}
