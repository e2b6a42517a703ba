/*
 * Describes one campaign product. Display texts and action links sit in public fields, and raw
 * rate, fee and period values in private ones. getFeatures turns those private values into
 * CampaignFeature display tiles, built on the first call and cached in mFeatures.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CampaignProduct {
    public String productId;
    public String productName;
    public String title;
    public String description;
    public String strapline;

    @SerializedName("product_fullImagePath")
    public String fullImagePath;

    public String primaryActionText;
    public String primaryActionUri;
    public String secondaryActionText;
    public String secondaryActionUri;
    public String ssoMessage;

    private String annualFee;
    private String annualFeeText;
    private String annualFeeTalkback;
    private String interestFreePeriod;
    private String interestFreePeriodText;
    private String interestFreePeriodTalkback;
    private String interestRate;
    private String interestRateText;
    private String interestRateTalkback;
    /**
     * Stays null until getFeatures first runs. After that the cached list is returned even if the
     * source fields change, so those fields must be set before the first call.
     */
    private List<CampaignFeature> mFeatures;

    public static final class CampaignFeature {
        public final String title;
        public final String leftSub;
        public final String middleSub;
        public final String rightSub;
        public final String talkback;

        public CampaignFeature(String title, String leftSub, String middleSub, String rightSub, String talkback) {
            this.title = title;
            this.leftSub = leftSub;
            this.middleSub = middleSub;
            this.rightSub = rightSub;
            this.talkback = talkback;
        }
    }

    /**
     * Adds tiles in a fixed order: interest rate, annual fee, interest-free period, each only when
     * its value is non-empty. For interestRate "19.99" the tile's middle is "19" and its right
     * side is "99%\np.a.". For "20", which has no dot, the middle is "20" and the right side
     * "00%\np.a.".
     */
    public List<CampaignFeature> getFeatures() {
        if (mFeatures == null) {
            mFeatures = new ArrayList<>();
            if (!TextUtils.isEmpty(interestRate)) {
                String leftSub = interestRate;
                String rightSub = "00";
                String middleSub = "%\np.a.";
                int idx = interestRate.indexOf(".");
                // idx > 0 leaves a leading dot unsplit. For ".5" the middle stays ".5" and the
                // right side is "00%\np.a.".
                if (idx > 0) {
                    leftSub = interestRate.substring(0, idx);
                    rightSub = interestRate.substring(idx + 1, interestRate.length());
                }
                middleSub = rightSub + middleSub;
                mFeatures.add(new CampaignFeature(interestRateText, "", leftSub, middleSub, interestRateTalkback));
            }
            if (!TextUtils.isEmpty(annualFee)) {
                mFeatures.add(new CampaignFeature(annualFeeText, "$", annualFee, "", annualFeeTalkback));
            }
            if (!TextUtils.isEmpty(interestFreePeriod)) {
                mFeatures.add(new CampaignFeature(interestFreePeriodText, "Up\nto", interestFreePeriod, "", interestFreePeriodTalkback));
            }
        }
        return mFeatures;
    }
}
