/*
 * Declares injection for the auto-pay setup screen: it fills an AutoPaySetupActivity and exposes a
 * component-scoped AutoPayViewModel.
 */
package com.fenletra.netbank.ui.autopaysetup.inject

import com.fenletra.netbank.ui.autopaysetup.activity.AutoPaySetupActivity
import com.fenletra.netbank.ui.autopaysetup.view.AutoPayViewModel
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(AutoPaySetupComponent::class)
interface AutoPaySetupComponent {
    fun inject(activity: AutoPaySetupActivity)

    val autoPayViewModel: AutoPayViewModel
}
