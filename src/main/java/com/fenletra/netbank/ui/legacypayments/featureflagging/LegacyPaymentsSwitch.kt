/*
 * Reports whether the redraw transfer message feature is switched on.
 */
package com.fenletra.netbank.ui.legacypayments.featureflagging

interface LegacyPaymentsSwitch {

    fun isRedrawTransferMessageEnabled(): Boolean
}
