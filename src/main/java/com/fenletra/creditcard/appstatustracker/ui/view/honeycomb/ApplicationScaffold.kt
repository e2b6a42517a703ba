/*
 * Wraps a screen in a Material 3 Scaffold whose top app bar holds a back button, with Honeycomb
 * colours for the bar and the body. The caller supplies the back behaviour through onBackClicked
 * and the screen body through content.
 */
package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A Scaffold with a top app bar and back button, using the Honeycomb colour scheme.
 * @param content creates the content for the scaffold
 */
@Composable
fun ApplicationScaffold(
    content: @Composable (PaddingValues) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The Scaffold measures the top bar first and then passes the resulting inner padding down to
    // content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier
                    .shadow(dimensionResource(R.dimen.shadow2)),
                navigationIcon = {
                    IconButton(
                        onClick = onBackClicked,
                    ) { }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = HoneycombTheme.colors.background,
                    titleContentColor = HoneycombTheme.colors.text,
                ),
            )
        },
    ) {
        // The Box fills the space below the bar with the Honeycomb background colour and anchors
        // content at the top start.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding is forwarded without being applied here, so content must pad itself by
            // these values or it will draw beneath the top bar.
            content(it)
        }
    }
}
