/*
 * Casts an untyped producer's result to ViewModelStoreOwner on each call; a null or non-owner
 * result throws.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentDetailsFragmentOwnerProducer(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
