/*
 * Request body for getCountryCurrencies. It holds a country code, written to JSON as the
 * lower-case key "countrycode", and a delivery type. Both fields are private and set only in the
 * constructor; Gson reads them by reflection.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImtCountryCurrencyRequest {

    /**
     * Checked by lint only; DEFAULT_DELIVERY_TYPE has the same value as
     * IMTQuoteRequest.ALIAS_DELIVERY_TYPE, and COLLECTIONS_DELIVERY_TYPE the same as
     * COLLECTION_DELIVERY_TYPE.
     */
    @StringDef({
        DEFAULT_DELIVERY_TYPE,
        COLLECTIONS_DELIVERY_TYPE,
        STANDARD_DELIVERY_TYPE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeliveryType {}

    @SerializedName("countrycode")
    private String countryCode;

    @SerializedName("deliveryType")
    private String deliveryType;

    public ImtCountryCurrencyRequest(String countryCode, @DeliveryType String deliveryType) {
        this.countryCode = countryCode;
        this.deliveryType = deliveryType;
    }

    public static final String DEFAULT_DELIVERY_TYPE = "Alias";
    public static final String COLLECTIONS_DELIVERY_TYPE = "Collection";
    public static final String STANDARD_DELIVERY_TYPE = "Standard";
}
