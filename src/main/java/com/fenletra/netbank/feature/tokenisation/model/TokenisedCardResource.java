/*
 * Holds display content for a card product: its name, image URL and text colour, keyed by sales
 * product code. Values are copied once from a content-service DTO and are then read through
 * getters only.
 */
package com.fenletra.netbank.feature.tokenisation.model;

import com.fenletra.helix.services.content.TokenisedCardResourceDto;

public class TokenisedCardResource {
    private String salesProductCode;
    private String productName;
    private String cardImageUrl;
    private String cardTextHexColour;

    /**
     * dto must be non-null; later reassignment of the dto's fields does not reach this object.
     */
    public TokenisedCardResource(TokenisedCardResourceDto dto) {
        this.salesProductCode = dto.salesProductCode;
        this.productName = dto.productName;
        this.cardImageUrl = dto.cardImageUrl;
        this.cardTextHexColour = dto.cardTextHexColour;
    }

    public String getSalesProductCode() {
        return salesProductCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCardTextHexColour() {
        return cardTextHexColour;
    }
}
