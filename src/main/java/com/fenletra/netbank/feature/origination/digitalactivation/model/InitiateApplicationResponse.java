/*
 * Describes one account entry of an application response, with each field filled by Gson from the
 * matching JSON key, and compares entries by all five fields.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.model;

import com.google.gson.annotations.SerializedName;

public class InitiateApplicationResponse {

    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("productCode")
    public String productCode;

    @SerializedName("productName")
    public String productName;

    @SerializedName("applicationStatus")
    public String applicationStatus;

    @SerializedName("applicationNumber")
    public String applicationNumber;

    /**
     * Returns true only when the other object is of this type and each of the five fields here is
     * non-null and equal to its counterpart; if any field here is null the result is false.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof InitiateApplicationResponse) {
            InitiateApplicationResponse user = (InitiateApplicationResponse) obj;
            return accountNumber != null
                    && accountNumber.equals(user.accountNumber)
                    && productCode != null
                    && productCode.equals(user.productCode)
                    && productName != null
                    && productName.equals(user.productName)
                    && applicationStatus != null
                    && applicationStatus.equals(user.applicationStatus)
                    && applicationNumber != null
                    && applicationNumber.equals(user.applicationNumber);
        }
        return false;
    }
}
