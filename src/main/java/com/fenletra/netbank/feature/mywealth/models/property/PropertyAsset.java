/*
 * Models one property as read from JSON: its display and growth figures, lock flags, rent and
 * purchase data, a PropertyDetails record and the loans against it. Several getters put defaults
 * in place of missing data (FLAT growth, "0" ids, -1 type, a fresh details object), so callers
 * need no null checks there. Loans are kept in two views, the mLoans list and the mLoansLinked
 * map. Only addNewLoan and updateLinkedLoans fill the map, so after setLoans or deserialization it
 * holds nothing new until updateLinkedLoans runs.
 */
package com.fenletra.netbank.feature.mywealth.models.property;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.AssetAccount;
import com.fenletra.netbank.feature.mywealth.models.GrowthMovement;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.loan.Loan;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PropertyAsset extends AssetAccount
{
    @SerializedName("DisplayValue")
    protected String mDisplayValue;

    /**
     * Boxed, so it stays null when the key is absent; unboxing that null into a double would throw
     * NullPointerException.
     */
    @SerializedName("DisplayEditValue")
    protected Double mDisplayEditValue;

    @SerializedName("IsCmsLocked")
    protected boolean mIsCmsLocked;

    @SerializedName("IsLocked")
    protected boolean mIsLocked;

    @SerializedName("GrowthValue")
    protected String mGrowthValue;

    @SerializedName("GrowthPercent")
    protected String mGrowthPercent;

    @SerializedName("OverrideEstimate")
    protected boolean mOverrideEstimate;

    /**
     * Unlike its neighbours it carries no SerializedName key; within this class only
     * setOverriddenValueEstimate assigns it.
     */
    protected String mOverriddenValueEstimate;

    @SerializedName("PercentageChangeAmt")
    protected String mPercentageChangeAmt;

    @SerializedName("ChangeAmt")
    protected String mChangeAmt;

    @SerializedName("PropertyDetails")
    protected PropertyDetails mPropertyDetails = new PropertyDetails();

    @SerializedName("Loans")
    protected List<Loan> mLoans = new ArrayList<>();

    @SerializedName("LastModifiedDate")
    protected String mLastModifiedDate;

    @SerializedName("GrowthMovement")
    protected GrowthMovement mGrowthMovement;

    /**
     * Scratch loan that addNewLoan stamps and inserts. The same instance goes into both mLoans and
     * mLoansLinked, so later edits made through getTempLoan also change the stored loan unless
     * setTempLoan swaps in a new one first.
     */
    protected Loan mTempLoan = new Loan();

    /**
     * Final, so the map object is never replaced; this class only puts entries and never removes
     * any.
     */
    protected final HashMap<String, Loan> mLoansLinked = new HashMap<>();

    @SerializedName("Nickname")
    protected String mNickname;

    protected LiabilityAssetCollection mLiabilityAssetCollection;

    @SerializedName("RentLeaseExpiry")
    protected String mRentLeaseExpiry;

    @SerializedName("PropertyDetailsId")
    protected String mPropertyDetailsId;

    @SerializedName("RentWeeklyValue")
    protected String mRentWeeklyValue;

    @SerializedName("RentLastUpdated")
    protected String mRentLastUpdated;

    /**
     * Boxed so that a missing TypeId stays null, which getPropertyType turns into -1; the int
     * setter can never bring back null.
     */
    @SerializedName("TypeId")
    protected Integer mPropertyType;

    @SerializedName("RpdataGeolocationId")
    protected String mRpdataGeolocationId;

    @SerializedName("PurchaseDate")
    protected String mPurchaseDate;

    @SerializedName("PurchasePrice")
    protected String mPurchasePrice;

    @SerializedName("Version")
    protected String mVersion;

    @Override
    public PropertyAsset clone() throws CloneNotSupportedException
    {
        return ( PropertyAsset ) super.clone();
    }

    /**
     * Sets isLinked and isOfi to true and stores entityId as the linked liability id, then records
     * the loan in the list and under entityId in the map. For an isOfi loan, updateLinkedLoans
     * picks the same key, so a later rebuild maps it to the same entry. If entityId is already a
     * key, the map entry is replaced while the list keeps both loans.
     */
    public void addNewLoan( final String entityId )
    {
        mTempLoan.setLinkAssetLiabilityId( entityId );
        mTempLoan.setIsLinked( true );
        mTempLoan.setIsOfi( true );
        mLoans.add( mTempLoan );
        mLoansLinked.put( entityId, mTempLoan );
    }

    public String getChangeAmt()
    {
        return mChangeAmt;
    }

    public Double getDisplayEditValue()
    {
        return mDisplayEditValue;
    }

    public String getDisplayValue()
    {
        return mDisplayValue;
    }

    public GrowthMovement getGrowthMovement()
    {
        // A missing GrowthMovement reads as FLAT, so callers can switch on the result without a
        // null case.
        return mGrowthMovement == null ? GrowthMovement.FLAT : mGrowthMovement;
    }

    public String getGrowthPercent()
    {
        return mGrowthPercent;
    }

    public String getGrowthValue()
    {
        return mGrowthValue;
    }

    public String getPercentageChangeAmt()
    {
        return mPercentageChangeAmt;
    }

    public String getLastModifiedDate()
    {
        return mLastModifiedDate;
    }

    public LiabilityAssetCollection getLiabilityCollection()
    {
        return mLiabilityAssetCollection;
    }

    public List<Loan> getLoans()
    {
        return mLoans;
    }

    public HashMap<String, Loan> getLoansLinked()
    {
        return mLoansLinked;
    }

    public String getNickname()
    {
        return mNickname;
    }

    public String getOverriddenValueEstimate()
    {
        return mOverriddenValueEstimate;
    }

    public PropertyDetails getPropertyDetails()
    {
        // Recreated when the field is null, for example after setPropertyDetails(null) or when
        // deserialized data set it to null. The new empty object is stored, so later calls return
        // that same instance.
        if ( mPropertyDetails == null )
        {
            mPropertyDetails = new PropertyDetails();
        }

        return mPropertyDetails;
    }

    public String getPropertyDetailsId()
    {
        // Whenever StringUtils.isBlank reports the stored id blank, the string "0" is returned in
        // its place.
        return StringUtils.isBlank( mPropertyDetailsId ) ? "0" : mPropertyDetailsId;
    }

    public int getPropertyType()
    {
        // A null TypeId comes back as -1, so callers comparing against type ids must allow for
        // that value.
        return mPropertyType == null ? -1 : mPropertyType;
    }

    public String getPurchaseDate()
    {
        return mPurchaseDate;
    }

    public String getPurchasePrice()
    {
        return mPurchasePrice;
    }

    public String getRentLastUpdated()
    {
        return mRentLastUpdated;
    }

    public String getRentLeaseExpiry()
    {
        return mRentLeaseExpiry;
    }

    public String getRentWeeklyValue()
    {
        return mRentWeeklyValue;
    }

    public String getRpdataGeolocationId()
    {
        // Same rule as getPropertyDetailsId: a blank id is returned as "0".
        return StringUtils.isBlank( mRpdataGeolocationId ) ? "0" : mRpdataGeolocationId;
    }

    public Loan getTempLoan()
    {
        return mTempLoan;
    }

    public String getVersion()
    {
        return mVersion;
    }

    public boolean isCmsLocked()
    {
        return mIsCmsLocked;
    }

    public boolean isLocked()
    {
        return mIsLocked;
    }

    public boolean isOverrideEstimate()
    {
        return mOverrideEstimate;
    }

    public void setChangeAmt( final String changeAmt )
    {
        mChangeAmt = changeAmt;
    }

    public void setDisplayEditValue( final Double displayEditValue )
    {
        mDisplayEditValue = displayEditValue;
    }

    public void setDisplayValue( final String displayValue )
    {
        mDisplayValue = displayValue;
    }

    public void setGrowthMovement( final GrowthMovement growthMovement )
    {
        mGrowthMovement = growthMovement;
    }

    public void setGrowthPercent( final String growthPercent )
    {
        mGrowthPercent = growthPercent;
    }

    public void setGrowthValue( final String growthValue )
    {
        mGrowthValue = growthValue;
    }

    public void setIsCmsLocked( final boolean isCmsLocked )
    {
        mIsCmsLocked = isCmsLocked;
    }

    public void setIsLocked( final boolean isLocked )
    {
        mIsLocked = isLocked;
    }

    public void setLastModifiedDate( final String lastModifiedDate )
    {
        mLastModifiedDate = lastModifiedDate;
    }

    public void setLiabilityCollection( final LiabilityAssetCollection liabilityAssetCollection )
    {
        mLiabilityAssetCollection = liabilityAssetCollection;
    }

    /**
     * Replaces the list reference without touching mLoansLinked. The map keeps the old loans'
     * keys, and even after updateLinkedLoans any old key that no new loan reuses remains.
     */
    public void setLoans( final ArrayList<Loan> loans )
    {
        mLoans = loans;
    }

    public void setNickname( final String nickname )
    {
        mNickname = nickname;
    }

    public void setOverriddenValueEstimate( final String overriddenValueEstimate )
    {
        mOverriddenValueEstimate = overriddenValueEstimate;
    }

    public void setOverrideEstimate( final boolean overrideEstimate )
    {
        mOverrideEstimate = overrideEstimate;
    }

    public void setPercentageChangeAmt( final String percentageChangeAmt )
    {
        mPercentageChangeAmt = percentageChangeAmt;
    }

    public void setPropertyDetails( final PropertyDetails propertyDetails )
    {
        mPropertyDetails = propertyDetails;
    }

    public void setPropertyDetailsId( final String propertyDetailsId )
    {
        mPropertyDetailsId = propertyDetailsId;
    }

    /**
     * Autoboxes into the Integer field, so after any call getPropertyType returns the passed value
     * rather than the -1 default.
     */
    public void setPropertyType( final int propertyType )
    {
        mPropertyType = propertyType;
    }

    public void setPurchaseDate( final String purchaseDate )
    {
        mPurchaseDate = purchaseDate;
    }

    public void setPurchasePrice( final String purchasePrice )
    {
        mPurchasePrice = purchasePrice;
    }

    public void setRentLastUpdated( final String rentLastUpdated )
    {
        mRentLastUpdated = rentLastUpdated;
    }

    public void setRentLeaseExpiry( final String rentLeaseExpiry )
    {
        mRentLeaseExpiry = rentLeaseExpiry;
    }

    public void setRentWeeklyValue( final String rentWeeklyValue )
    {
        mRentWeeklyValue = rentWeeklyValue;
    }

    public void setRpdataGeolocationId( final String rpdataGeolocationId )
    {
        mRpdataGeolocationId = rpdataGeolocationId;
    }

    public void setTempLoan( final Loan tempLoan )
    {
        mTempLoan = tempLoan;
    }

    public void setVersion( final String version )
    {
        mVersion = version;
    }

    /**
     * Walks mLoans in list order, keying isOfi loans by their linked liability id and all others
     * by account number. Entries are overwritten but never cleared, so when two loans share a key
     * the later one wins. For example, loans A then B that both have account number 123 leave 123
     * mapped to B.
     */
    public void updateLinkedLoans()
    {
        for ( final Loan li : mLoans )
        {
            if ( li.isOfi() )
            {
                mLoansLinked.put( li.getLinkAssetLiabilityId(), li );
            }
            else
            {
                mLoansLinked.put( li.getAccountNumber(), li );
            }
        }
    }
}
