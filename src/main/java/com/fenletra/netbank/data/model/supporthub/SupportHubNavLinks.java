/*
 * One navigation entry with control id, display text, image string and the SupportHubLink it leads
 * to, read from lower-case JSON keys.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportHubNavLinks implements Serializable {
    @SerializedName("controlId")
    public String mControlId;
    @SerializedName("displayText")
    public String mDisplayText;
    @SerializedName("image")
    public String mImage;
    @SerializedName("link")
    public SupportHubLink mSupportHubLink;
}
