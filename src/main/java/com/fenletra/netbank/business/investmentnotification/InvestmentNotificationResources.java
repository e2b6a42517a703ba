/*
 * A final class whose private constructor prevents outside instantiation.
 */
package com.fenletra.netbank.business.investmentnotification;

public final class InvestmentNotificationResources {
    private InvestmentNotificationResources() { }
}
