/*
 * Keeps one static, process-wide list of Card objects. setCardsList replaces its contents, and
 * each lookup scans it in list order and returns the first match. Until setCardsList is called, or
 * after clearCardsList, the card lookups return null, isBlockedTMCCard returns false and
 * getValidTMCCardNumbers returns an empty list. The "other" lookups skip the card whose id equals
 * selectedCardId before matching on the linked account id.
 */
package com.fenletra.netbank.data.model;

import java.util.ArrayList;
import java.util.List;

public class CardsHelper {
    /**
     * This list object is the only one the class uses; setCardsList copies the given cards into
     * it, so later adds or removes on the caller's list are not seen here.
     */
    private static List<Card> mCards = new ArrayList<>();

    public static void clearCardsList() {
        if (!mCards.isEmpty()) {
            mCards.clear();
        }
    }

    public static Card getCardById(int id) {
        if (!mCards.isEmpty()) {
            for (Card card : mCards) {
                // Unboxes getCardId(), so every stored card needs a non-null card id.
                if (card.getCardId() == id) {
                    return card;
                }
            }
        }

        return null;
    }

    /*
     * Returns the first card, other than the selected one, whose linked account
     * has the given account id.
     */
    public static Card getCardByLinkedAccountId(int linkedAccountId, int selectedCardId) {
        if (!mCards.isEmpty()) {
            for (Card card : mCards) {
                LinkedAccount linkedAccount = card.getLinkedAccount();
                // The skip comes after getLinkedAccount, but the linked account is only used after
                // it, so just the non-selected cards need a linked account.
                if (card.getCardId() == selectedCardId) {
                    continue;
                }

                if (linkedAccount.getAccountId() == linkedAccountId) {
                    return card;
                }
            }
        }

        return null;
    }

    public static Card getOtherActiveCardByLinkedAccountId(int linkedAccountId, int selectedCardId) {
        if (!mCards.isEmpty()) {
            for (Card card : mCards) {
                LinkedAccount linkedAccount = card.getLinkedAccount();
                if (card.getCardId() == selectedCardId) {
                    continue;
                }

                // Active is matched ignoring case, as in Card.isCardActive.
                if (card.isCardActive() && linkedAccount.getAccountId() == linkedAccountId) {
                    return card;
                }
            }
        }

        return null;
    }

    public static Card getOtherInactiveCardByLinkedAccountId(int linkedAccountId, int selectedCardId) {
        if (!mCards.isEmpty()) {
            for (Card card : mCards) {
                LinkedAccount linkedAccount = card.getLinkedAccount();
                if (card.getCardId() == selectedCardId) {
                    continue;
                }

                // Uses Card.isCardInactive, so a travel money card counts as inactive on
                // "Activate", not "Inactive".
                if (card.isCardInactive() && linkedAccount.getAccountId() == linkedAccountId) {
                    return card;
                }
            }
        }

        return null;
    }

    /**
     * Returns each alias equal to the card number of a card that is not inactive and whose linked
     * account hash equals accountNumberFromTM. Aliases keep their input order and duplicates are
     * kept: aliases ["A","A"] that match one card give ["A","A"]. A null alias list gives an empty
     * list.
     */
    public static List<String> getValidTMCCardNumbers(List<String> cardAlias, String accountNumberFromTM) {
        List<String> tmcCards = new ArrayList<>();

        if ((mCards != null && !mCards.isEmpty()) && cardAlias != null) {
            for (Card card : mCards) {
                if (!card.isCardInactive()) {
                    String linkedAccountHash = card.getLinkedAccount().getAccountNumberHash();
                    if (linkedAccountHash.equals(accountNumberFromTM)) {
                        for (String alias : cardAlias) {
                            if (alias.equals(card.getCardNumber())) {
                                tmcCards.add(alias);
                            }
                        }
                    }
                }
            }
        }

        return tmcCards;
    }

    public static boolean isBlockedTMCCard(String cardNumber) {
        if ((mCards != null && !mCards.isEmpty())) {
            for (Card card : mCards) {
                // Any card with this number that is blocked makes the result true. Each card
                // scanned before a match needs a non-null card number.
                if (card.getCardNumber().equals(cardNumber) && card.isCardBlocked()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void setCardsList(List<Card> cards) {
        // Clearing before addAll means a null argument throws after the clear and leaves the list
        // empty.
        mCards.clear();
        mCards.addAll(cards);
    }
}
