/*
 * Displays a user's chat message in the conversation. UserQueryMessage holds the query text and an
 * optional business profile, and its GetView hands both to UserMessageView. UserMessageView places
 * an avatar beside a column that holds the sender name and the query. A missing profile name falls
 * back to a string resource, and a missing image URI falls back to a tinted profile icon on a
 * circular background. The preview renders the view inside FenletraTheme with a null profile, so
 * it shows both fallbacks.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

data class UserQueryMessage(
    val query: String,
    val displayBusinessProfile: DisplayBusinessProfile?
) : Content {
    /**
     * The caller's modifier is passed through, and the action callback is not forwarded because
     * the view raises no events.
     */
    @Composable
    override fun GetView(
        action: (ConversationContract.WidgetUiEvent) -> Unit,
        modifier: Modifier,
    ) {
        UserMessageView(
            modifier = modifier,
            query = query,
            profile = displayBusinessProfile
        )
    }
}

@Composable
fun UserMessageView(
    modifier:    Modifier,
    query:       String,
    profile:     DisplayBusinessProfile?,
) {
    // For example, a profile named "Acme" shows "Acme", while a null profile or a null name shows
    // the default username resource.
    val profileName = profile?.name ?: stringResource(R.string.business_cash_flow_conversation_default_username)
    // The Coil painter is remembered only when an image URI exists, so image is null whenever
    // either the profile or its imageUri is null.
    val image: AsyncImagePainter? = profile?.imageUri?.let { rememberAsyncImagePainter(model = it) }

    // Merging descendants makes accessibility services read the avatar, name and query as one
    // node.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Elvis branch runs only when image is null, because let returns a non-null Unit after
        // drawing the Image.
        image?.let {
            // The loaded avatar uses the same sizing400 circle as the fallback icon, so the text
            // column starts at the same offset either way.
            Image(
                painter = it,
                contentDescription = "",
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing400)
                    .clip(CircleShape),
            )
        } ?: Icon(
            painter = painterResource(LumenIcon.Profile.size24),
            contentDescription = "",
            modifier = Modifier
                .size(LumenTheme.dimensions.sizing400)
                .align(Alignment.Top)
                .background(
                    color = LumenTheme.colors.surfaceContainerBase,
                    shape = CircleShape,
                )
                .padding(LumenTheme.dimensions.spacing100),
            tint = LumenTheme.colors.onSurfaceDefault,
        )

        Column(
            modifier = Modifier.padding(start = LumenTheme.dimensions.spacing200),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading semantics let screen readers jump to the sender name when navigating by
            // headings.
            TextBodyBold(
                text = profileName,
                modifier = Modifier
                    .semantics { heading() }
                    .fillMaxWidth()
                    .padding(bottom = LumenTheme.dimensions.spacing050),
            )
            TextBody(
                text = query,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("userQuery"),
            )
        }
    }
}

@Composable
fun UserQueryMessagePreview() {
    FenletraTheme {
        Surface {
            UserMessageView(
                modifier = Modifier,
                query = "Why can't I see the check out feature?",
                profile = null,
            )
        }
    }
}
