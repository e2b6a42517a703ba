package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A {@link Function0} that produces a {@link ViewModelStoreOwner}.
 */
class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
): Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    // The wrapped producer is called on every invoke, so no owner is cached here.
    return this.ownerProducer()
  }
}
