/*
 * Screen state for paying a credit card: a loading flag, an optional option dialog, and a transfer
 * waiting to be opened.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import com.fenletra.core.viewmodel.ViewState

internal data class PayCreditCardUiState(
  val isLoading: Boolean = false,
  val dialogContent: DialogContent? = null,
  val pendingNavigation: TransferConfig? = null,
) : ViewState
