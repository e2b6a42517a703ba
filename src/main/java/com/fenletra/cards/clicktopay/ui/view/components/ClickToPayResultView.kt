/*
 * Shows the outcome of a card-management action as a full-screen result page, with a top app bar
 * scaffold around a scrollable column that holds one result template. Heading, body and the single
 * button label come from the supplied content, and the caller's status sets the template's look.
 * Both the back action and the button hand control back through the caller's lambdas.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun ClickToPayResultView(
    content :ManageCardsOutcomeContent,
    onOKClick:()->Unit,
    testTag:String,
    onBackPressed:()->Unit,
    resultStatus:ResultStatus
){
    // The empty title leaves the bar with only the back action, and the test tag sits on the
    // scaffold so tests can find the whole screen.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackPressed,
        modifier = Modifier.testTag(testTag)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Vertical padding is zero because the scaffold's padding already clears the bar. The
            // one-item persistent list gives the template exactly one button, which calls
            // onOKClick.
            ResultTemplate(
                status =resultStatus,
                heading = content.title,
                body = content.description,
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal,vertical = 0.dp),
                buttons = persistentListOf(
                    ButtonData(
                        label = content.primaryButton,
                        onClick = { onOKClick() }
                    ),
                )
            )
        }
    }
}
