package com.fenletra.netbank.data.model.supporthub;

import serialization.JsonFieldName;

import java.io.Serializable;

/**
 * Icon metadata. Height and width are strings, so they need parsing before use as sizes.
 */
public class SupportHubTopicIcon implements Serializable {
    @JsonFieldName("alt")
    public String mAlt;
    @JsonFieldName("height")
    public String mHeight;
    @JsonFieldName("imagePath")
    public String mImagePath;
    @JsonFieldName("title")
    public String mTitle;
    @JsonFieldName("width")
    public String mWidth;
}
