/*
 * Describes the awards hub payload as Gson maps it: a top-level response holding redeem options,
 * loyalty programs, points-boost messages, a points balance, two account numbers and a Content
 * block of display text and links. The nested types are plain holders. SubContent is reused for
 * every linked section in Content, and DiscoverMoreItem backs both discover-more tile lists.
 * Nearly all fields are public and final and are set only by the constructors. JSON keys are
 * matched through @SerializedName where it is given.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardsHubResponse {

    /**
     * Read from the JSON key redeemValues. Renaming the field keeps parsing intact, but changing
     * the annotation value breaks it.
     */
    @SerializedName("redeemValues")
    public final List<RedeemProgramItem> redeemProgramList;

    /**
     * Read from loyaltyPrograms. Each entry carries only a provider and a status.
     */
    @SerializedName("loyaltyPrograms")
    public final List<LoyaltyProgram> loyaltyProgramsList;

    /**
     * Read from pointsBoost. Each element takes its text from its own boostInfo key.
     */
    @SerializedName("pointsBoost")
    public final List<PointsBoostMessage> pointsBoostList;

    /**
     * A primitive int that can never be null, so a balance of zero and a balance left unset both
     * read as 0.
     */
    public final int pointsBalance;

    public final String accountNumber;

    public final String loyaltyAccountNumber;

    /**
     * The only non-final top-level field, and the only one the constructor leaves unset. It stays
     * null unless the JSON supplies it or code assigns it later.
     */
    public String qantasFrequentFlyerStatus;

    public final Content content;

    /**
     * References are stored as given, with no null checks and no copies of the lists, so callers
     * that keep the lists can still change what this object sees.
     */
    public AwardsHubResponse(List<RedeemProgramItem> redeemProgramList,
                             List<LoyaltyProgram> loyaltyProgramsList,
                             List<PointsBoostMessage> pointsBoostList,
                             int pointsBalance, String accountNumber,
                             String loyaltyAccountNumber, Content content) {
        this.redeemProgramList = redeemProgramList;
        this.loyaltyProgramsList = loyaltyProgramsList;
        this.pointsBoostList = pointsBoostList;
        this.pointsBalance = pointsBalance;
        this.accountNumber = accountNumber;
        this.loyaltyAccountNumber = loyaltyAccountNumber;
        this.content = content;
    }

    /**
     * Text and link settings for the hub screen. Each SubContent field bundles display text, url,
     * tracking tag, button text and image URL for one section.
     */
    public static class Content{

        public final String awardsTitle;
        public final String awardsPointsText;
        public final String goToAwardsText;
        public final String redeemPointsText;
        public final String zeroPointsQantasFrequentFlyerText;
        public final SubContent goToAimia;
        public final SubContent goToLoyaltyPortal;
        /**
         * Only the two tile lists use explicit keys, discoverMoreTiles and discoverMoreQFFTiles.
         * Every other Content field is matched by its own name.
         */
        @SerializedName(value = "discoverMoreTiles")
        public final List<DiscoverMoreItem> discoverMoreList;
        @SerializedName(value = "discoverMoreQFFTiles")
        public final List<DiscoverMoreItem> discoverMoreQFFList;
        public final String kickStartText;
        public final String disclaimerText;
        public final String disclaimerTitle;
        public final SubContent pointsActivity;
        public final SubContent eShop;
        public final SubContent travelInsurance;
        public final SubContent bonusPartners;
        public final SubContent awardTransactions;
        public final SubContent redeemCurrentPoints;
        public final String redeemCurrentPointsTitle;
        public final String discoverMoreAwardsTitle;
        public final String bonusPointsDescription;
        public final String bonusPointsImageUrl;
        public final String bonusPointsTitle;
        public final String bonusPointsButtonText;
        public final String discoverMoreTitle;

        /**
         * The parameter order differs from the field order: discoverMoreQFFList comes last, after
         * discoverMoreTitle. Positional callers must follow this signature, not the field
         * declarations, or the two lists and the strings will not line up.
         */
        public Content(String awardsTitle,
                       String awardsPointsText,
                       String goToAwardsText,
                       String redeemPointsText,
                       String zeroPointsQantasFrequentFlyerText,
                       SubContent goToAimia, SubContent goToLoyaltyPortal,
                       List<DiscoverMoreItem> discoverMoreList, String kickStartText, String disclaimerText, String disclaimerTitle, SubContent pointsActivity, SubContent eShop, SubContent travelInsurance, SubContent bonusPartners, SubContent awardTransactions, SubContent redeemCurrentPoints, String redeemCurrentPointsTitle, String discoverMoreAwardsTitle, String bonusPointsDescription, String bonusPointsImageUrl, String bonusPointsTitle, String bonusPointsButtonText, String discoverMoreTitle, List<DiscoverMoreItem> discoverMoreQFFList) {
            this.awardsTitle = awardsTitle;
            this.awardsPointsText = awardsPointsText;
            this.goToAwardsText = goToAwardsText;
            this.redeemPointsText = redeemPointsText;
            this.zeroPointsQantasFrequentFlyerText = zeroPointsQantasFrequentFlyerText;
            this.goToAimia = goToAimia;
            this.goToLoyaltyPortal = goToLoyaltyPortal;
            this.discoverMoreList = discoverMoreList;
            this.discoverMoreQFFList = discoverMoreQFFList;
            this.kickStartText = kickStartText;
            this.disclaimerText = disclaimerText;
            this.disclaimerTitle = disclaimerTitle;
            this.pointsActivity = pointsActivity;
            this.eShop = eShop;
            this.travelInsurance = travelInsurance;
            this.bonusPartners = bonusPartners;
            this.awardTransactions = awardTransactions;
            this.redeemCurrentPoints = redeemCurrentPoints;
            this.redeemCurrentPointsTitle = redeemCurrentPointsTitle;
            this.discoverMoreAwardsTitle = discoverMoreAwardsTitle;
            this.bonusPointsDescription = bonusPointsDescription;
            this.bonusPointsImageUrl = bonusPointsImageUrl;
            this.bonusPointsTitle = bonusPointsTitle;
            this.bonusPointsButtonText = bonusPointsButtonText;
            this.discoverMoreTitle = discoverMoreTitle;
        }
    }

    /**
     * One redeem option. amount is a float, while isAwardsSSO and showPoints are primitives, so
     * each of them reads false rather than null when no value was supplied.
     */
    public static class RedeemProgramItem {

        public final String type;

        public final String name;

        public final String displayText;

        public final String imageUrl;

        public final String landingZone;

        public final float amount;

        public final boolean isAwardsSSO;

        public final String omnitureInteractionTag;

        public final boolean showPoints;

        public final String url;

        public RedeemProgramItem(String type,
                                 String name,
                                 String displayText,
                                 String imageUrl,
                                 String landingZone,
                                 float amount,
                                 boolean isAwardsSSO,
                                 String omnitureInteractionTag,
                                 boolean showPoints, String url){
            this.type = type;
            this.name = name;
            this.displayText = displayText;
            this.imageUrl = imageUrl;
            this.landingZone = landingZone;
            this.amount = amount;
            this.isAwardsSSO = isAwardsSSO;
            this.omnitureInteractionTag = omnitureInteractionTag;
            this.showPoints = showPoints;
            this.url = url;
        }
    }

    /**
     * Shared shape for every linked section in Content, including the two navigation targets and
     * the points, shop, insurance, partners and transactions entries.
     */
    public static class SubContent{

        public final String displayText;

        public final String url;

        public final String omnitureInteractionTag;

        public final String buttonText;

        public final String imageURL;


        public SubContent(String displayText, String url, String omnitureInteractionTag, String buttonText, String imageURL) {
            this.displayText = displayText;
            this.url = url;
            this.omnitureInteractionTag = omnitureInteractionTag;
            this.buttonText = buttonText;
            this.imageURL = imageURL;
        }
    }

    /**
     * A tile in either discover-more list. Unlike RedeemProgramItem, its isAwardsSSO is a boxed
     * Boolean, so it can be null, and unboxing a null value throws a NullPointerException.
     */
    public static class DiscoverMoreItem {

        public final String displayText;

        public final String url;

        public final String omnitureInteractionTag;

        public final String landingZone;

        public final Boolean isAwardsSSO;

        public DiscoverMoreItem(String displayText,
                                String url,
                                String omnitureInteractionTag,
                                String landingZone,
                                Boolean isAwardsSSO){
            this.displayText = displayText;
            this.url = url;
            this.omnitureInteractionTag = omnitureInteractionTag;
            this.landingZone = landingZone;
            this.isAwardsSSO = isAwardsSSO;
        }
    }

    /**
     * Wraps a single string read from the boostInfo key.
     */
    public static class PointsBoostMessage {
        @SerializedName("boostInfo")
        public final String boostInfoText;

        public PointsBoostMessage(String boostInfoText) {
            this.boostInfoText = boostInfoText;
        }
    }
}
