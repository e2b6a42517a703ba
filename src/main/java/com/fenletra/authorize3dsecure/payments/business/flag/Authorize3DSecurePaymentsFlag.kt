/*
 * Gives the Authorize3DSecurePayments Boolean flag its own type for injection.
 */
package com.fenletra.authorize3dsecure.payments.business.flag

import com.fenletra.core.flag.Flag

interface Authorize3DSecurePaymentsFlag : Flag<Boolean>
