/*
 * Sealed hierarchy of dialog contents, one data class per variant, each holding the strings that
 * variant shows; a when over it can list every case without an else branch.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems

sealed class SpendLimitDialogViewItem {

  data class SpendLimitDecreaseConfirmationContent(
    val heading: String?,
    val description: String?,
    val decreaseLimitConfirmText: String?,
  ) : SpendLimitDialogViewItem()

  /**
   * Only variant with a non-nullable field, so currentValue must always be supplied.
   */
  data class SpendLimitIncreaseConfirmationContent(
    val description: String?,
    val currentValue: String,
  ) : SpendLimitDialogViewItem()

  data class SetTemporarySpendCapContent(
    val heading: String?,
    val description: String?,
    val setTemporarySpendCapActionText: String?,
    val decreaseLimitConfirmText: String?,
  ) : SpendLimitDialogViewItem()

  data class SpendLimitBelowLowLimitContent(
    val heading: String?,
    val description: String?,
  ) : SpendLimitDialogViewItem()

  /**
   * Same field shape as SetTemporarySpendCapContent, yet data class equality never treats an
   * instance of one as equal to the other.
   */
  data class ResetTemporarySpendCapContent(
    val heading: String?,
    val description: String?,
    val resetTemporarySpendCapActionText: String?,
    val decreaseLimitConfirmText: String?,
  ) : SpendLimitDialogViewItem()

  data class PopUpDialogContent(
    val heading: String?,
    val description: String?,
  ) : SpendLimitDialogViewItem()
}
