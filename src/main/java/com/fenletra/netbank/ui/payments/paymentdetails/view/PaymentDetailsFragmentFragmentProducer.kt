/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import androidx.fragment.app.Fragment

internal class PaymentDetailsFragmentFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
  override operator fun invoke(): Fragment {
    return fragment
  }
}
