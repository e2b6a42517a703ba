/*
 * Collects at most one initializer per ViewModel class and turns the collected set into a factory
 * through ViewModelCreatorImpl.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodelsupport.ViewModelCreatorImpl
import viewmodelsupport.description
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers = mutableMapOf<KClass<out ViewModel>, ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: ((CreationExtras) -> T)
    ) {
        // Adding a second initializer for the same class throws IllegalArgumentException instead
        // of replacing the first one.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.description}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory =
        ViewModelCreatorImpl.build(initializers.values)

}
