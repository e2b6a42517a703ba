/*
 * Common contract for investing items that expose a string identifier.
 */
package com.fenletra.investinghub.ui.view.model

interface InvestingItem {
    val itemId: String
}
