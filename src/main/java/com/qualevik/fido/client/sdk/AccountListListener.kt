/*
 * Callback that receives the array of available accounts once it is ready.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.model.AccountInfo

interface AccountListListener {
	fun accountListAvailable(accounts: Array<AccountInfo>)
}
