package com.fenletra.netbank.data.model;

import com.google.gson.annotations.Expose;

import android.text.TextUtils;

import com.fenletra.netbank.domain.Account;

import java.io.Serializable;
import java.util.Locale;

public class Card implements Serializable {
    public static final String OVERDRAWN_CARD_STATUS = "Overdrawn";
    public static final String BLOCKED_CARD_STATUS = "Blocked";
    public static final String ACTIVE_CARD_STATUS = "Active";
    public static final String INACTIVE_CARD_STATUS = "Inactive";
    public static final String TMC_INACTIVE_CARD_STATUS = "Activate";
    public static final String TMC_EXPIRED_CARD_STATUS = "Expired";
    /**
     * Kept in lower case because isTravelMoney lower-cases cardType before comparing it.
     */
    public static final String TRAVEL_MONEY_CARD_TYPE = "travelmoneycard";
    @Expose
    private String cardNumberHash;
    @Expose
    private String cardType;
    @Expose
    private String cardName;
    @Expose
    private String cardImageName;
    @Expose
    private String cardNumber;
    @Expose
    private CardMessages cardMessages;
    @Expose
    private Integer cardSequenceNumber;
    @Expose
    private Boolean canPayPass;
    @Expose
    private Integer cardId;
    @Expose
    private Boolean isAward;
    @Expose
    private String cardProductCode;
    private String cardHolderName;
    @Expose
    private String unformattedCardNumber;
    @Expose
    private Boolean canModifyATMCashAdvance;
    @Expose
    private boolean canModifyDailyWithdrawalLimit;
    @Expose
    private String cardStatus;
    /**
     * Starts as true and is passed as is to the domain card.
     */
    @Expose
    private boolean isEligibleForLostStolenDamaged = true;
    @Expose
    private LinkedAccount linkedAccount;
    @Expose
    private boolean isBuyNowPayLater;
    private boolean isYouthCard;
    private boolean hasAdditionalCreditCardholder = false;

    public void blockCard() {
        setCardStatus(BLOCKED_CARD_STATUS);
    }

