/*
 * Supplies a Fragment property delegate that stores a view binding and drops it when the
 * fragment's view is destroyed. The delegate observes viewLifecycleOwnerLiveData, with the
 * fragment as owner, and registers itself on each new view lifecycle.
 */
package com.fenletra.honeycomb.extensions

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Inflates the layout defined from a specific [T] and returns a respective Kotlin view binding
 */
public fun <T : ViewBinding> Fragment.viewBinding(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null
        private var viewLifecycleOwner: LifecycleOwner? = null

        init {
            // Each new view lifecycle replaces the previous registration, so only the current
            // view's destruction clears the binding.
            this@viewBinding.viewLifecycleOwnerLiveData.observe(this@viewBinding) { viewLifecycleOwner ->
                this.viewLifecycleOwner?.lifecycle?.removeObserver(this)
                this.viewLifecycleOwner = viewLifecycleOwner
                viewLifecycleOwner.lifecycle.addObserver(this)
            }
        }

        // Reading before setValue, or after the view's onDestroy, throws IllegalStateException.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: error("The view binding instance should be inflated first")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }

        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
