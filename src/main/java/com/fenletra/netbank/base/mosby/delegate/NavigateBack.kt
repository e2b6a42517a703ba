package com.fenletra.netbank.base.mosby.delegate

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Goes back one screen: pops the navigation back stack of the given fragment (this fragment when
 * none is given).
 */
fun Fragment.navigateBack(fragment: Fragment = this) {
    NavHostFragment.findNavController(fragment).popBackStack()
}
