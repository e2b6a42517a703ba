/*
 * An empty final class with no members or behavior of its own.
 */
package com.fenletra.netbank.feature.paymentlimits.inject;

public final class PaymentLimitsInjectUtils
{

}
