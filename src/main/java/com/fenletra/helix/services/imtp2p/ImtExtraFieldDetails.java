/*
 * Code-and-value pair held in ImtRecipient.extraFields; without @SerializedName, Gson by default
 * uses the field names as JSON keys.
 */
package com.fenletra.helix.services.imtp2p;

import java.io.Serializable;

public class ImtExtraFieldDetails implements Serializable {

    public final String attributeCode;
    public final String attributeValue;

    public ImtExtraFieldDetails(String attributeCode, String attributeValue) {
        this.attributeCode = attributeCode;
        this.attributeValue = attributeValue;
    }
}
