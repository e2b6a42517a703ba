/*
 * Holds no members, and its private constructor prevents any instance.
 */
package com.fenletra.creditcardawards.pointsboost.business;

public final class BusinessResourceIds {

    private BusinessResourceIds() {
    }
}
