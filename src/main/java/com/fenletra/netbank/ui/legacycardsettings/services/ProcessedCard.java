/*
 * Reads one activated card from service JSON, overwriting the fields the superclass constructor
 * filled. The image name is lowercased, with hyphens turned into underscores (e.g. "Gold-Card"
 * becomes "gold_card"). A sequence number of 1 or 2 marks a primary or secondary card, while a
 * missing number (-1) marks neither.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import com.fenletra.netbank.ui.legacycardsettings.model.ActivatedCardDetails;

import java.util.Locale;

import org.json.JSONObject;

public class ProcessedCard extends ActivatedCardDetails {

    public ProcessedCard(final JSONObject cardData) {
        super(cardData);
        cardNumber = cardData.optString("cardNumber");
        cardImageName = cardData.optString("cardImageName", "")
                .toLowerCase(Locale.ROOT).replace('-', '_');
        cardSequenceNumber = cardData.optInt("cardSequenceNumber", -1);
        activationSuccess = cardData.optBoolean("activated", false);
        pinResetSuccess = cardData.optBoolean("pinChanged", false);

        primaryCard = (cardSequenceNumber == 1);
        secondaryCard = (cardSequenceNumber == 2);
        companionCard = "AEX".equalsIgnoreCase(cardData.optString("productCode"));
    }
}
