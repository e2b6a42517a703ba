/*
 * Lists the wealth asset categories, each with a display name, a lookup id and a get-started
 * string resource, where -1 means the category has no such string.
 */
package com.fenletra.netbank.feature.mywealth.models;

import com.fenletra.netbank.R;

public enum AssetType
{
    CASH("Cash", "cash", R.string.get_started_cash),
    PROPERTY("Property", "property", R.string.get_started_property),
    SUPER("Super", "super", R.string.get_started_super),
    SHARES("Shares", "share", -1),
    OTHERASSETS("Other", "other", -1),
    LIABILITIES("Liabilities", "loan", -1);

    private String assetId;

    private String assetName;

    private int startStringId;

    AssetType(String assetName, String assetId, int startStringId)
    {
        this.assetName = assetName;
        this.assetId = assetId;
        this.startStringId = startStringId;
    }

    /**
     * A linear scan that matches on id, not name: "share" finds SHARES, but "Shares" returns null,
     * and so does any unknown or null id.
     */
    public static AssetType getAssetById(String assetId)
    {
        for (AssetType assetType : AssetType.values())
        {
            if (assetType.getAssetId().equals(assetId))
            {
                return assetType;
            }
        }

        return null;
    }

    public String getAssetId()
    {
        return assetId;
    }

    public String getAssetName()
    {
        return assetName;
    }

    public int getStartStringId()
    {
        return startStringId;
    }
}
