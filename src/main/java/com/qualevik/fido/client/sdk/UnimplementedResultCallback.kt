/*
 * Subclass of NotifyResultCallback that overrides only onExpiryWarning and inherits every other
 * member from the base class.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback
import com.qualevik.fido.client.sdk.core.NotifyResultCallback

internal class UnimplementedResultCallback : NotifyResultCallback() {
    override fun onExpiryWarning(expiryWarnings: Array<INotifyUafResultCallback.ExpiryWarning>?) {
        TODO("Not yet implemented")
    }
}
