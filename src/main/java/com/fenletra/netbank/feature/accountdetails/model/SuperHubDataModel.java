/*
 * Builds the ordered item list for a super account hub screen: an account-info row, a carousel row
 * from a targeted offer (or a fallback offer built from string resources) and a spinner row.
 * Callers append rows with setAccountContent, setCarouselContent and setSpinner, then read them
 * through get and size. updateCarouselContent overwrites index 0, so it swaps the carousel only
 * when the carousel was the first row appended. CampaignType maps campaign strings to constants
 * case-insensitively, with DEFAULT as the catch-all.
 */
package com.fenletra.netbank.feature.accountdetails.model;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.helix.services.content.TargetedOffer;
import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.Resources;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem;
import com.fenletra.netbank.feature.superhub.accountdetails.view.SuperHubAccountInfoItem;
import com.fenletra.netbank.feature.superhub.accountdetails.view.SuperHubBaseItem;
import com.fenletra.netbank.feature.superhub.accountdetails.view.SuperHubCarouselItem;
import com.fenletra.netbank.feature.superhub.accountdetails.view.SuperHubSpinnerItem;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SuperHubDataModel {

    /**
     * Rows kept in append order; get and size read this list directly, so an index equals the
     * order in which the set methods were called.
     */
    private List<SuperHubBaseItem> items = new ArrayList<>();

    private Resources resources;

    private final SwitchbladeManager switchbladeManager;

    public SuperHubDataModel(Resources resources,
                             SwitchbladeManager switchbladeManager) {

        this.resources = resources;
        this.switchbladeManager = switchbladeManager;
    }

    /**
     * Offer used when no targeted offer is supplied: title and button text come from resources,
     * and the campaign type is "default".
     */
    private TargetedOffer getFallbackTargetedOffer() {
        return new TargetedOffer.Builder()
                .setTitle(this.resources
                        .getString(NetbankResourceIds.string
                                .super_hub_carousel_default_title))
                .setPrimaryActionText(this.resources
                        .getString(NetbankResourceIds.string
                                .super_hub_carousel_default_button))
                .setCampaignType(CampaignType.DEFAULT.getValue())
                .create();
    }

    /**
     * Read each time an account row is built, so the row reflects the flag at that moment.
     */
    private boolean isEssentialSuperStatementsEnabled() {
        return this.switchbladeManager
                .isFeatureEnabled(SwitchConstants.INSTANCE.getEssentialSuperStatements());
    }

    /**
     * Follows ArrayList rules: an index outside 0 to size()-1 throws IndexOutOfBoundsException.
     */
    public SuperHubBaseItem get(int i) {
        return this.items.get(i);
    }

    public void setAccountContent(Account account) {
        // Stays null when the account has no balances or the amount fails to parse; the row is
        // still added with a null balance.
        String formattedBalance = null;
        List<CurrencyAmount> balances = account.getBalances();
        // Only the first balance is shown; any further entries are ignored.
        if (balances.size() > 0) {
            try {
                double balance = Double.valueOf(balances.get(0).getAmount());
                // Zero counts as non-negative, so it gets no minus sign; for -12.5 the prefix is
                // "-" and 12.5 is formatted, giving text that starts "-$".
                String prefix = balance >= 0 ? "" : "-";
                // The formatted number goes in through %s, so characters in it are never read as
                // format codes.
                formattedBalance = String.format(Locale.getDefault(),
                        prefix + "$" + "%s",
                        FormatUtil.formatDecimalWithCommaAnd2Digits(Math.abs(balance)));

            } catch (NumberFormatException e) {
                Timber.i(e, "Error formatting account balance");
            }
        }
        // Appends rather than replaces, so calling this twice yields two account rows.
        this.items.add(new SuperHubAccountInfoItem(account.getAccountName(), account.getBsb(),
                account.getAccountNumberWithoutBsb(), account.getFormattedNumber(),
                formattedBalance, "netbank://deeplink/NVJME3U8MN",
                isEssentialSuperStatementsEnabled()));
    }

    public void setCarouselContent(TargetedOffer targetedOffer) {
        if (this.items != null) {
            NewsItem newsItem = new NewsItem();
            // The offer's article title becomes the news item's article id; a null offer uses the
            // default article resource and the fallback offer instead.
            if (targetedOffer != null) {
                newsItem.setArticleId(targetedOffer.articleTitle);
                this.items.add(new SuperHubCarouselItem(targetedOffer, newsItem));
            } else {
                newsItem.setArticleId(resources
                        .getString(NetbankResourceIds.string
                                .super_hub_carousel_default_article));
                this.items.add(new SuperHubCarouselItem(getFallbackTargetedOffer(),
                        newsItem));
            }
        }
    }

    /**
     * Appended after whatever rows already exist.
     */
    public void setSpinner() {
        if (this.items != null) {
            this.items.add(new SuperHubSpinnerItem());
        }
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Does nothing on an empty list; otherwise replaces the row at index 0 with the same
     * offer-or-fallback logic as setCarouselContent.
     */
    public void updateCarouselContent(TargetedOffer targetedOffer) {
        if (this.items != null && items.size() > 0) {
            NewsItem newsItem = new NewsItem();
            if (targetedOffer != null) {
                newsItem.setArticleId(targetedOffer.articleTitle);
                this.items.set(0, new SuperHubCarouselItem(targetedOffer, newsItem));
            } else {
                newsItem.setArticleId(this.resources
                        .getString(NetbankResourceIds.string
                                .super_hub_carousel_default_article));
                this.items.set(0, new SuperHubCarouselItem(getFallbackTargetedOffer(),
                        newsItem));
            }
        }
    }

    public enum CampaignType {
        SHARE_DETAILS("share_details"),
        ARTICLE("article"),
        SSO("sso"),
        CONSOLIDATE_SUPER("consolidate_super"),
        DEFAULT("default");

        private String value;

        CampaignType(final String value) {
            this.value = value;
        }

        /**
         * Compares ignoring case, so "SSO" matches SSO; a null or unknown value matches nothing
         * and returns DEFAULT.
         */
        public static CampaignType getCampaignType(String value) {
            for (CampaignType campaignType : CampaignType.values()) {
                if (campaignType.getValue().equalsIgnoreCase(value)) {
                    return campaignType;
                }
            }
            return DEFAULT;
        }

        public String getValue() {
            return value;
        }
    }
}
