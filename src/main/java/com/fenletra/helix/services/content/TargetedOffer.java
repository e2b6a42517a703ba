/*
 * Holds one targeted offer or banner as immutable content fields, filled either by Gson from JSON
 * or by the nested Builder, which gathers values through chained setters and hands them to the
 * long positional constructor in create(). Several fields accept more than one JSON key, so
 * differently named payloads land in the same field. Equality and hashing cover only a fixed
 * subset of the string fields, so offers that differ only in flags, account data, the info map or
 * some image paths compare equal. The class is Serializable, so every stored value must be
 * serializable too, as String, Boolean and HashMap are.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class TargetedOffer implements Serializable {
    public final String bannerId;
    public final String executiveBannerId;
    public final String key;
    public final String title;
    public final String description;
    /**
     * Gson writes this field under "primaryUri" and, when reading, also accepts "primaryActionUri"
     * as the key.
     */
    @SerializedName(alternate = "primaryActionUri", value = "primaryUri")
    public final String primaryActionUri;
    @SerializedName(alternate = "primaryActionText", value = "primaryText")
    public final String primaryActionText;
    public final String experience;
    public final String disclaimer;
    public final String propositionId;
    /**
     * Three JSON keys feed this one field: "actionUri" is the name used when writing, and
     * "actionUri_v3013" or "secondaryActionUri" are accepted when reading.
     */
    @SerializedName(alternate = {"actionUri_v3013", "secondaryActionUri"}, value = "actionUri")
    public final String actionUri;
    @SerializedName(alternate = "secondaryActionText", value = "actionText")
    public final String actionText;
    public final String campaign;
    @SerializedName("campaignType")
    public final String campaignType;
    public final String cancelText;
    public final String offer;
    /**
     * A boxed Boolean, so it can be null as well as true or false; callers that unbox it need a
     * null check, and the Builder leaves it null unless its setter is called.
     */
    public final Boolean isPositionTop;
    /**
     * The only non-final field, so it can be reassigned after construction; because it takes part
     * in equals and hashCode, changing it while the offer sits in a hash-based collection moves
     * its hash and can make the offer unfindable there.
     */
    public String strapLine;
    public final String accountProductCode;
    public final String location;
    /**
     * Kept as the concrete HashMap type, which is Serializable, and left out of equals and
     * hashCode, so two offers with different maps can still compare equal.
     */
    public final HashMap<String, String> offerInfo;
    /**
     * The JSON key differs from the Java name; a payload that uses "imageFullImagePath" is not
     * mapped into this field.
     */
    @SerializedName("image_fullImagePath")
    public final String imageFullImagePath;
    public final String dp2FullImagePath;
    public final String accountId;
    public final String productName;
    @SerializedName("articleTitle")
    public final String articleTitle;
    public final Boolean isNavigateToOffersHub;
    public final String progressBarValue;
    /**
     * A primitive, so it can never be null and defaults to false; the constructor receives it as a
     * Boolean and unboxes it on assignment.
     */
    public final boolean isDefaultContent;
    public final boolean isShowBadge;

    /**
     * The parameter order is not the field order, and every String parameter has the same type, so
     * swapped arguments still compile; note that primaryActionText comes before primaryActionUri
     * here. Building through Builder.create() keeps the order in one place.
     */
    public TargetedOffer(
            String key,
            String title,
            String strapLine,
            String imageFullImagePath,
            String actionUri,
            String actionText,
            String primaryActionText,
            String primaryActionUri,
            String bannerId,
            String campaign,
            String experience,
            String location,
            String offer,
            String propositionId,
            String disclaimer,
            String description,
            String cancelText,
            String accountProductCode,
            HashMap<String, String> offerInfo,
            String accountId,
            Boolean isPositionTop,
            Boolean isDefaultContent,
            String productName,
            boolean isShowBadge,
            Boolean isNavigateToOffersHub,
            String executiveBannerId,
            String campaignType,
            String articleTitle,
            String progressBarValue,
            String dp2FullImagePath) {
        this.key = key;
        this.title = title;
        this.strapLine = strapLine;
        this.imageFullImagePath = imageFullImagePath;
        this.actionUri = actionUri;
        this.actionText = actionText;
        this.primaryActionUri = primaryActionUri;
        this.primaryActionText = primaryActionText;
        this.bannerId = bannerId;
        this.executiveBannerId = executiveBannerId;
        this.campaign = campaign;
        this.campaignType = campaignType;
        this.experience = experience;
        this.location = location;
        this.offer = offer;
        this.propositionId = propositionId;
        this.disclaimer = disclaimer;
        this.description = description;
        this.cancelText = cancelText;
        this.accountProductCode = accountProductCode;
        // Stores the caller's map object as given, so later changes to that map show up in this
        // offer.
        this.offerInfo = offerInfo;
        this.accountId = accountId;
        this.isPositionTop = isPositionTop;
        // Unboxing happens here: passing a null isDefaultContent throws a NullPointerException,
        // while the Builder always passes its primitive false or true.
        this.isDefaultContent = isDefaultContent;
        this.productName = productName;
        this.isShowBadge = isShowBadge;
        this.isNavigateToOffersHub = isNavigateToOffersHub;
        this.articleTitle = articleTitle;
        this.progressBarValue = progressBarValue;
        this.dp2FullImagePath = dp2FullImagePath;
    }

    /**
     * Mutable collector for the constructor arguments; every String and map field starts null, the
     * two boolean fields start false and the two Boolean fields start null. Each setter returns
     * this for chaining, and create() can be called repeatedly, each call producing a new offer
     * from the current values.
     */
    public static class Builder {
        private String key;
        private String title;
        private String strapLine;
        private String imageFullImagePath;
        private String actionUri;
        private String actionText;
        private String bannerId;
        private String executiveBannerId;
        private String experience;
        private String primaryActionUri;
        private String primaryActionText;
        private String disclaimer;
        private String propositionId;
        private String description;
        private String cancelText;
        private String accountProductCode;
        private String location;
        private HashMap<String, String> offerInfo;
        private String accountId;
        private String productName;
        private String campaign;
        private String campaignType;
        private String offer;
        private String articleTitle;
        private String dp2FullImagePath;
        private String progressBarValue;
        /**
         * These boxed fields stay null until their setters are called, so an offer built without
         * them carries null rather than false.
         */
        private Boolean isPositionTop;
        private boolean isDefaultContent;
        private Boolean isNavigateToOffersHub;
        private boolean isShowBadge;

        /**
         * Passes the fields in exactly the constructor's positional order; any change to the
         * constructor signature must be mirrored here.
         */
        public TargetedOffer create() {
            return new TargetedOffer(
                    key,
                    title,
                    strapLine,
                    imageFullImagePath,
                    actionUri,
                    actionText,
                    primaryActionText,
                    primaryActionUri,
                    bannerId,
                    campaign,
                    experience,
                    location,
                    offer,
                    propositionId,
                    disclaimer,
                    description,
                    cancelText,
                    accountProductCode,
                    offerInfo,
                    accountId,
                    isPositionTop,
                    isDefaultContent,
                    productName,
                    isShowBadge,
                    isNavigateToOffersHub,
                    executiveBannerId,
                    campaignType,
                    articleTitle,
                    progressBarValue,
                    dp2FullImagePath);
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setStrapLine(String strapLine) {
            this.strapLine = strapLine;
            return this;
        }

        public Builder setImageFullImagePath(String imageFullImagePath) {
            this.imageFullImagePath = imageFullImagePath;
            return this;
        }

        public Builder setActionUri(String actionUri) {
            this.actionUri = actionUri;
            return this;
        }


        public Builder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder setExecutiveBannerId(String executiveBannerId) {
            this.executiveBannerId = executiveBannerId;
            return this;
        }

        public Builder setExperience(String experience) {
            this.experience = experience;
            return this;
        }

        public Builder setPrimaryActionUri(String primaryActionUri) {
            this.primaryActionUri = primaryActionUri;
            return this;
        }

        public Builder setPrimaryActionText(String primaryActionText) {
            this.primaryActionText = primaryActionText;
            return this;
        }

        public Builder setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
            return this;
        }

        public Builder setPropositionId(String propositionId) {
            this.propositionId = propositionId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setAccountProductCode(String accountProductCode) {
            this.accountProductCode = accountProductCode;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        /**
         * Keeps the reference, so every offer created from this Builder shares the same map
         * object.
         */
        public Builder setOfferInfo(HashMap<String, String> offerInfo) {
            this.offerInfo = offerInfo;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder setCampaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder setCampaignType(String campaignType) {
            this.campaignType = campaignType;
            return this;
        }

        public Builder setOffer(String offer) {
            this.offer = offer;
            return this;
        }

        public Builder setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
            return this;
        }

        public Builder setProgressBarValue(String progressBarValue) {
            this.progressBarValue = progressBarValue;
            return this;
        }

        public Builder setDp2FullImagePath(String dp2FullImagePath) {
            this.dp2FullImagePath = dp2FullImagePath;
            return this;
        }

        public Builder setIsShowBadge(boolean isShowBadge) {
            this.isShowBadge = isShowBadge;
            return this;
        }

        /**
         * Takes a primitive and boxes it, so once called the field can no longer return to null
         * through this Builder.
         */
        public Builder setIsPositionTop(boolean isPositionTop) {
            this.isPositionTop = isPositionTop;
            return this;
        }

        public Builder setIsDefaultContent(boolean isDefaultContent) {
            this.isDefaultContent = isDefaultContent;
            return this;
        }

        public Builder setIsNavigateToOffersHub(boolean isNavigateToOffersHub) {
            this.isNavigateToOffersHub = isNavigateToOffersHub;
            return this;
        }

        /**
         * Lets callers read back the action URI already set before calling create(), for example
         * to decide on further setters.
         */
        public String getActionUri() {
            return actionUri;
        }

    }

    /**
     * Compares 21 string fields with null-safe checks; executiveBannerId, isPositionTop,
     * offerInfo, dp2FullImagePath, accountId, isNavigateToOffersHub, progressBarValue,
     * isDefaultContent and isShowBadge are ignored. The getClass() test means an instance of a
     * subclass never equals a plain TargetedOffer.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetedOffer that = (TargetedOffer) o;
        // Each check treats two nulls as equal and a null against a non-null as unequal, returning
        // false at the first differing field.
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (strapLine != null ? !strapLine.equals(that.strapLine) : that.strapLine != null)
            return false;
        if (imageFullImagePath != null ? !imageFullImagePath.equals(that.imageFullImagePath) : that.imageFullImagePath != null)
            return false;
        if (actionUri != null ? !actionUri.equals(that.actionUri) : that.actionUri != null)
            return false;
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)
            return false;
        if (primaryActionUri != null ? !primaryActionUri.equals(that.primaryActionUri) : that.primaryActionUri != null)
            return false;
        if (primaryActionText != null ? !primaryActionText.equals(that.primaryActionText) : that.primaryActionText != null)
            return false;
        if (bannerId != null ? !bannerId.equals(that.bannerId) : that.bannerId != null)
            return false;
        if (campaign != null ? !campaign.equals(that.campaign) : that.campaign != null)
            return false;
        if (experience != null ? !experience.equals(that.experience) : that.experience != null)
            return false;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        if (offer != null ? !offer.equals(that.offer) : that.offer != null)
            return false;
        if (disclaimer != null ? !disclaimer.equals(that.disclaimer) : that.disclaimer != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (cancelText != null ? !cancelText.equals(that.cancelText) : that.cancelText != null)
            return false;
        if (accountProductCode != null ? !accountProductCode.equals(that.accountProductCode) : that.accountProductCode != null)
            return false;
        if (productName != null ? !productName.equals(that.productName) : that.productName != null)
            return false;
        if (campaignType != null ? !campaignType.equals(that.campaignType) : that.campaignType != null)
            return false;
        if (articleTitle != null ? !articleTitle.equals(that.articleTitle) : that.articleTitle != null)
            return false;
        // propositionId is checked last here, but its position does not matter for equals; only
        // hashCode depends on field order.
        return propositionId != null ? propositionId.equals(that.propositionId) : that.propositionId == null;
    }

    /**
     * Hashes the same 21 fields that equals compares, so equal offers always get equal hash codes;
     * the fields ignored by equals are ignored here too. With every field null the result is 0;
     * with only articleTitle set to "a" it is 97, and with only campaignType set to "a" it is 97 *
     * 31 = 3007.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0, matching equals treating two nulls as equal.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (strapLine != null ? strapLine.hashCode() : 0);
        result = 31 * result + (imageFullImagePath != null ? imageFullImagePath.hashCode() : 0);
        result = 31 * result + (actionUri != null ? actionUri.hashCode() : 0);
        result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
        result = 31 * result + (primaryActionUri != null ? primaryActionUri.hashCode() : 0);
        result = 31 * result + (primaryActionText != null ? primaryActionText.hashCode() : 0);
        result = 31 * result + (bannerId != null ? bannerId.hashCode() : 0);
        result = 31 * result + (campaign != null ? campaign.hashCode() : 0);
        result = 31 * result + (experience != null ? experience.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (offer != null ? offer.hashCode() : 0);
        // propositionId sits at this position in the hash chain, unlike its last place in equals;
        // moving it would change every hash value but not correctness.
        result = 31 * result + (propositionId != null ? propositionId.hashCode() : 0);
        result = 31 * result + (disclaimer != null ? disclaimer.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (cancelText != null ? cancelText.hashCode() : 0);
        result = 31 * result + (accountProductCode != null ? accountProductCode.hashCode() : 0);
        result = 31 * result + (productName != null ? productName.hashCode() : 0);
        result = 31 * result + (campaignType != null ? campaignType.hashCode() : 0);
        result = 31 * result + (articleTitle != null ? articleTitle.hashCode() : 0);
        // Repeated multiplication by 31 overflows int and wraps silently, so large or negative
        // results are expected.
        return result;
    }
}
