/*
 * Holds the body of a quote request: one transaction plus a delivery type string, which Gson
 * writes under the names given in @SerializedName. The nested Builder collects both values through
 * chained setters, and build() passes them to the public constructor. Neither path checks its
 * input, so a value that was never set stays null in the request.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IMTQuoteRequest {

    /**
     * With SOURCE retention this annotation only lets lint check which strings reach
     * setDeliveryType; it has no effect at runtime or on Gson.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        ALIAS_DELIVERY_TYPE,
        COLLECTION_DELIVERY_TYPE
    })
    @interface DeliveryType {

    }

    @SerializedName("deliveryType")
    public String deliveryType;

    @SerializedName("transaction")
    public IMTTransaction transaction;

    public IMTQuoteRequest(IMTTransaction transaction,
                           String deliveryType) {

        this.transaction = transaction;
        this.deliveryType = deliveryType;
    }

    public static class Builder {

        private IMTTransaction transaction;
        private String deliveryType;

        public IMTQuoteRequest build() {

            return new IMTQuoteRequest(transaction, deliveryType);
        }

        public Builder setDeliveryType(@DeliveryType String deliveryType) {

            this.deliveryType = deliveryType;
            return this;
        }

        public Builder setTransaction(IMTTransaction transaction) {

            this.transaction = transaction;
            return this;
        }

    }

    public static final String ALIAS_DELIVERY_TYPE = "Alias";
    public static final String COLLECTION_DELIVERY_TYPE = "Collection";

}
