/*
 * Sealed base for adapter rows, so getItemViewType's when stays exhaustive.
 */
package com.fenletra.billsense.ui.manualbill.view.adapter

sealed class AccountViewItems
