/*
 * Callback that hands a Transaction to the listener for display.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.model.Transaction

interface DisplayTransactionListener {
	fun displayTransaction(transaction: Transaction)
}
