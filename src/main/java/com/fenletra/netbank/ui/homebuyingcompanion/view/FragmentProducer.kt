package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.fragment.app.Fragment

/**
 * A {@link Function0} that produces the passed in {@link Fragment}.
 */
class FragmentProducer(private val thisViewModels: Fragment): Function0<Fragment> {
  override fun invoke(): Fragment {
    // The same fragment instance is returned on every call.
    return thisViewModels
  }
}
