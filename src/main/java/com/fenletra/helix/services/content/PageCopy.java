/*
 * Gson model for the text of an offer page: headline and inline text, accept and decline messages,
 * primary and secondary actions, terms text, and a list of extra page actions. Several texts come
 * in a single-account and a "_multiple" form, with or without terms and conditions.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Text content and actions of an offer page.
 *
 */

public class PageCopy implements Serializable
{
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("isActive") public boolean isActive;
    /**
     * Gson also fills this from "strapLine"; if both keys are present, the one read last wins.
     */
    @SerializedName(value = "inlineText", alternate = "strapLine") public String inlineText;
    @SerializedName("headlineText") public String headlineText;
    @SerializedName("acceptMessageText") public String acceptMessageText;
    @SerializedName("acceptMessageTitle") public String acceptMessageTitle;
    @SerializedName("primaryActionText") public String primaryActionText;
    @SerializedName("primaryActionUri") public String primaryActionUri;
    @SerializedName("declineMessageText") public String declineMessageText;
    @SerializedName("declineMessageTitle") public String declineMessageTitle;
    @SerializedName("secondaryActionText") public String secondaryActionText;
    @SerializedName("secondaryActionTextMulti") public String secondaryActionTextMulti;
    @SerializedName("netbankSaverCondition") public String netbankSaverCondition;
    /**
     * The "_multiple" fields hold the variants for more than one account, alongside the
     * single-account inlineText and headlineText.
     */
    @SerializedName("inlineText_multiple") public String inlineTextForMultipleAccounts;
    @SerializedName("headlineText_multiple") public String headlineTextForMultipleAccounts;

    @SerializedName("inlineText_TandC") public String inlineTextWithTermsAndConditions;
    @SerializedName("inlineText_multiple_TandC") public String inlineTextForMultipleAccountsWithTermsAndConditions;
    @SerializedName("termsAndConditionsText") public String termsAndConditionsText;
    /**
     * PageActions fields are final, so Gson sets them reflectively; the list stays null when the
     * key is absent.
     */
    @SerializedName("pageActions") public List<PageActions> pageActions;
}
