package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;

/**
 * One navigation entry: its display text, image and link, mapped from camel-case JSON keys.
 */
public class SupportHubNavLinks implements Serializable {
    @JsonFieldName("controlId")
    public String mControlId;
    @JsonFieldName("displayText")
    public String mDisplayText;
    @JsonFieldName("image")
    public String mImage;
    @JsonFieldName("link")
    public SupportHubLink mSupportHubLink;
}
