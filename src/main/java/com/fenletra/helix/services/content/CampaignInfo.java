package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignInfo {
    @SerializedName("campaignName")
    private String mCampaignName;

    @SerializedName("campaignTalkback")
    private String mCampaignTalkback;

    @SerializedName("productBanner")
    private String mProductBanner;

    @SerializedName("hero")
    private List<CampaignHero> mCampaignHeros;

    @SerializedName("primaryCampaign")
    private List<PrimaryCampaign> mPrimaryCampaigns;

    @SerializedName("campaignProducts")
    private List<CampaignProduct> mProducts;

    @SerializedName("termsAndConditions")
    private String mTermsAndConditions;

    /**
     * Only the first hero is used. A null or empty list gives null.
     */
    public CampaignHero getCampaignHero() {
        return mCampaignHeros != null && !mCampaignHeros.isEmpty() ? mCampaignHeros.get(0) : null;
    }

    public String getCampaignName() {
        return mCampaignName;
    }

    public String getCampaignTalkback() {
        return mCampaignTalkback;
    }

    /**
     * Same rule as getCampaignHero: only the first entry is used, and a null or empty list
     * gives null.
     */
    public PrimaryCampaign getPrimaryCampaign() {
        return mPrimaryCampaigns != null && !mPrimaryCampaigns.isEmpty() ? mPrimaryCampaigns.get(0): null;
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
