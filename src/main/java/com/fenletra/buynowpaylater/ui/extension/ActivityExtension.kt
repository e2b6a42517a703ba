/*
 * Returns the last fragment in the activity's support fragment manager list, or null when that
 * list is empty.
 */
package com.fenletra.buynowpaylater.ui.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.findTopFragment(): Fragment? {
    val fragments = supportFragmentManager.fragments
    return if (fragments.size > 0) fragments[fragments.size - 1] else null
}
