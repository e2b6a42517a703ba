package com.fenletra.creditcard.myapplications.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Refers to the status of the credit card applications flag
 */
interface CreditCardApplicationsFlag : Flag<Boolean>
