/*
 * The private constructor is the only member and prevents construction from outside.
 */
package com.fenletra.netbank.business.creditcard;

public final class CreditCardResources {
    private CreditCardResources() {}
}