    /**
     * Needs linkedAccount to be non-null. Account fields that LinkedAccount does not provide, such
     * as BSB, group and formatted number, are filled with empty strings.
     */
    public Account getAccount() {
        return new Account.Builder()
                .setAccountName(linkedAccount.getAccountName())
                .setId(linkedAccount.getAccountId())
                .setBsb("")
                .setAccountNumber(linkedAccount.getAccountNumber())
                .setNumberWithoutBsb("")
                .setProductCode(linkedAccount.getProductCode())
                .setProductSubCode(linkedAccount.getProductSubCode())
                .setAccountGroup("")
                .setFormattedNumber("")
                .setNumberHash(linkedAccount.getAccountNumberHash())
                .setCCPDescription("")
                .setBalances(linkedAccount.getBalances())
                .setAvailableFunds(linkedAccount.getAvailableFunds())
                .build();
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getCardImageName() {
        return cardImageName != null ? cardImageName.toLowerCase(Locale.ROOT) : null;
    }

    public CardMessages getCardMessages() {
        return cardMessages;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardNumberHash() {
        return cardNumberHash;
    }

    public String getCardProductCode() {
        return cardProductCode;
    }

    public Integer getCardSequenceNumber() {
        return cardSequenceNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardType() {
        return cardType;
    }

    public LinkedAccount getLinkedAccount() {
        return linkedAccount;
    }

    public String getUnformattedCardNumber() {
        return unformattedCardNumber;
    }

    public boolean hasAdditionalCreditCardholder() {
        return hasAdditionalCreditCardholder;
    }

    /**
     * Unlike isTravelMoney, this calls a method on cardType with no null check, so cardType must
     * be set first.
     */
    public boolean isAmexCard() {
        return cardType.equalsIgnoreCase("CompanionCard");
    }

    public boolean isCardActive() {
        return ACTIVE_CARD_STATUS.equalsIgnoreCase(cardStatus);
    }

    public boolean isCardBlocked() {
        return BLOCKED_CARD_STATUS.equalsIgnoreCase(cardStatus);
    }

    public boolean isCardInactive() {
        // Compares with case, unlike the blocked, active and overdrawn checks. For example,
        // "inactive" in lower case is not inactive here, and a travel money card counts as
        // inactive only on exactly "Activate".
        return isTravelMoney() ? isCardTmcInactive() : INACTIVE_CARD_STATUS.equals(cardStatus);
    }

    public boolean isCardOverdrawn() {
        return OVERDRAWN_CARD_STATUS.equalsIgnoreCase(cardStatus);
    }

    public boolean isCreditCard() {
        // Companion cards count as credit cards, so isAmexCard implies isCreditCard.
        return cardType.equalsIgnoreCase("CreditCard") || cardType.equalsIgnoreCase("CompanionCard");
    }

    public boolean isDebitCard() {
        return cardType.equalsIgnoreCase("DebitCard");
    }

    public boolean isKeyCard() {
        return cardType.equalsIgnoreCase("KeyCard");
    }

    public boolean isPrimaryCreditCardHolder() {
        // Unboxes cardSequenceNumber, so a null value throws here and in the other sequence
        // checks.
        return getCardSequenceNumber() == 1;
    }

    public boolean isSecondaryCreditCardHolder() {
        return getCardSequenceNumber() == 2;
    }

    /**
     * Key and debit cards are always single-holder, as is sequence 0. Otherwise the card must be
     * primary (sequence 1) with no additional holder. For example, sequence 1 with an additional
     * holder gives false, and sequence 2 gives false.
     */
    public boolean isSingleCardHolder() {
        if (isKeyCard() || isDebitCard()) {
            return true;
        } else if (getCardSequenceNumber() == 0) {
            return true;
        } else {
            return isPrimaryCreditCardHolder() && !hasAdditionalCreditCardholder;
        }
    }

    public boolean isTravelMoney() {
        if (cardType == null) {
            return false;
        }

        // Lower-casing first lets "TravelMoneyCard" or "TRAVELMONEYCARD" match the lower-case
        // constant.
        return cardType.toLowerCase(Locale.ROOT)
                .equals(TRAVEL_MONEY_CARD_TYPE);
    }

    public boolean isYouthCard() {
        return isYouthCard;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public void setCardImageName(String cardImageName) {
        this.cardImageName = cardImageName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardNumberHash(String cardNumberHash) {
        this.cardNumberHash = cardNumberHash;
    }

    public void setCardSequenceNumber(Integer cardSequenceNumber) {
        this.cardSequenceNumber = cardSequenceNumber;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHasAdditionalCreditCardholder(boolean hasAdditionalCreditCardholder) {
        this.hasAdditionalCreditCardholder = hasAdditionalCreditCardholder;
    }

    public void setLinkedAccount(LinkedAccount linkedAccount) {
        this.linkedAccount = linkedAccount;
    }

    public com.fenletra.netbank.domain.Card toDomainCard() {
        com.fenletra.netbank.domain.Account account = getAccount();

        // A missing (null) value counts as not allowed.
        boolean canModifyCashAdvance = (canModifyATMCashAdvance != null && canModifyATMCashAdvance);
        com.fenletra.netbank.domain.Card card = new com.fenletra.netbank.domain.Card(
                cardId, cardNumber, unformattedCardNumber, cardType, cardName, cardImageName, cardSequenceNumber,
                cardNumberHash, canPayPass, isAward, hasAdditionalCreditCardholder, canModifyCashAdvance,
                account, canModifyDailyWithdrawalLimit, cardProductCode, cardHolderName,
                isEligibleForLostStolenDamaged);

        // The empty check guards only this flag; the companion check on the next line still
        // requires cardType to be non-null.
        boolean isTravelMoney = !TextUtils.isEmpty(cardType) && cardType.equalsIgnoreCase(TRAVEL_MONEY_CARD_TYPE);
        card.setBoolValue(BoolValue.Type.IS_TRAVEL_MONEY, isTravelMoney);
        card.setBoolValue(BoolValue.Type.IS_COMPANION_CARD, cardType.equalsIgnoreCase("CompanionCard"));
        card.setBoolValue(BoolValue.Type.IS_YOUTH_CARD, isYouthCard);
        card.setBoolValue(BoolValue.Type.IS_BUY_NOW_PAY_LATER, isBuyNowPayLater);

        // With a null or empty status none of the five status flags is set, which differs from
        // setting them to false.
        if (!TextUtils.isEmpty(cardStatus)) {
            card.setBoolValue(BoolValue.Status.STATUS_BLOCKED, cardStatus.equalsIgnoreCase(BLOCKED_CARD_STATUS));
            card.setBoolValue(BoolValue.Status.STATUS_ACTIVE, cardStatus.equalsIgnoreCase(ACTIVE_CARD_STATUS));
            // Travel money cards report an inactive card with a different status value.
            card.setBoolValue(BoolValue.Status.STATUS_INACTIVE, cardStatus
                    .equalsIgnoreCase(isTravelMoney ? TMC_INACTIVE_CARD_STATUS : INACTIVE_CARD_STATUS));
            card.setBoolValue(BoolValue.Status.STATUS_OVERDRAWN, cardStatus.equalsIgnoreCase(OVERDRAWN_CARD_STATUS));
            card.setBoolValue(BoolValue.Status.STATUS_EXPIRED, cardStatus.equalsIgnoreCase(TMC_EXPIRED_CARD_STATUS));
        }
        card.setCardDeviceId("");
        card.setProductId("");

        return card;
    }

    /**
     * Sets Active whatever the previous status was, so an inactive or expired card also becomes
     * Active.
     */
    public void unblockCard() {
        setCardStatus(ACTIVE_CARD_STATUS);
    }

    /**
     * Mutates and returns this same instance, not a copy, so the change is visible to every holder
     * of the card.
     */
    public Card withCardImageName(String cardImageName) {
        this.cardImageName = cardImageName;
        return this;
    }

    public Card withCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public Card withCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    /**
     * Compares with case, so "activate" in lower case does not count.
     */
    private boolean isCardTmcInactive() {
        return TMC_INACTIVE_CARD_STATUS.equals(cardStatus);
    }

    public boolean canModifyDailyWithdrawalLimit() {
        return canModifyDailyWithdrawalLimit;
    }
}
