/*
 * Returns the ViewModel cached in the store under a key, and creates and stores one when the entry
 * is missing or of another class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import viewmodelsupport.ViewModelCreatorImpl
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelCreatorImpl.defaultKey(modelClass)
    ): T {
        val viewModel = store.get(key)
        // isInstance is false for null, so a missing entry goes to creation. A reused instance is
        // first passed to onRequery when the factory supports it.
        return if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)
                ?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            viewModel as T
        } else {
            // The extras are copied and tagged with the lookup key; the new model then replaces
            // whatever the store held under that key.
            val mext = MutableCreationExtras(extras).apply {
                set(ViewModelCreatorImpl.KeyExtra, key)
            }
            val model = ViewModelCreator.create(factory, modelClass, mext)
            store.put(key, model)
            model
        }
    }
}
