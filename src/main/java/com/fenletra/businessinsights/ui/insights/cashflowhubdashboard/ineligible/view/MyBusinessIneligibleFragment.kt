/*
 * Hosts the ineligible screen as Compose content inside a fragment. The content fills the width on
 * the theme's background colour. Once the view exists, the fragment sets the activity title and
 * the description of the up-navigation button.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.view

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyBusinessIneligibleFragment : Hilt_MyBusinessIneligibleFragment() {
    override val sessionName: String = "MyBusinessIneligible"

    @Composable
    override fun ComposableContent() {
        MyBusinessIneligibleScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base setup runs first. The title is then set only when an activity is attached,
        // because the safe call skips a null activity.
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.my_business)
        AccessibilityUtils.setNavigateUpContentDescription(
            activity,
            getString(R.string.back)
        )
    }
}
