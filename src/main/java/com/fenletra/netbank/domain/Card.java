/*
 * Represents a payment card with attributes fixed at construction, a few that setters change
 * later, and a string-keyed map of status flags. setBoolValue fills the map, and queries such as
 * isActive or isBlocked read it through getBoolValue. Type checks compare mType ignoring case. The
 * corporate and retail checks also look at the linked Account's product codes. writeToParcel and
 * the protected Parcel constructor must keep one field order, because the Parcel is read back by
 * position.
 */
package com.fenletra.netbank.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.netbank.domain.constants.ProductCode;
import com.fenletra.netbank.domain.constants.ProductSubCode;

import java.util.HashMap;
import java.util.Map;

public class Card extends Model implements Parcelable {

    private int mCardId;
    private String mNumber;
    private String mUnformattedNumber;
    private String mType;
    private String mName;
    private String mImageName;
    private int mSequenceNumber;
    private String mNumberHash;
    private boolean mCanPayPass;
    private boolean mIsAward;
    private boolean mHasAch;
    private boolean mCanAtmCashAdvance;
    private Account mLinkedAccount;
    private boolean mCanModifyDailyWithdrawalLimit;
    private String mProductCode;
    private String mCardDeviceId;
    private String mCardOwnerName;
    private String mProductId;
    /**
     * Status flags keyed by name, such as "Active" or "IsSticker". The map is null until the first
     * setBoolValue call or a parcel read that carried one.
     */
    private Map<String, Boolean> mValues;

    private boolean mEligibleForLostStolenDamaged;

    /**
     * Sets every field except the flag map, the card device id and the product id. Those stay null
     * until setBoolValue, setCardDeviceId or setProductId runs, and while the map is missing every
     * flag query returns false.
     */
    public Card(int id,
                String number,
                String unformattedNumber,
                String type,
                String name,
                String imageName,
                int sequenceNumber,
                String numberHash,
                boolean canPayPass,
                boolean isAward,
                boolean hasAch,
                boolean canAtmCashAdvance,
                Account account,
                boolean canModifyDailyWithdrawalLimit,
                String productCode,
                String cardOwnerName,
                boolean eligibleForLostStolenDamaged) {

        mCardId = id;
        mNumber = number;
        mUnformattedNumber = unformattedNumber;
        mType = type;
        mName = name;
        mImageName = imageName;
        mSequenceNumber = sequenceNumber;
        mNumberHash = numberHash;
        mCanPayPass = canPayPass;
        mIsAward = isAward;
        mHasAch = hasAch;
        mCanAtmCashAdvance = canAtmCashAdvance;
        mLinkedAccount = account;
        mCanModifyDailyWithdrawalLimit = canModifyDailyWithdrawalLimit;
        mProductCode = productCode;
        mCardOwnerName = cardOwnerName;
        mEligibleForLostStolenDamaged = eligibleForLostStolenDamaged;
    }

    /**
     * Reads in writeToParcel's order, and a flag byte means true when nonzero. The linked account
     * and the flag map come back through readValue, which returns null where null was written, so
     * a card saved without flags still has no map.
     */
    protected Card(Parcel in) {
        mCardId = in.readInt();
        mNumber = in.readString();
        mUnformattedNumber = in.readString();
        mType = in.readString();
        mName = in.readString();
        mImageName = in.readString();
        mSequenceNumber = in.readInt();
        mNumberHash = in.readString();
        mCanPayPass = in.readByte() != 0x00;
        mIsAward = in.readByte() != 0x00;
        mHasAch = in.readByte() != 0x00;
        mCanAtmCashAdvance = in.readByte() != 0x00;
        mLinkedAccount = (Account)in.readValue(Account.class.getClassLoader());
        mCanModifyDailyWithdrawalLimit = in.readByte() != 0x00;
        mProductCode = in.readString();
        mCardOwnerName = in.readString();
        mValues = (HashMap)in.readValue(HashMap.class.getClassLoader());
        mEligibleForLostStolenDamaged = in.readByte() != 0x00;
        mCardDeviceId = in.readString();
        mProductId = in.readString();
    }

    public boolean canAtmCashAdvance() {
        return mCanAtmCashAdvance;
    }

