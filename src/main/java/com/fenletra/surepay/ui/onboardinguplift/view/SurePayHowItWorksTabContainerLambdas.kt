/*
 * Reusable trailing-content lambdas for how-it-works rows, kept as top-level values so each is a
 * single shared instance.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.Disclosure

internal val howItWorksChevron: @Composable (RowScope.() -> Unit) = { Chevron() }
internal val howItWorksDisclosure: @Composable (RowScope.() -> Unit) = { Disclosure("") }
