package com.fenletra.netbank.ui.payments.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Confirmation of Payee
 */
interface ConfirmationOfPayeeFlag : Flag<Boolean>
