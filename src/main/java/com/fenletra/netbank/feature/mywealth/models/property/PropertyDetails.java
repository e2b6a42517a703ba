/*
 * Carries one property's address, identifiers, image location and value estimate as strings mapped
 * from JSON keys. PropertyAsset holds it, and its getter creates an empty instance when none is
 * set. Each field is a plain string with a getter and setter and no validation or formatting. The
 * only derived answer is isEstimateAvailable, which checks whether an estimate string is present.
 * Because the class is Serializable and every field is a String, instances can also be written out
 * with standard Java serialization.
 */
package com.fenletra.netbank.feature.mywealth.models.property;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.fenletra.netbank.utils.StringUtils;

import java.io.Serializable;

public class PropertyDetails implements CbaDataTransferObject, Serializable
{
    @SerializedName("AddressLine1")
    protected String mAddressLine1;

    @SerializedName("AddressLine2")
    protected String mAddressLine2;

    @SerializedName("Address")
    protected String mAddress;

    @SerializedName("CmsId")
    protected String mCmsId;

    @SerializedName("ConfidentLevel")
    protected String mConfidentLevel;

    @SerializedName("DpId")
    protected String mDpId;

    @SerializedName("Id")
    protected String mId;

    /**
     * The JSON key is LargeImageUrl while the accessors are named getImageUrl and setImageUrl; the
     * value is stored exactly as sent.
     */
    @SerializedName("LargeImageUrl")
    protected String mImageUrl;

    @SerializedName("Postcode")
    protected String mPostcode;

    @SerializedName("RpDataId")
    protected String mRpDataId;

    @SerializedName("State")
    protected String mState;

    @SerializedName("Suburb")
    protected String mSuburb;

    @SerializedName("UnitNumber")
    protected String mUnitNumber;

    /**
     * Kept as an unparsed string; its presence, not its numeric value, drives isEstimateAvailable.
     */
    @SerializedName("ValueEstimate")
    protected String mValueEstimate;

    public String getAddress()
    {
        return mAddress;
    }

    public String getAddressLine1()
    {
        return mAddressLine1;
    }

    public String getAddressLine2()
    {
        return mAddressLine2;
    }

    public String getCmsId()
    {
        return mCmsId;
    }

    public String getConfidentLevel()
    {
        return mConfidentLevel;
    }

    public String getDpId()
    {
        return mDpId;
    }

    public String getId()
    {
        return mId;
    }

    public String getImageUrl()
    {
        return mImageUrl;
    }

    public String getPostcode()
    {
        return mPostcode;
    }

    public String getRpDataId()
    {
        return mRpDataId;
    }

    public String getState()
    {
        return mState;
    }

    public String getSuburb()
    {
        return mSuburb;
    }

    public String getUnitNumber()
    {
        return mUnitNumber;
    }

    public String getValueEstimate()
    {
        return mValueEstimate;
    }

    /**
     * Returns the negation of StringUtils.isEmpty on the raw estimate. Any non-empty text counts
     * as available, even text that is not a number, because the value is never parsed here.
     */
    public boolean isEstimateAvailable()
    {
        return !StringUtils.isEmpty( mValueEstimate );
    }

    public void setAddress( final String address )
    {
        mAddress = address;
    }

    public void setAddressLine1( final String addressLine1 )
    {
        mAddressLine1 = addressLine1;
    }

    public void setAddressLine2( final String addressLine2 )
    {
        mAddressLine2 = addressLine2;
    }

    public void setCmsId( final String cmsId )
    {
        mCmsId = cmsId;
    }

    public void setConfidentLevel( final String confidentLevel )
    {
        mConfidentLevel = confidentLevel;
    }

    public void setDpId( final String dpId )
    {
        mDpId = dpId;
    }

    public void setId( final String id )
    {
        mId = id;
    }

    public void setImageUrl( final String imageUrl )
    {
        mImageUrl = imageUrl;
    }

    public void setPostcode( final String postcode )
    {
        mPostcode = postcode;
    }

    public void setRpDataId( final String rpDataId )
    {
        mRpDataId = rpDataId;
    }

    public void setState( final String state )
    {
        mState = state;
    }

    public void setSuburb( final String suburb )
    {
        mSuburb = suburb;
    }

    public void setUnitNumber( final String unitNumber )
    {
        mUnitNumber = unitNumber;
    }

    public void setValueEstimate( final String valueEstimate )
    {
        mValueEstimate = valueEstimate;
    }
}
