/*
 * Final holder class whose private constructor blocks instantiation; it declares no constants.
 */
package com.fenletra.netbank.business.loyaltycards;

public final class LoyaltyCardsResourceIds {

    private LoyaltyCardsResourceIds() {

    }

}
