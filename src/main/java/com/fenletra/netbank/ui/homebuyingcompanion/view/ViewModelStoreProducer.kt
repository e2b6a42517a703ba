package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A {@link Function0} that produces a {@link ViewModelStore} from the lazily resolved owner.
 */
class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Reading the lazy here delays resolving the owner until the store is first requested, not
    // when this producer is built.
    return owner.value.viewModelStore
  }
}
