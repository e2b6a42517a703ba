/*
 * A final, non-instantiable class that declares no members.
 */
package com.fenletra.paymentcredentialmanagement.business;

public final class PaymentCredentialBusinessUtils {

    private PaymentCredentialBusinessUtils() {
    }
}
