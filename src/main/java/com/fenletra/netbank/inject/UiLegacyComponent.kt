/*
 * Declares one entry point that takes an existing MboxView.
 */
package com.fenletra.netbank.inject

import com.fenletra.netbank.widget.MboxView

interface UiLegacyComponent {
    /**
     * It returns nothing, so it can only act on the passed view.
     */
    fun inject(mboxView: MboxView)
}
