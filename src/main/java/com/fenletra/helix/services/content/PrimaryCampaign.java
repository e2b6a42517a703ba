/*
 * Gson model for a primary campaign. JSON gives the three steps as flat, numbered fields, and
 * getSteps turns them into a list of CampaignStep objects.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for primary campaign metaData
 *
 */

public class PrimaryCampaign
{
    public String title;
    public String footer;

    private String step1Text;
    private String step1Heading;
    @SerializedName("step1_fullImagePath") private String step1ImagePath;
    private String step2Text;
    private String step2Heading;
    @SerializedName("step2_fullImagePath") private String step2ImagePath;
    private String step3Text;
    private String step3Heading;
    @SerializedName("step3_fullImagePath") private String step3ImagePath;

    /**
     * Cache built by the first getSteps call.
     */
    private List<CampaignStep> mSteps;

    /**
     * The first call builds exactly three steps, in order 1 to 3, from the numbered fields,
     * keeping any nulls as they are. Later calls return the same list, so changes made to it are
     * seen by every caller.
     */
    public List<CampaignStep> getSteps()
    {
        if (mSteps == null)
        {
            mSteps = new ArrayList<>();
            mSteps.add(new CampaignStep(step1Text, step1Heading, step1ImagePath));
            mSteps.add(new CampaignStep(step2Text, step2Heading, step2ImagePath));
            mSteps.add(new CampaignStep(step3Text, step3Heading, step3ImagePath));
        }
        return mSteps;
    }

    public static class CampaignStep
    {
        public String text;
        public String heading;
        public String imagePath;

        public CampaignStep(String text, String heading, String imagePath)
        {
            this.text = text;
            this.heading = heading;
            this.imagePath = imagePath;
        }
    }
}
