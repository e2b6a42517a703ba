/*
 * Renders a compact card with an image, an optional round logo over its corner, a heading, an
 * optional description and an optional call-to-action button. CardSmall reads the system font
 * scale once and passes the resulting flag down. The flag chooses whether the image and text sit
 * side by side in a Row or stack in a Column, and it also adjusts sizes, padding and line limits
 * in both sections. SmallCardTemplate puts the image section and the info section straight into
 * whichever container CardSmall picked. The image section keeps its own load state, which drives
 * the shimmer placeholder and the error icon.
 */
package com.fenletra.lumen.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.placeholder.LocalPlaceholderProvider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.progresstracker.setAndClearSemanticsModifier
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Compared with >= against the density's fontScale, so a scale of 1.3 already uses the stacked
 * layout while 1.29 keeps the side-by-side one.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3f

/**
 * Chooses ButtonPrimary or ButtonSecondary from buttonStyle and gives each a distinct test tag.
 * setAndClearSemanticsModifier receives true when the button is not marked important for
 * accessibility.
 */
@Composable
private fun CTAButton(primary: CardTemplateData.ActionConfig.Primary) {
    when (primary.buttonStyle) {
        CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary -> ButtonPrimary(
            text = primary.label,
            modifier = Modifier
                .testTag("small_card_cta_button_primary")
                .setAndClearSemanticsModifier(!primary.importantForAccessibility),
            contentDescription = primary.contentDescription,
            onClick = primary.action
        )

        CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary -> ButtonSecondary(
            text = primary.label,
            modifier = Modifier
                .testTag("small_card_cta_button_secondary")
                .setAndClearSemanticsModifier(!primary.importantForAccessibility),
            contentDescription = primary.contentDescription,
            onClick = primary.action
        )
    }
}

@Composable
fun CardSmall(modifier: Modifier = Modifier, templateData: SmallCardTemplateData) {
    val theme = LumenTheme

    // Large font scales stack the image above the text instead of placing them side by side.
    val isAccessibilityFontScale =
        LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE

    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height, which gives the
    // inner Row's fillMaxHeight a bounded height to fill. The whole card is one click target, with
    // onCardClickedLabel as its accessibility action label.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clickable(
                true,
                onClickLabel = templateData.onCardClickedLabel,
                onClick = templateData.onCardClicked
            )
            .background(LumenTheme.colors.surfaceDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both branches render the same template with the same flag; only the container and so the
        // direction of the two sections differs.
        if (isAccessibilityFontScale) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        horizontal = theme.dimensions.paddingContainerLargeHorizontal,
                        vertical = theme.dimensions.paddingContainerLargeVertical
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) { SmallCardTemplate(templateData, isAccessibilityFontScale) }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(
                        horizontal = theme.dimensions.paddingContainerLargeHorizontal,
                        vertical = theme.dimensions.paddingContainerLargeVertical
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) { SmallCardTemplate(templateData, isAccessibilityFontScale) }
        }
    }
}

/**
 * Preview entry point that wraps the sample cards in FenletraTheme so that LumenTheme values
 * resolve.
 */
@Previews
@Composable
fun CardSmallTemplateFenleTraTheme() {
    FenletraTheme {
        PreviewCardSmallContent()
    }
}

@Composable
private fun PreviewCardSmallContent() {
    // Three samples cover the main branches: logo plus primary button, no logo plus secondary
    // button, and no action at all. The last one renders no button or spacer.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardSmall(
            templateData = SmallCardTemplateData(
                image = CardTemplateData.ImageConfig(
                    model = "https://assets.example/uploads/sale_event/application_image/89020/1444.jpg"
                ),
                logo = CardTemplateData.ImageConfig(
                    model = "https://assets.example/pclo/11881/merchant_logo/merchant_logo.png"
                ),
                heading = "Get $5 cashback when you spend $100 or more at Example Mart",
                description = "Ends 29 Feb · T&Cs apply",
                onCardClicked = {},
                actionConfig = CardTemplateData.ActionConfig.Primary(
                    label = "Activate",
                    buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary,
                    action = {}
                )
            )
        )

        Divider()

        CardSmall(
            templateData = SmallCardTemplateData(
                image = CardTemplateData.ImageConfig(
                    model = "https://assets.example/uploads/sale_event/application_image/89020/1444.jpg"
                ),
                heading = "20% off washing machines at Sample Home Store",
                description = "Body copy here",
                onCardClicked = {},
                actionConfig = CardTemplateData.ActionConfig.Primary(
                    label = "View details",
                    buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
                    action = {}
                )
            )
        )

        Divider()

        CardSmall(
            templateData = SmallCardTemplateData(
                image = CardTemplateData.ImageConfig(
                    model = "https://assets.example/uploads/sale_event/application_image/89020/1555.jpg"
                ),
                heading = "35% off nbn plans for 12 months with Example Telco",
                description = "Ends 30 June | online",
                onCardClicked = {}
            )
        )
    }
}

/**
 * Shows the main image inside a fixed-height box. Placeholder shimmer is shown while loading, the
 * logo is overlaid at the bottom-start corner, and a tinted icon is shown when the image fails.
 */
