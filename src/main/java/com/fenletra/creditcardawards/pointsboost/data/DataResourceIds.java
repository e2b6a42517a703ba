/*
 * Holds no members, and its private constructor prevents any instance.
 */
package com.fenletra.creditcardawards.pointsboost.data;

public final class DataResourceIds {

    private DataResourceIds() {
    }
}
