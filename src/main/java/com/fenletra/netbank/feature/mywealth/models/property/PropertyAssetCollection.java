/*
 * Holds the property assets read from the Properties key together with portfolio-wide totals for
 * value and growth, all strings except the growth movement. getAssets is overridden to return this
 * class's own list, so shared WealthAssets code reaches the properties through it. The total
 * movement getter returns FLAT when the key was absent, matching the per-property default in
 * PropertyAsset.
 */
package com.fenletra.netbank.feature.mywealth.models.property;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.GrowthMovement;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyAssetCollection extends WealthAssets<PropertyAsset> implements Serializable
{
    /**
     * Starts as an empty list, so getAssets gives an empty list rather than null when no data has
     * been loaded. Deserialized data that supplies null for the key can still replace it.
     */
    @SerializedName("Properties")
    protected List<PropertyAsset> mAssets = new ArrayList<>();

    @SerializedName("PropertyValue")
    protected String mPropertyValue;

    @SerializedName("PropertyTotalGrowthValue")
    protected String mPropertyTotalGrowthValue;

    @SerializedName("PropertyTotalGrowthPercent")
    protected String mPropertyTotalGrowthPercentage;

    @SerializedName("PropertyTotalGrowthMovement")
    protected GrowthMovement mPropertyTotalGrowthMovement;

    @Override
    public List<PropertyAsset> getAssets()
    {
        return mAssets;
    }

    public GrowthMovement getPropertyTotalGrowthMovement()
    {
        // Defaulting here means a response without PropertyTotalGrowthMovement never reaches
        // callers as null.
        return mPropertyTotalGrowthMovement == null ? GrowthMovement.FLAT : mPropertyTotalGrowthMovement;
    }

    public String getPropertyTotalGrowthPercentage()
    {
        return mPropertyTotalGrowthPercentage;
    }

    public String getPropertyTotalGrowthValue()
    {
        return mPropertyTotalGrowthValue;
    }

    public String getPropertyValue()
    {
        return mPropertyValue;
    }

    public void setPropertyTotalGrowthMovement( final GrowthMovement propertyTotalGrowthMovement )
    {
        mPropertyTotalGrowthMovement = propertyTotalGrowthMovement;
    }

    public void setPropertyTotalGrowthPercentage( final String propertyTotalGrowthPercentage )
    {
        mPropertyTotalGrowthPercentage = propertyTotalGrowthPercentage;
    }

    public void setPropertyTotalGrowthValue( final String propertyTotalGrowthValue )
    {
        mPropertyTotalGrowthValue = propertyTotalGrowthValue;
    }

    public void setPropertyValue( final String propertyValue )
    {
        mPropertyValue = propertyValue;
    }
}