    public boolean canModifyDailyWithdrawalLimit() {
        return mCanModifyDailyWithdrawalLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A missing map, an empty map, an absent key and a stored false all give false. With flags
     * {"Active": true}, isActive() is true and hasExpired() is false, because "Expired" has no
     * entry.
     */
    boolean getBoolValue(String key) {
        boolean result = false;

        if (mValues != null && !mValues.isEmpty()) {
            Boolean value = mValues.get(key);
            result = value != null && value ? true : false;
        }

        return result;
    }

    public String getCardDeviceId() {
        return mCardDeviceId;
    }

    public String getCardOwnerName() {
        return mCardOwnerName;
    }

    public int getId() {
        return mCardId;
    }

    public String getImageName() {
        return mImageName;
    }

    public Account getLinkedAccount() {
        return mLinkedAccount;
    }

    public String getName() {
        return mName;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getNumberHash() {
        return mNumberHash;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public String getProductId() {
        return mProductId;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public String getType() {
        return mType;
    }

    public String getUnformattedNumber() {
        return mUnformattedNumber;
    }

    public boolean hasAdditionalHolder() {
        return mHasAch;
    }

    public boolean hasExpired() {
        return getBoolValue("Expired");
    }

    public boolean isActive() {
        return getBoolValue("Active");
    }

    public boolean isAward() {
        return mIsAward;
    }

    public boolean isBlocked() {
        return getBoolValue("Blocked");
    }

    public boolean isBuyNowPayLater() {
        return getBoolValue("IsBuyNowPayLater");
    }

    public boolean isCompanionCard() {
        return getBoolValue("IsCompanionCard");
    }

    /**
     * True only for a credit card whose own product code matches ProductCode.MCB and whose linked
     * account's sub-code matches ProductSubCode.Code06. Because of the && order, the product code
     * and linked account are read only after the earlier tests pass. If they are read and either
     * is null, the call throws NullPointerException.
     */
    public boolean isCorporateCreditCard() {
        return isCreditCard() && getProductCode().equalsIgnoreCase(ProductCode.MCB.getCode()) &&
            getLinkedAccount().getProductSubCode().equalsIgnoreCase(ProductSubCode.Code06.getCode());
    }

    /**
     * Companion cards count as credit cards here. A null type throws NullPointerException.
     */
    public boolean isCreditCard() {
        return getType().equalsIgnoreCase("CreditCard") || getType().equalsIgnoreCase("CompanionCard");
    }

    public boolean isDebitCard() {
        return getType().equalsIgnoreCase("DebitCard");
    }

    public boolean isEligibleForLostStolenDamaged() {
        return mEligibleForLostStolenDamaged;
    }

    public boolean isInactive() {
        return getBoolValue("Inactive");
    }

    /**
     * Unlike isCorporateCreditCard, this compares the linked account's product code against MCD,
     * not the card's own code, together with sub-code Code70.
     */
    public boolean isNeoRetailCard() {
        return isCreditCard() && getLinkedAccount().getProductCode().equalsIgnoreCase(ProductCode.MCD.getCode()) &&
            getLinkedAccount().getProductSubCode().equalsIgnoreCase(ProductSubCode.Code70.getCode());
    }

    public boolean isSticker() {
        return getBoolValue("IsSticker");
    }

    public boolean isTravelMoney() {
        return getBoolValue("IsTravelMoney");
    }

    public boolean isYouthCard() {
        return getBoolValue("IsYouthCard");
    }

    public void setAdditionalHolder(boolean hasAdditional) {
        mHasAch = hasAdditional;
    }

    /**
     * Creates the map on first use; calling again with the same key replaces the earlier value.
     */
    public void setBoolValue(String key, boolean value) {
        if (mValues == null) {
            mValues = new HashMap<>();
        }

        mValues.put(key, value);
    }

    public void setCardDeviceId(String cardDeviceId) {
        mCardDeviceId = cardDeviceId;
    }

    public void setLinkedAccount(Account account) {
        mLinkedAccount = account;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /**
     * Flags are written as 0x01 or 0x00. mLinkedAccount and mValues go through writeValue, so each
     * must be a type Parcel.writeValue accepts, and any change here needs the same change in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCardId);
        dest.writeString(mNumber);
        dest.writeString(mUnformattedNumber);
        dest.writeString(mType);
        dest.writeString(mName);
        dest.writeString(mImageName);
        dest.writeInt(mSequenceNumber);
        dest.writeString(mNumberHash);
        dest.writeByte((byte)(mCanPayPass ? 0x01 : 0x00));
        dest.writeByte((byte)(mIsAward ? 0x01 : 0x00));
        dest.writeByte((byte)(mHasAch ? 0x01 : 0x00));
        dest.writeByte((byte)(mCanAtmCashAdvance ? 0x01 : 0x00));
        dest.writeValue(mLinkedAccount);
        dest.writeByte((byte)(mCanModifyDailyWithdrawalLimit ? 0x01 : 0x00));
        dest.writeString(mProductCode);
        dest.writeString(mCardOwnerName);
        dest.writeValue(mValues);
        dest.writeByte((byte)(mEligibleForLostStolenDamaged ? 0x01 : 0x00));
        dest.writeString(mCardDeviceId);
        dest.writeString(mProductId);
    }
}
