/*
 * Sealed parent of header and account rows, so a when over them can be exhaustive.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

sealed interface AccountViewItem
