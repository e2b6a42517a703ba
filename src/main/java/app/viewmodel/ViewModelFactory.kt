/*
 * Factory built from a fixed set of initializers. It hands every create request, with the class
 * converted to KClass, to ViewModelCreatorImpl and casts the result to the requested type
 * unchecked.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodelsupport.ViewModelCreatorImpl

class ViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    private val initializers = initializers

    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        @Suppress("UNCHECKED_CAST")
        return ViewModelCreatorImpl.create(
            modelClass.kotlin,
            extras,
            *initializers
        ) as VM
    }
}
