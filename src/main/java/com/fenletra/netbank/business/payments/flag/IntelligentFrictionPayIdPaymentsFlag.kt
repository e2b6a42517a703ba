/*
 * Declares a distinct Boolean flag type, so the PayID payments switch can be injected by type.
 */
package com.fenletra.netbank.business.payments.flag

import com.fenletra.core.flag.Flag

interface IntelligentFrictionPayIdPaymentsFlag : Flag<Boolean>
