/*
 * Fragment that shows UpliftScreen wrapped in FenletraTheme and reports "YelloHub" as its session
 * name.
 */
package com.fenletra.yello.ui.view.uplift

import androidx.compose.runtime.Composable

import com.fenletra.lumen.theme.fenletra.FenletraTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpliftFragment : Hilt_UpliftFragment() {
    override val sessionName: String
        get() = "YelloHub"

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            UpliftScreen()
        }
    }
}
