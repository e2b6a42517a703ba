/*
 * Wraps page content in the standard top-app-bar scaffold unless the progressive-onboarding flag
 * is on, in which case the content is rendered bare.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.zpoonboarding.ui.api.nav.di.ZPODependencyProvider

@Composable
fun TempZPOScaffold(
    modifier: Modifier = Modifier,
    title: String = "",
    onBackClicked: () -> Unit,
    appContext: Context,
    icon: LumenIcon? = LumenIcon.ArrowLeft,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // A new dependency provider is built from appContext and the flag is read on each
    // recomposition. In the bare branch the content gets zero padding, and title, icon,
    // onBackClicked and modifier go unused.
    if (ZPODependencyProvider(appContext).zpoProgressiveOnboardingFlag.variation()) {
        // Temporary logic: the child composable is not decorated while progressive onboarding is turned on.
        pageContent(PaddingValues(0.dp))
    } else {
        DefaultTopAppBarScaffold(
            title = title,
            onBackClicked = onBackClicked,
            modifier = modifier,
            navigationIcon = icon,
        ) {
            // The scaffold's inner padding is passed through so the content can clear the top bar.
            pageContent(it)
        }
    }
}
