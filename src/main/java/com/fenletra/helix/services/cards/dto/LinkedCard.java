/*
 * Immutable record of one card linked to an account, as listed in CardsForAccountResponse, with a
 * single helper that picks out debit cards by their type string.
 */
package com.fenletra.helix.services.cards.dto;

public class LinkedCard {
    /**
     * An instance constant used only by isDebitCard, which compares against this exact,
     * case-sensitive text.
     */
    private final String DEBIT_CARD = "DebitCard";

    public final int cardId;

    public final String cardType;

    public final String cardName;

    public final String cardNickName;

    public final String cardNumber;

    public final String unformattedCardNumber;

    public final String cardNumberHash;

    public final String cardImageName;

    public final String cardStatus;

    public final String sequenceNumber;

    public final String productCode;

    public LinkedCard(final int cardId, final String cardType, final String cardName,
                      final String cardNickName, final String cardNumber,
                      final String unformattedCardNumber,
                      final String cardNumberHash, final String cardImageName,
                      final String cardStatus, final String sequenceNumber,
                      final String productCode) {

        this.cardId = cardId;
        this.cardType = cardType;
        this.cardName = cardName;
        this.cardNickName = cardNickName;
        this.cardNumber = cardNumber;
        this.unformattedCardNumber = unformattedCardNumber;
        this.cardNumberHash = cardNumberHash;
        this.cardImageName = cardImageName;
        this.cardStatus = cardStatus;
        this.sequenceNumber = sequenceNumber;
        this.productCode = productCode;

    }

    /**
     * Returns true only when cardType matches the constant exactly: "DebitCard" gives true, while
     * "debitCard" or "CreditCard" give false. cardType must be non-null, because calling equals on
     * null throws NullPointerException. The return type is a boxed Boolean, but this method never
     * returns null.
     */
    public Boolean isDebitCard() {
        return cardType.equals(DEBIT_CARD);

    }
}
