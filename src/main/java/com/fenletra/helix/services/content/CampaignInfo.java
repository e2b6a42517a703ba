package com.fenletra.helix.services.content;

import json.JsonFieldName;

import java.util.List;

public class CampaignInfo {
    @JsonFieldName("campaignName")
    private String mCampaignName;

    @JsonFieldName("campaignTalkback")
    private String mCampaignTalkback;

    @JsonFieldName("productBanner")
    private String mProductBanner;

    @JsonFieldName("hero")
    private List<CampaignHero> mCampaignHeros;

    @JsonFieldName("primaryCampaign")
    private List<PrimaryCampaign> mPrimaryCampaigns;

    @JsonFieldName("campaignProducts")
    private List<CampaignProduct> mProducts;

    @JsonFieldName("termsAndConditions")
    private String mTermsAndConditions;

    /**
     * Only the first hero is used. A null list gives null, but an empty list throws
     * IndexOutOfBoundsException.
     */
    public CampaignHero getCampaignHero() {
        return mCampaignHeros != null ? mCampaignHeros.get(0) : null;
    }

    public String getCampaignName() {
        return mCampaignName;
    }

    public String getCampaignTalkback() {
        return mCampaignTalkback;
    }

    /**
     * Same rule as getCampaignHero: only the first entry is used, null gives null, and an empty
     * list throws.
     */
    public PrimaryCampaign getPrimaryCampaign() {
        return mPrimaryCampaigns != null ? mPrimaryCampaigns.get(0): null;
    }

    public String getProductBanner() {
        return mProductBanner;
    }

    public List<CampaignProduct> getProducts() {
        return mProducts;
    }

    public String getTermsAndConditions() {
        return mTermsAndConditions;
    }
}
