/*
 * Gives the feature's Boolean flag its own type, so Hilt can inject it unambiguously.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.flag

import com.fenletra.core.flag.Flag

public interface PaymentDailyLimitsFlag: Flag<Boolean>
