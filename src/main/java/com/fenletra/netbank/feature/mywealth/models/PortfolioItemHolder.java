/*
 * Wraps a PortfolioItem together with a per-instance table that maps each AssetType to the
 * activity class showing that asset category. When the item is tapped, getClickIntent resolves the
 * item's id to an AssetType and builds an explicit Intent from the table. A static helper also
 * builds a PortfolioItem from a JSON object with Id, Percent, PercentLabel, Value and
 * ShowOnBoarding keys.
 */
package com.fenletra.netbank.feature.mywealth.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.feature.mywealth.activities.CashActivity;
import com.fenletra.netbank.feature.mywealth.activities.LiabilitiesActivity;
import com.fenletra.netbank.feature.mywealth.activities.OtherAssetsActivity;
import com.fenletra.netbank.feature.mywealth.activities.PropertyActivity;
import com.fenletra.netbank.feature.mywealth.activities.SharesActivity;
import com.fenletra.netbank.feature.mywealth.activities.SuperActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PortfolioItemHolder implements Serializable
{
    private final PortfolioItem mPortfolioItem;
    /**
     * Filled once in the constructor with six entries, one per asset category, and read only by
     * getClickIntent.
     */
    private Map<AssetType, Class<? extends Activity>> mapAssetTypeToActivity;

    public PortfolioItemHolder(PortfolioItem portfolioItem)
    {
        mPortfolioItem = portfolioItem;
        mapAssetTypeToActivity = new HashMap<AssetType, Class<? extends Activity>>();
        mapAssetTypeToActivity.put(AssetType.CASH, CashActivity.class);
        mapAssetTypeToActivity.put(AssetType.PROPERTY, PropertyActivity.class);
        mapAssetTypeToActivity.put(AssetType.SHARES, SharesActivity.class);
        mapAssetTypeToActivity.put(AssetType.SUPER, SuperActivity.class);
        mapAssetTypeToActivity.put(AssetType.OTHERASSETS, OtherAssetsActivity.class);
        mapAssetTypeToActivity.put(AssetType.LIABILITIES, LiabilitiesActivity.class);
    }

    private static final String JSON_TAG_ID = "Id",
            JSON_TAG_PERCENT = "Percent",
            JSON_TAG_PERCENT_LABEL = "PercentLabel",
            JSON_TAG_VALUE = "Value",
            JSON_TAG_SHOW_ON_BOARDING = "ShowOnBoarding";

    @Deprecated
    public static PortfolioItem createFromJson(JSONObject jsonObject)
    {
        // The null fallback leaves id null when the key is absent, whereas the other string fields
        // fall back to an empty string.
        final String id = jsonObject.optString(JSON_TAG_ID, null);
        // Percent arrives as a string and is parsed here; a missing key yields an empty string,
        // which Float.valueOf rejects with a NumberFormatException.
        final float percent = Float.valueOf(jsonObject.optString(JSON_TAG_PERCENT));
        final String percentLabel = jsonObject.optString(JSON_TAG_PERCENT_LABEL);
        final String value = jsonObject.optString(JSON_TAG_VALUE);
        // Absent or non-boolean values read as false.
        final boolean showOnBoarding = jsonObject.optBoolean(JSON_TAG_SHOW_ON_BOARDING);

        return new PortfolioItem(id, showOnBoarding, value, percentLabel, percent);
    }

    public Intent getClickIntent(final Context context)
    {
        // Resolves the wrapped item's id to an AssetType, then looks up that type's activity class
        // to target the Intent.
        return new Intent(context, mapAssetTypeToActivity.get(AssetType.getAssetById(mPortfolioItem.id)));
    }

    public PortfolioItem getPortfolioItem()
    {
        return mPortfolioItem;
    }
}
