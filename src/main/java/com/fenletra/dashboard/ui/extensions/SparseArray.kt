/*
 * Adds a key-value forEach to SparseArray that stops with an exception if the array's size changes
 * mid-iteration.
 */
package com.fenletra.dashboard.ui.extensions

import android.util.SparseArray

import java.util.ConcurrentModificationException

inline fun <E> SparseArray<E>.forEach(action: (key: Int, value: E) -> Unit) =
    size().let { size ->
        for (i in 0 until size) {
            if (size != size()) {
                throw ConcurrentModificationException()
            }

            action(keyAt(i), valueAt(i))
        }
    }
