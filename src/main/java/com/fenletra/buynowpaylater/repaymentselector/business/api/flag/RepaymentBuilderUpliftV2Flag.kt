/*
 * Gives the Boolean repayment builder uplift flag its own injectable type.
 */
package com.fenletra.buynowpaylater.repaymentselector.business.api.flag

import com.fenletra.core.flag.Flag

interface RepaymentBuilderUpliftV2Flag : Flag<Boolean>
