package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A {@link Function0} that produces a {@link CreationExtras}, falling back to the owner's
 * defaults and then to empty extras.
 */
class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Precedence: an explicit producer's non-null result wins, then the owner's default extras if
    // it provides them, then empty extras. A producer returning null falls through just like a
    // missing producer.
    return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
