package com.fenletra.helix.services.content;

import json.JsonFieldName;

public class CampaignHero {
    @JsonFieldName("title")
    public String title;

    @JsonFieldName("heading")
    public String heading;

    @JsonFieldName("strapline")
    public String strapline;

    /**
     * Bound to the "banner_fullImagePath" key, not "imagePath".
     */
    @JsonFieldName("banner_fullImagePath")
    public String imagePath;
}
