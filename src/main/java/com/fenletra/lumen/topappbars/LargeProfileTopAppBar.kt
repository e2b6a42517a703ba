package com.fenletra.lumen.topappbars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Previews
@Composable
private fun LargeProfileTopAppBarBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Previews
@Composable
fun LargeProfileTopAppBarFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Large Profile Top App Bar Scaffold.
 *
 * @param modifier Modifier applied to this Large Profile Top App Bar Scaffold.
 * @param title The title shown on the App Bar.
 * @param navIconTrailing Content drawn after the profile icon.
 * @param profilePicturePainter A Painter that will be drawn for the Profile Avatar; the profile icon is shown when null.
 * @param onProfileClicked Callback invoked when the profile icon or avatar is clicked.
 * @param actions A list of [NavBarActionItem]s that will be drawn within the Top App Bar.
 * @param expanded Expanded state; the collapsible Top App Bar takes none, so it is not read.
 * @param pageContent The page content, given the padding to apply.
 */
@Composable
public fun LargeProfileTopAppBarScaffold(
  modifier: Modifier = Modifier,
  title: String,
  navIconTrailing: @Composable (state: TopAppBarScrollBehavior) -> Unit = {},
  profilePicturePainter: AsyncImagePainter? = null,
  onProfileClicked: () -> Unit,
  actions: ImmutableList<NavBarActionItem>,
  expanded: Boolean = true,
  pageContent: @Composable (padding: PaddingValues) -> Unit,
) {
    // The whole page is hosted as the collapsible scaffold's page content; the profile row
    // replaces the usual navigation slot.
    BaseCollapsibleTopAppBarScaffold(
        modifier = modifier,
        title = title,
        navIcon = {
            Row(
                modifier = Modifier.padding(
                    PaddingValues(horizontal = LumenTheme.dimensions.paddingPageHorizontal - 8.dp),
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null painter means no avatar to show, so the generic profile icon stands in;
                // both branches share the same click callback and accessibility label.
                if (profilePicturePainter == null) {
                    NavIcon(
                        navIconImage = painterResource(LumenIcon.Profile.size24),
                        highlighted = false,
                        onClickAction = onProfileClicked,
                        contentDescription = stringResource(R.string.profile_top_app_bar_profile_accessibility),
                    )
                } else {
                    // The avatar sits inside an IconButton so it gets the same touch target and
                    // click handling as the icon branch.
                    IconButton(
                        onClick = onProfileClicked,
                    ) {
                        Image(
                            painter = profilePicturePainter,
                            contentDescription = stringResource(R.string.profile_top_app_bar_profile_accessibility),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // The collapsible bar's state is forwarded unchanged, so trailing content can
                // react to collapse just as the bar itself does.
                navIconTrailing(it)
            }
        },
        actions = actions,
        pageContent = pageContent,
    )
}

/**
 * Shared by both theme previews so they differ only in the surrounding theme.
 */
@Composable
private fun PreviewContent() {
    LargeProfileTopAppBarScaffold(
        title = "Title",
        onProfileClicked = {},
        actions = persistentListOf(
            NavBarActionItem(LumenIcon.Settings.size24, {}, ""),
        ),
        pageContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(LumenTheme.colors.surfaceContainerBase)
                    .border(width = 1.dp, LumenTheme.colors.borderDefault)
                    .padding(it),
                contentAlignment = Alignment.Center,
            ) {
                // The Box applies the scaffold padding last, inside its background and border, so
                // the outlined area shows the full slot while the text is kept clear of the bar.
                Text(
                    text = "Content",
                )
            }
        },
    )
}
