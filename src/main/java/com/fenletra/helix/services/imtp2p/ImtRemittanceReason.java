/*
 * One remittance reason returned by getReasons, with a numeric id, a description and a code, all
 * final. Because it holds only an int and Strings, Java serialization can write it.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImtRemittanceReason implements Serializable {

    @SerializedName("reasonId")
    public final int reasonId;

    @SerializedName("reasonDescription")
    public final String reasonDescription;

    @SerializedName("reasonCode")
    public final String reasonCode;

    public ImtRemittanceReason(int reasonId, String reasonDescription, String reasonCode) {
        this.reasonId = reasonId;
        this.reasonDescription = reasonDescription;
        this.reasonCode = reasonCode;
    }
}
