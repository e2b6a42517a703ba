/*
 * Carries a merchant-name correction as three strings that Gson writes under the JSON keys
 * MerchantId, MerchantNameOld and MerchantNameNew. The nested Builder collects them in any order,
 * and build() passes whatever has been set to the constructor, with null for any field never set.
 */
package com.fenletra.helix.services.transactions;

import com.google.gson.annotations.SerializedName;

public class CaptureMerchantFeedbackRequest
{

    /**
     * The Java field is merchantNumber, but it is serialised under the key MerchantId.
     */
    @SerializedName("MerchantId")
    public final String merchantNumber;
    @SerializedName("MerchantNameOld")
    public final String merchantNameOld;
    @SerializedName("MerchantNameNew")
    public final String merchantNameNew;

    public CaptureMerchantFeedbackRequest(final String merchantNumber, final String
            merchantNameOld, final String merchantNameNew)
    {
        this.merchantNumber = merchantNumber;
        this.merchantNameOld = merchantNameOld;
        this.merchantNameNew = merchantNameNew;
    }

    public static class Builder
    {
        private String merchantNumber;
        private String merchantNameOld;
        private String merchantNameNew;

        public Builder() {}

        /**
         * build() does no checks, so a number or name that was never set stays null in the built
         * request.
         */
        public CaptureMerchantFeedbackRequest build()
        {
            return new CaptureMerchantFeedbackRequest(merchantNumber, merchantNameOld,
                    merchantNameNew);
        }

        public Builder setMerchantNameNew(final String merchantNameNew)
        {
            this.merchantNameNew = merchantNameNew;
            return this;
        }

        public Builder setMerchantNameOld(final String merchantNameOld)
        {
            this.merchantNameOld = merchantNameOld;
            return this;
        }

        public Builder setMerchantNumber(final String merchantNumber)
        {
            this.merchantNumber = merchantNumber;
            return this;
        }
    }
}
