package com.fenletra.honeycomb.extensions

import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.view.LayoutInflater
import kotlin.LazyThreadSafetyMode

/**
 * Inflates the layout defined from a specific [T] and returns a respective Kotlin view binding
 */
public fun <T : ViewBinding> Activity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The binding is built on first access, so it must not be read before the activity has a
    // layout inflater; NONE skips locking, so access it from one thread only.
    bindingInflater.invoke(layoutInflater)
}
