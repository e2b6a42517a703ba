/*
 * Treats a tag as invalid when the parent manager has no fragment with that tag, or has one that
 * is not added, so true means invalid.
 */
package com.fenletra.buynowpaylater.ui.extension

import androidx.fragment.app.Fragment

fun Fragment.isFragmentInvalid(fragmentTag: String): Boolean {
    val isFragmentInvalid =
        parentFragmentManager.findFragmentByTag(fragmentTag)?.isAdded?.let {
            it.not()
        } ?: true
    return isFragmentInvalid
}
