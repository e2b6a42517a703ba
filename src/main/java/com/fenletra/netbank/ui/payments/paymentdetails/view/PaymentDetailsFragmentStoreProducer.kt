/*
 * Returns the ViewModelStore of the owner held in a Lazy, so the owner is only resolved when a
 * store is first requested.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentDetailsFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    val delegate = this@PaymentDetailsFragmentStoreProducer.ownerDelegate
    return delegate.value.viewModelStore
  }
}
