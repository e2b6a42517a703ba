/*
 * Has no members, and its private constructor prevents any instance from being made.
 */
package com.fenletra.moneymanagement.shared.business.api;

public final class ApiConstants {

    private ApiConstants() {
    }
}
