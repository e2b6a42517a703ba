/*
 * Declares an empty final class that has no members and no behaviour.
 */
package com.fenletra.buynowpaylater.business.spendlimit.di;

public final class HiltWrapper_SpendLimitsModule {
}
