/*
 * Non-instantiable holder whose private constructor blocks creation and which declares no members.
 */
package com.fenletra.betterbusinessloan.business;

public final class BusinessLoanResources {
    private BusinessLoanResources(){}
}
