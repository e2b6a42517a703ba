package com.fenletra.honeycomb.extensions

import androidx.fragment.app.FragmentManager

/**
 * Evaluates if the fragment found at the tag (if any) within the[FragmentManager]
 */
public fun FragmentManager.fragmentAlreadyExists(tag: String): Boolean =
    findFragmentByTag(tag) != null
