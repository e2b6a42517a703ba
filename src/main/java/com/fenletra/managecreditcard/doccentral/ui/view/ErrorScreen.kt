/*
 * Shows a full-page critical result with the given title and description under a top app bar whose
 * title is left empty. Both the app bar's back action and the single primary button call
 * onBackClicked. So leaving this screen is the only action offered.
 */
package com.fenletra.managecreditcard.doccentral.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.managecreditcard.doccentral.ui.DocCentralResources
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ErrorScreen(
    title: String,
    description: String,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { paddingValues ->
        val contentWithErrorModifier: Modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        // The content first takes the scaffold's padding and then the page's horizontal padding on
        // top of it.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = title,
            body = description,
            modifier = contentWithErrorModifier,
            buttons = persistentListOf(
                ButtonData(
                    type = ButtonData.ButtonType.Primary,
                    label = stringResource(DocCentralResources.string.doc_central_error_cta),
                    onClick = onBackClicked
                )
            )
        )
    }
}
