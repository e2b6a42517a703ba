/*
 * Keeps composable lambdas as fields of a singleton object, so each one is created once and shared
 * by every caller. The first builds a loading skeleton for the questions screen. It applies the
 * PaddingValues from its caller, then the theme's horizontal container padding, and stacks shimmer
 * lines and question placeholders inside that frame. Two more lambdas fill a flow row with
 * fixed-width shimmer bars. The last shows a question shimmer.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.questionnaire.view.navigation.ShimmerText

internal object `ComposableSingletons$InvestmentQuestionnaireQuestionsScreenKt` {
    // Shimmer skeleton of the questions screen, hidden from accessibility services.
    @OptIn(ExperimentalComposeUiApi::class)
    internal val lambda_1: @Composable (PaddingValues) -> Unit = { paddingValues ->
        PlaceholderProvider(enabled = true) {
            // Semantics are cleared ahead of the sizing and padding modifiers, so the column and
            // all its children expose nothing to accessibility services.
            Column(
                modifier = Modifier
                    .clearAndSetSemantics { invisibleToUser() }
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(LumenTheme.dimensions.spacing250))
                // Each of the three text lines is followed by a spacing100 gap. That gap also
                // comes after the third line, so it adds to the spacing500 gap below.
                repeat(3) {
                    ShimmerText()
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
                }
                Spacer(Modifier.height(LumenTheme.dimensions.spacing500))
                // The four question placeholders follow one another with no spacer added between
                // them at this level.
                repeat(4) { ShimmerQuestion() }
            }
        }
    }

    /**
     * The two bars come to 151 + 71 = 222 dp. Because this is FlowRow content, the second bar
     * moves to a new line when the row is narrower than that.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal val lambda_2: @Composable FlowRowScope.() -> Unit = {
        ShimmerTextFixed(width = 151.dp)
        ShimmerTextFixed(width = 71.dp)
    }

    /**
     * This is a shorter pair, 113 + 33 = 146 dp, which gives the skeleton rows uneven lengths.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal val lambda_3: @Composable FlowRowScope.() -> Unit = {
        ShimmerTextFixed(width = 113.dp)
        ShimmerTextFixed(width = 33.dp)
    }

    /**
     * The click handler is empty, so tapping this shimmer does nothing.
     */
    internal val lambda_4: @Composable () -> Unit = {
        QuestionnaireQuestionShimmer(onClick = { })
    }
}
