/*
 * Icon metadata read from JSON: image path, alt text and title, with width and height kept as
 * strings, so any numeric use needs parsing first.
 */
package com.fenletra.netbank.data.model.supporthub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportHubTopicIcon implements Serializable {
    @SerializedName("alt")
    public String mAlt;
    @SerializedName("height")
    public String mHeight;
    @SerializedName("imagePath")
    public String mImagePath;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("width")
    public String mWidth;
}
