/*
 * Carries one card's product code, name, image URL and text colour, mapped by Gson from the JSON
 * keys named on each field.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

public class TokenisedCardResourceDto {

    @SerializedName("salesProductCode")
    public final String salesProductCode;

    @SerializedName("productName")
    public final String productName;

    /**
     * The JSON key "cardImage_fullImagePath" differs from the Java name cardImageUrl, so only that
     * key fills this field.
     */
    @SerializedName("cardImage_fullImagePath")
    public final String cardImageUrl;

    @SerializedName("cardTextHexColour")
    public final String cardTextHexColour;

    public TokenisedCardResourceDto(String salesProductCode, String productName, String cardImageUrl, String cardTextHexColour) {
        this.salesProductCode = salesProductCode;
        this.productName = productName;
        this.cardImageUrl = cardImageUrl;
        this.cardTextHexColour = cardTextHexColour;
    }
}
