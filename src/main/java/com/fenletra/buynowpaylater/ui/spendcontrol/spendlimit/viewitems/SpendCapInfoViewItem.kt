/*
 * Closed set of states for the spend cap info area, each carrying nullable display strings.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems

sealed class SpendCapInfoViewItem {
  /**
   * The only state that carries an amount, held as text rather than a number.
   */
  data class SetSpendCapInfoViewItem(
    val hyperLinkText: String?,
    val spendCapDescription: String?,
    val spendCapAmount: String?,
  ) : SpendCapInfoViewItem()

  data class HideSpendCapInfoViewItem(val spendCapDescription: String?) : SpendCapInfoViewItem()

  data class UnsetSpendCapInfoViewItem(
    val hyperLinkText: String?,
    val spendCapDescription: String?,
  ) : SpendCapInfoViewItem()
}
