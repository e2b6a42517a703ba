/*
 * Renders an EmptyState model as a design-system empty-state message: its title and subTitle go
 * through getString to become the heading and description, its lottieRes becomes a Lottie image,
 * and the caller's modifier applies to the whole message.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.managecreditcard.statements.ui.model.EmptyState
import com.fenletra.managecreditcard.statements.ui.view.getString

@Composable
internal fun EmptyStateTile(
    emptyState: EmptyState,
    modifier: Modifier = Modifier,
) {
    EmptyStateMessage(
        heading = emptyState.title.getString(),
        image = EmptyStateImage.Lottie(emptyState.lottieRes),
        modifier = modifier,
        description = emptyState.subTitle.getString()
    )
}
