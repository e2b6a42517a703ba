/*
 * Empty, non-instantiable class, because its only constructor is private.
 */
package com.fenletra.betterbusinessloan.business.api;

public final class BusinessLoanApiResources {
    private BusinessLoanApiResources(){}
}
