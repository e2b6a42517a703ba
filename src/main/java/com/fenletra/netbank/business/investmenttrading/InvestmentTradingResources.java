/*
 * Has no members, and its private constructor blocks outside instantiation.
 */
package com.fenletra.netbank.business.investmenttrading;

public final class InvestmentTradingResources {
    private InvestmentTradingResources() {
    }
}