@Composable
private fun SmallCardImageSection(
    image: CardTemplateData.ImageConfig,
    logo: CardTemplateData.ImageConfig?,
    isAccessibilityFontScale: Boolean
) {
    // Starts as Empty and is updated only through ImageLoader's onState callback. rememberSaveable
    // keeps the last state across recreation.
    var imageState by rememberSaveable { mutableStateOf<ImageState>(ImageState.Empty) }

    // When stacked, the image box spans the full width at a height of 160dp. Side by side, it is a
    // 160dp square, which matches the minimum height of the info column.
    val shimmerModifier = if (isAccessibilityFontScale) {
        Modifier
            .shimmer()
            .height(160.dp)
            .fillMaxWidth()
    } else {
        Modifier
            .shimmer()
            .height(160.dp)
            .width(160.dp)
    }

    // Placeholder mode is on if an enclosing PlaceholderProvider already enabled it or if this
    // image is still loading. This lets a whole-screen loading state and a per-image loading state
    // share the same placeholder modifiers.
    val isLoading = LocalPlaceholderProvider.current ||
        imageState is ImageState.Loading

    PlaceholderProvider(enabled = isLoading) {
        Box(modifier = shimmerModifier) {
            ImageLoader(
                model = image.model,
                contentDescription = image.contentDescription,
                modifier = Modifier
                    .testTag("small_card_image")
                    .fillMaxSize()
                    .clip(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    .placeholder(
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)
                    )
                    .background(LumenTheme.colors.surfaceContainerBase),
                contentScale = ContentScale.Crop,
                onState = { imageState = it }
            )

            logo?.let {
                // The logo has its own state, separate from the main image. Alpha stays at 0 until
                // the logo reaches Success, so a loading or failed logo is invisible but still
                // occupies its padded 600-spacing slot. Padding is applied before size, clip and
                // border, so the inset lies outside the circle.
                var logoImageState by rememberSaveable { mutableStateOf<ImageState>(ImageState.Empty) }

                ImageLoader(
                    model = it.model,
                    contentDescription = it.contentDescription,
                    modifier = Modifier
                        .testTag("small_card_logo")
                        .alpha(if (logoImageState is ImageState.Success) 1f else 0f)
                        .padding(
                            start = LumenTheme.dimensions.spacing100,
                            bottom = LumenTheme.dimensions.spacing100
                        )
                        .size(LumenTheme.dimensions.spacing600)
                        .clip(CircleShape)
                        .align(Alignment.BottomStart)
                        .border(
                            LumenTheme.dimensions.strokeWeightThin,
                            LumenTheme.colors.borderVariantSoft,
                            CircleShape
                        ),
                    contentScale = ContentScale.Crop,
                    onState = { logoImageState = it }
                )
            }

            // The fallback icon appears only after an Error and never while the outer placeholder
            // is active. In the Empty or Loading states, nothing is drawn over the box. The icon
            // is sized from bodyStyle's font size, so it grows with the font scale.
            if (!LocalPlaceholderProvider.current &&
                imageState == ImageState.Error
            ) {
                Image(
                    painter = painterResource(
                        id = LumenIcon.Image.size24
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
                    colorFilter = ColorFilter
                        .tint(LumenTheme.colors.onSurfaceDisabled)
                )
            }
        }
    }
}

/**
 * Lays out the heading, the description and the optional button in a column that shares the
 * shimmer effect with the image section.
 */
@Composable
private fun SmallCardInfoSection(
    heading: String,
    description: String?,
    captionStyle: TextStyle,
    primary: CardTemplateData.ActionConfig.Primary?,
    isAccessibilityFontScale: Boolean
) {
    val theme = LumenTheme
    // When stacked, top padding separates the text from the image above it. Side by side, a 160dp
    // minimum height lines the column up with the image, and start padding provides the gap
    // between the two.
    val columnModifier = if (isAccessibilityFontScale) {
        Modifier
            .shimmer()
            .fillMaxWidth()
            .padding(top = theme.dimensions.spacingContainerLarge)
    } else {
        Modifier
            .shimmer()
            .heightIn(min = 160.dp)
            .fillMaxWidth()
            .padding(start = theme.dimensions.spacing200)
    }

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading has no line limit at accessibility font scales, so long text is never cut
        // off there. Otherwise it ellipsizes after 3 lines.
        Text(
            text = heading,
            modifier = Modifier
                .testTag("small_card_heading")
                .placeholder(),
            color = theme.colors.onSurfaceDefault,
            style = bodyStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isAccessibilityFontScale) Int.MAX_VALUE else 3
        )

        Spacer(modifier = Modifier.height(theme.dimensions.spacing050))

        // A null description becomes an empty string, so the Text is still laid out and keeps its
        // placeholder and test tag. It is limited to 2 lines.
        Text(
            text = description.orEmpty(),
            modifier = Modifier
                .testTag("small_card_body")
                .placeholder(),
            color = theme.colors.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = captionStyle
        )

        // The spacer and button exist only when an action is configured. The weighted spacer takes
        // any leftover column height, pushing the button to the bottom of the 160dp-or-taller
        // column. Its minimum height guarantees a gap even when no height is left over.
        primary?.let {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(
                        minHeight = if (isAccessibilityFontScale) {
                            theme.dimensions.paddingContainerLargeVertical
                        } else {
                            theme.dimensions.spacingContainerSmall
                        }
                    )
            )

            CTAButton(primary = it)
        }
    }
}

/**
 * Emits the two sections without a container of its own, so the caller's Row or Column decides
 * their arrangement.
 */
@Composable
private fun SmallCardTemplate(
    data: SmallCardTemplateData,
    isAccessibilityFontScale: Boolean
) {
    SmallCardImageSection(
        image = data.image,
        logo = data.logo,
        isAccessibilityFontScale = isAccessibilityFontScale
    )
    SmallCardInfoSection(
        heading = data.heading,
        description = data.description,
        captionStyle = if (data.logo == null) {
            bodyStyle
        } else {
            captionStyle ?: bodyStyle
        },
        primary = data.actionConfig,
        isAccessibilityFontScale = isAccessibilityFontScale
    )
}
