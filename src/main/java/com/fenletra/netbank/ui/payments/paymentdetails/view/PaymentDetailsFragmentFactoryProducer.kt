/*
 * Chooses the ViewModelProvider.Factory by resolving the lazy store owner and using its default
 * factory when it has one; otherwise it falls back to the given fragment's own default factory.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentDetailsFragmentFactoryProducer(private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { factoryOwner ->
      factoryOwner.defaultViewModelProviderFactory
    } ?: this.thisViewModels.defaultViewModelProviderFactory
  }
}
