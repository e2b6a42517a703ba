/*
 * Maps a campaign hero's title, heading, strapline and banner image from JSON. The key
 * banner_fullImagePath fills imagePath.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

public class CampaignHero {
    @SerializedName("title")
    public String title;

    @SerializedName("heading")
    public String heading;

    @SerializedName("strapline")
    public String strapline;

    @SerializedName("banner_fullImagePath")
    public String imagePath;
}
