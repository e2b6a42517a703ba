package com.fenletra.netbank.feature.mywealth.models;

import de.greenrobot.event.EventBus;

import com.fenletra.netbank.events.GenericEvent;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class tasked with intermediate data keeping for portfolio screen operations
 */
public class PortfolioHolder implements Serializable
{
    private static final String JSON_TAG_ASSETS_AMOUNT = "AssetsAmount";

    private static final String JSON_TAG_ASSETS_PERCENT = "AssetsPercent";

    private static final String JSON_TAG_LOAN_AMOUNT = "LoansAmount";

    private static final String JSON_TAG_LOAN_PERCENT = "LoansPercent";

    private static final String JSON_TAG_PANELS = "Panels";

    private static final String JSON_TAG_WEALTH_AMOUNT = "WealthAmount";

    private static final String JSON_TAG_WEALTH_PERCENT = "WealthPercent";

    private boolean needsRefresh;

    public Portfolio portfolioData;

    /**
     * Drops the cached data on sign-out so it cannot show in the next session.
     */
    public void onEventMainThread(SignOutEvent event)
    {
        clear();
    }

    public void onEventMainThread(GenericEvent event)
    {
        // After a payment the portfolio data is out-of-date
        if (AssetInteractor.isPaymentEvent(event.getClass().getName()))
        {
            clear();
        }
    }

    /**
     * Registers with the bus straight away; call unregister with the same bus when finished.
     */
    public PortfolioHolder(EventBus eventBus)
    {
        eventBus.register(this);
    }

    /**
     * Builds a portfolio from its JSON representation
     */
    @Deprecated
    public static Portfolio loadFromJson(JSONObject json) throws JSONException
    {
        // optDouble returns NaN for a missing key, so an absent total turns into NaN, not zero.
        double assetsAmount = json.optDouble(JSON_TAG_ASSETS_AMOUNT);
        float assetsPrc = (float) json.optDouble(JSON_TAG_ASSETS_PERCENT);

        double wealthAmount = json.optDouble(JSON_TAG_WEALTH_AMOUNT);
        float wealthPrc = (float) json.optDouble(JSON_TAG_WEALTH_PERCENT);

        double loanAmount = json.optDouble(JSON_TAG_LOAN_AMOUNT);
        float loanPrc = (float) json.optDouble(JSON_TAG_LOAN_PERCENT);

        List<PortfolioItem> assets = new ArrayList<>();
        JSONArray jsonAssets = json.optJSONArray(JSON_TAG_PANELS);

        // A missing Panels array gives an empty list. A non-object element makes getJSONObject
        // throw JSONException.
        for (int i = 0; jsonAssets != null && i < jsonAssets.length(); i++)
        {
            PortfolioItem portfolioItem =
                PortfolioItemHolder.createFromJson(jsonAssets.getJSONObject(i));

            assets.add(portfolioItem);
        }

        return new Portfolio(
            assetsAmount, assetsPrc, wealthAmount, wealthPrc, loanAmount, loanPrc, assets
        );
    }

    /**
     * Wipe out data and make sure it gets reloaded next time portfolio data gets requested
     */
    public void clear()
    {
        // Clearing also sets the refresh flag, so the next request reloads the data.
        portfolioData = null;
        setNeedsRefresh(true);
    }

    /**
     * Get a single portfolio item holder object
     *
     * @param index
     *     - Where in portfolio data to get the item from
     */
    public PortfolioItemHolder getPortfolioAsset(int index)
    {
        // A negative index is not caught here and makes get throw.
        if (portfolioData == null || portfolioData.mItems == null ||
            portfolioData.mItems.size() <= index)
        {
            return null;
        }
        else
        {
            // Wraps a new holder around the stored item on every call.
            return new PortfolioItemHolder(portfolioData.mItems.get(index));
        }
    }

    /**
     * Gets size of attached portfolio asset data
     */
    public int getPortfolioSize()
    {
        if (portfolioData != null && portfolioData.mItems != null)
        {
            return portfolioData.mItems.size();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Checks if any portfolio data has been loaded
     */
    public boolean hasData()
    {
        // A portfolio that has loaded but has no panels still counts as having no data.
        return getPortfolioSize() > 0;
    }

    /**
     * If data needs to be refreshed
     */
    public boolean isNeedsRefresh()
    {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh)
    {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Unregister from event bus
     */
    public void unregister(EventBus eventBus)
    {
        eventBus.unregister(this);
    }

    /**
     * Leaves needsRefresh unchanged, so callers reset it themselves. Returns this to allow
     * chaining.
     */
    public PortfolioHolder updateData(Portfolio portfolioData)
    {
        this.portfolioData = portfolioData;

        return this;
    }
}
