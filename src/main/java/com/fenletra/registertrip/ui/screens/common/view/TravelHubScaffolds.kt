/*
 * Builds the shared screen frames for the register-trip flow: a material3 Scaffold whose top bar
 * shows only a navigation icon, and a variant that stacks a pictogram, a heading title and caller
 * content in a scrolling column. RegisterTripContentTemplate delegates to
 * RegisterTripBaseTemplate, which places NavigationButtonView in the app bar. The Scaffold's inner
 * padding flows down to the content so it clears the bar.
 */
package com.fenletra.registertrip.ui.screens.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
private fun NavigationButtonView(
    navIcon: NavIcon,
    onNavClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions, so the focus request below targets
    // the same requester attached to the button.
    val requester = remember { FocusRequester() }
    // When navIcon.icon is null, no button is drawn; inside run, the icon value is this, which
    // painterResource loads.
    navIcon.icon?.run {
        IconButton(
            modifier = modifier
                .focusRequester(requester)
                .focusable(),
            onClick = onNavClick
        ) {
            Icon(
                painter = painterResource(this),
                contentDescription = navIcon.contentDescription,
                tint = HoneycombTheme.colors.stroke
            )
        }
    }

    // Moves focus to the navigation button when the lifecycle handler fires
    LifecycleHandler {
        requester.requestFocus()
    }
}

@Composable
fun RegisterTripBaseTemplate(
    onNavIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    navIcon: NavIcon = NavIcon.BACK,
    appBarBackgroundColor: Color = HoneycombTheme.colors.background,
    backgroundColor: Color = HoneycombTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Scaffold hands its inner PaddingValues to content, and the content must apply them itself or
    // it will draw under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = modifier.windowInsetsPadding(WindowInsets.statusBars),
                navigationIcon = {
                    NavigationButtonView(
                        navIcon = navIcon,
                        onNavClick = onNavIconClicked,
                        modifier = modifier
                    )
                },
                backgroundColor = appBarBackgroundColor,
                contentColor = HoneycombTheme.colors.stroke,
                elevation = 0.dp,
                title = { }
            )
        },
        containerColor = backgroundColor,
        content = content,
    )
}

@Composable
fun RegisterTripContentTemplate(
    title: String,
    onNavIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    imageResource: Painter = painterResource(R.drawable.pictogram_international48),
    navIcon: NavIcon = NavIcon.BACK,
    appBarBackgroundColor: Color = HoneycombTheme.colors.background,
    backgroundColor: Color = HoneycombTheme.colors.background,
    pageContent: @Composable (PaddingValues) -> Unit,
) {

    RegisterTripBaseTemplate(
        onNavIconClicked = onNavIconClicked,
        navIcon = navIcon,
        appBarBackgroundColor = appBarBackgroundColor,
        backgroundColor = backgroundColor,
    ) {
        // Modifier order matters: the Scaffold padding goes on first, then horizontal spacing,
        // then scrolling, so the image and title scroll with the page content.
        Column(
            modifier = modifier
                .padding(it)
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing1x)))
            // A null contentDescription marks the pictogram as decorative, so accessibility
            // services skip it.
            Image(painter = imageResource, contentDescription = null)
            Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing2x)))

            Text20EmphasisLeft(
                value = title,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    heading()
                }
            )
            Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing2x)))
            // The Column has already applied this padding, so pageContent applying it again would
            // double the offset.
            pageContent(it)
        }
    }
}
