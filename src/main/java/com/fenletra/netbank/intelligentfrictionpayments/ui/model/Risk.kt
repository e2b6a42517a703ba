/*
 * Gives each risk level a string key, held in riskLevel.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

enum class Risk(val riskLevel: String) {
    LOW("lowRisk"),
    HIGH("highRisk")
}
