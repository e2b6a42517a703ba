package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabContentState
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

/**
 * Every preview here takes its parameter from ActivityContentErrorProvider or ActivityItemProvider,
 * so the values that provider supplies must match the parameter type declared in each preview.
 */
@Preview
@Composable
fun ActivityContentErrorPreview(
    @PreviewParameter(ActivityContentErrorProvider::class) state: ActivityTabContentState.Error,
) {
    FenletraTheme {
        // fillMaxSize lets the error layout render against the full preview area rather than
        // wrapping its content.
        Surface(modifier = Modifier.fillMaxSize()) {
            ActivityContentError(activityState = state)
        }
    }
}

@Preview
@Composable
private fun ActivityContentLoadedPreview(
    @PreviewParameter(ActivityItemProvider::class) items: ImmutableList<ActivityItem>,
) {
    FenletraTheme {
        Surface {
            // isInViewPort is true so the loaded list is previewed as when it is on screen.
            ActivityContent(
                items = items,
                isInViewPort = true,
                onUiEvent = {},
            )
        }
    }
}

@Preview
@Composable
private fun ActivityContentShimmerPreview(
    @PreviewParameter(ActivityItemProvider::class) list: ImmutableList<ActivityItem>,
) {
    FenletraTheme {
        Surface {
            // isInViewPort is true so the shimmer placeholders are previewed as when on screen.
            ActivityContentShimmer(items = list, isInViewPort = true)
        }
    }
}
