/*
 * Callback that receives the expiry warnings reported through INotifyUafResultCallback.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback

interface ExpiryWarningListener {
    fun expiryWarning(expiryWarnings: Array<INotifyUafResultCallback.ExpiryWarning>)
}
