/*
 * Supplies view-model creation extras: a caller-given producer wins, and only when it is absent or
 * returns null is the lazy store owner resolved, giving its default extras if it offers a default
 * factory, else CreationExtras.Empty.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class PaymentDetailsFragmentExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val extras: CreationExtras = this.extrasProducer?.invoke() ?: run {
      val delegate = this.ownerDelegate
      (delegate.value as? HasDefaultViewModelProviderFactory)?.let { factoryOwner ->
        factoryOwner.defaultViewModelCreationExtras
      } ?: CreationExtras.Empty
    }

    return extras
  }
}
