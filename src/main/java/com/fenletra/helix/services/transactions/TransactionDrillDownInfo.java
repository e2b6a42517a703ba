/*
 * Holds the drill-down keys of one transaction. It is built either from an org.json JSONObject by
 * the constructor or by Gson as the drillDownInfo field of TransactionDto. TransactionsResponse
 * hands it to each Transaction it builds, and TransactionDetailsRequest reads it through the
 * getters to fill the details request body. It implements Serializable, and every field carries
 * Gson's @Expose.
 */
package com.fenletra.helix.services.transactions;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONObject;

public class TransactionDrillDownInfo implements Serializable
{

    @Expose
    private String mccId;

    @Expose
    private String typeCode;

    @Expose
    private String typeSubCode;

    @Expose
    private String purchasedOn;

    @Expose
    private String cardNumberType;

    @Expose
    private String merchantNumber;

    @Expose
    private String maskedCardNumber;

    @Expose
    private boolean showDelayMessage;

    @Expose
    private String mobileFeeId;

    @Expose
    private String receiptNumber;

    @Expose
    private String postedDateTime;

    @Expose
    private String payerName;

    @Expose
    private String scheme;

    @Expose
    private String formattedDescription;

    /**
     * optString returns the fallback for a missing key or a JSON null, so these ten fields are
     * never null after this constructor. Key case differs: the first seven keys start with a
     * capital letter, the last three start lower case, and the JSON must match exactly.
     * maskedCardNumber, showDelayMessage, payerName and scheme are not read here, so they stay
     * null or false.
     */
    public TransactionDrillDownInfo(final JSONObject object)
    {
        mccId = object.optString("MccId", "");
        typeCode = object.optString("TypeCode", "");
        typeSubCode = object.optString("TypeSubCode", "");
        purchasedOn = object.optString("PurchasedOn", "");
        cardNumberType = object.optString("CardNumberType", "");
        merchantNumber = object.optString("MerchantNumber", "");
        formattedDescription = object.optString("FormattedDescription", "");
        mobileFeeId = object.optString("mobileFeeId", "");
        receiptNumber = object.optString("receiptNumber", "");
        postedDateTime = object.optString("postedDateTime", "");
    }

    public String getCardNumberType()
    {
        return cardNumberType;
    }

    /**
     * Returns the value stored as mobileFeeId, which the constructor reads from the JSON key
     * mobileFeeId.
     */
    public String getFeeId()
    {
        return mobileFeeId;
    }

    public String getFormattedDescription()
    {
        return formattedDescription;
    }

    public String getMaskedCardNumber()
    {
        return maskedCardNumber;
    }

    public String getMccId()
    {
        return mccId;
    }

    public String getMerchantNumber()
    {
        return merchantNumber;
    }

    public String getPayerName()
    {
        return payerName;
    }

    public String getPostedDateTime()
    {
        return postedDateTime;
    }

    public String getPurchasedOn()
    {
        return purchasedOn;
    }

    public String getReceiptNumber()
    {
        return receiptNumber;
    }

    public String getScheme()
    {
        return scheme;
    }

    public String getTypeCode()
    {
        return typeCode;
    }

    public String getTypeSubCode()
    {
        return typeSubCode;
    }

     public void setCardNumberType(final String cardNumberType)
     {
            this.cardNumberType = cardNumberType;
     }

     /**
      * Writes the same mobileFeeId field that getFeeId returns.
      */
     public void setFeedId(final String feeID)
     {
            this.mobileFeeId = feeID;
     }

     public void setFormattedDescription(final String formattedDescription)
     {
            this.formattedDescription = formattedDescription;
     }

     public void setMccId(final String mccId)
     {
            this.mccId = mccId;
     }

     public void setMerchantNumber(final String merchantNumber)
     {
            this.merchantNumber = merchantNumber;
     }

     public void setPurchasedOn(final String purchasedOn)
     {
            this.purchasedOn = purchasedOn;
     }

     public void setTypeCode(final String typeCode)
     {
            this.typeCode = typeCode;
     }

     public void setTypeSubCode(final String typeSubCode)
     {
            this.typeSubCode = typeSubCode;
     }

    /**
     * Nothing in this class assigns showDelayMessage, so after the JSONObject constructor this
     * returns false.
     */
    public boolean showTransferDelayMessage()
    {
        return this.showDelayMessage;
    }

}
