/*
 * Compose building blocks for the Click to Pay hub screen: a title with icon, a profile block
 * showing email and mobile, a list of enrolled cards with an optional manage button, an FAQ link,
 * an edit-email notice and an opt-out button. The public tiles take display strings, flags and
 * click callbacks from the caller and keep no state of their own. ProfileTile chooses between an
 * editable and a static email row and hands the phone number to MobileTile, while CardsSection
 * draws one CardTile per card. Spacing and colours come from LumenTheme, and most tiles either
 * merge their children into one accessibility node or set a test tag for UI tests.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileContent
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCustomer
import com.fenletra.cards.clicktopay.ui.view.model.extensions.contentDescription
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

//region TitleTile
@PreviewLumen
@Composable
private fun PreviewTitleTile() = FenletraTheme {
    // Design-time preview only; it uses the library logo drawable so the tile can render without
    // the hub's real content.
    TitleTile(
        title = "Click to Pay",
        icon = R.drawable.logo_ctp_c
    )
}

/**
 * Title tile component that displays the Click to Pay hub screen title and icon.
 *
 * @param title Click to Pay hub screen title
 * @param icon Resource ID of the title icon
 * @param modifier Modifier
 */
@Composable
public fun TitleTile(
    title: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so anything it adds is applied outside the full width,
    // the horizontal page padding and the test tag that UI tests look up.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .testTag("clickToPayHubTitleTile"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative and only the title text below is announced.
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        // Marking the title as a heading lets screen-reader users jump to it with heading
        // navigation; the top padding of spacing300 separates it from the icon above.
        TextHeadingPrimary(
            text = title,
            modifier = Modifier.semantics(mergeDescendants = false) { heading() }
                .padding(top = LumenTheme.dimensions.spacing300)
        )
    }
}
//endregion

//region ProfileTile
/**
 * Profile tile component that displays the customer email and mobile number
 * associated with Click to Pay.
 *
 * @param customer Customer profile which includes name, email, and phone number
 * @param content Content which includes profile labels and descriptions
 * @param modifier Modifier
 * @param showEmail Flag representing whether the email-based edit tile should be displayed
 * @param showMobileDescription Flag representing whether the mobile number description should be displayed
 * @param onEditEmailClick Action to execute when the edit (email) tile is clicked
 * @param showEditEmailMessage Flag representing whether the edit (email) message should be displayed
 */
@Composable
public fun ProfileTile(
    customer: ClickToPayHubCustomer?,
    content: ClickToPayProfileContent,
    modifier: Modifier = Modifier,
    showEmail: Boolean = false,
    showMobileDescription: Boolean = false,
    onEditEmailClick: () -> Unit = { },
    showEditEmailMessage: Boolean = false
) {
    // A null customer renders nothing at all, not even the profile heading, so callers can pass
    // the customer before it has loaded.
    if (customer != null) {
        // The caller's modifier is not applied to this Column; it is chained onto the heading, the
        // description and the editable email row below instead.
        Column(
            modifier = Modifier.testTag("clickToPayHubProfileTile")
                .padding(bottom = LumenTheme.dimensions.spacing200),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading semantics here mirror the title tile, so the profile section is reachable by
            // heading navigation.
            TextHeadingSecondary(
                content.profileTitle,
                modifier = modifier.semantics(mergeDescendants = false) { heading() }
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing200
                    )
            )
            TextBody(
                content.profileDescription,
                modifier = modifier
                    .padding(
                        bottom = LumenTheme.dimensions.spacing200
                    )
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
                    )
            )
            // showEmail selects the editable email row, which reports taps through
            // onEditEmailClick. When it is false, a read-only block is shown that cannot be
            // clicked.
            if (showEmail) {
                NavigationListItem(
                    label = content.emailTitle,
                    modifier = modifier,
                    description = customer.email,
                    onClick = onEditEmailClick
                )
                // The edit-email notice is only reachable in the editable branch, so
                // showEditEmailMessage has no effect while showEmail is false.
                if (showEditEmailMessage) {
                    MessageContextualTile()
                }
            } else {
                // StaticEmailTile draws nothing when the email is null, so in that branch the
                // divider can directly follow the description.
                StaticEmailTile(
                    customer.email,
                    content
                )
            }
            // The divider is drawn whenever a customer exists, even if MobileTile then renders
            // nothing because the phone is null.
            Divider(type = DividerType.SMALL_PRIMARY)
            // MobileTile gets its own defaulted modifier rather than the caller's, so caller
            // modifiers do not reach the mobile rows.
            MobileTile(
                customer.phone,
                content,
                showMobileDescription
            )
        }
    }
}
//endregion

//region MobileTile
/**
 * Mobile tile component that display the customer's mobile number.
 *
 * @param phone Customer's mobile number
 * @param content Content which includes mobile labels and descriptions
 * @param showMobileDescription Flag representing whether the mobile number description should be displayed
 * @param modifier Modifier
 */
@Composable
private fun MobileTile(
    phone: String?,
    content: ClickToPayProfileContent,
    showMobileDescription: Boolean,
    modifier: Modifier = Modifier
) {
    // With a null phone both the number block and the optional description are skipped, whatever
    // showMobileDescription says.
    if (phone != null) {
        // Merging descendants makes the mobile label and number one focusable item, so a screen
        // reader reads them together.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {}
                .padding(
                    top = LumenTheme.dimensions.spacing200
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label has only spacing050 below it, which keeps it visually tied to the number
            // that follows.
            TextBody(
                text = content.mobileTitle,
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing050
                )
            )
            // The number is drawn in onSurfaceVariant so it reads as the value under its label;
            // the same colour is used for the email in StaticEmailTile.
            TextBody(
                text = phone,
                modifier = modifier
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal
                    )
                    .semantics(mergeDescendants = false) {
                        this.contentDescription = ""
                    },
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
        // The info message sits outside the merged Column, so it is focused and announced
        // separately from the label and number.
        if (showMobileDescription) {
            // The single-value padding applies paddingPageHorizontal to all four sides, and the
            // text comes from the Click to Pay UI module's resources rather than the imported
            // library R.
            MessageContextual(
                ContextualMessage.Info(hasIcon = true),
                icon = null,
                modifier = Modifier.padding(
                    LumenTheme.dimensions.paddingPageHorizontal
                ),
                text = stringResource(
                    com.fenletra.cards.clicktopay.ui.R.string.mobile_description
                )
            )
        }
    }
}
//endregion

//region EmailTile
/**
 * Email tile component that display the customer's email contact details.
 *
 * @param email Customer's email
 * @param content Content which includes email labels and descriptions
 * @param modifier Modifier
 */
@Composable
private fun StaticEmailTile(
    email: String?,
    content: ClickToPayProfileContent,
    modifier: Modifier = Modifier
) {
    // A null email renders nothing, so the profile block shows no email row at all in that case.
    if (email != null) {
        // The label and the address are merged into one accessibility node so they are announced
        // as a single item.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextBody(
                text = content.emailTitle,
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    top = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing050
                )
            )
            // The bottom padding of spacing300 leaves room before the divider that ProfileTile
            // draws after this block.
            TextBody(
                text = email,
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacing300
                ),
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
    }
}
//endregion

//region CardTile
@Composable
private fun CardTile(
    card: ClickToPayHubCard,
    context: Context,
    modifier: Modifier = Modifier
) {
    // Each card is merged into one accessibility node, so the image, name and last four digits are
    // focused as one item.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacers of spacing100 above and below the row give each card equal vertical breathing
        // room inside the list.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        // The optional modifier is applied both to this Row and to the text Column inside it, so
        // anything it adds appears twice.
        Row(
            modifier = modifier
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing050
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the card art from cardImageUrl; the same card pictogram is set as both
            // placeholder and error, so that graphic shows while loading and when a load fails.
            AsyncImage(
                model = card.cardImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing600)
                    .wrapContentSize(),
                placeholder = painterResource(id = R.drawable.pictogram_products_cards40),
                error = painterResource(id = R.drawable.pictogram_products_cards40),
                contentScale = ContentScale.Crop
            )
            // The start padding of paddingPageHorizontal separates the text block from the card
            // image.
            Column(
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing card name becomes an empty string because TextBody needs a non-null
                // text, so the row keeps its layout without a name.
                TextBody(
                    text = card.cardName ?: ""
                )
                Spacer(
                    modifier = Modifier.height(LumenTheme.dimensions.spacing050)
                )
                // The visible text is only the last four digits; what the screen reader says comes
                // from the contentDescription extension built with the Context handed in by
                // CardsSection.
                TextBody(
                    text = card.panLastFour,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        contentDescription = card.contentDescription(context = context)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
    }
}
//endregion

//region CardsSection
/**
 * Cards section component that displays the list of cards enrolled in Click to Pay.
 *
 * @param list List of Click to Pay enrolled cards
 * @param showManageCards Flag representing whether the manage cards button should be displayed
 * @param onManageCardsClick Action to execute when the manage cards button is clicked
 */
@Composable
public fun CardsSection(
    list: List<ClickToPayHubCard>?,
    showManageCards: Boolean = false,
    onManageCardsClick: () -> Unit
) {
    // A null list draws no cards, and each card gets the current LocalContext for its
    // accessibility text.
    list?.forEach { card ->
        CardTile(
            card = card,
            context = LocalContext.current
        )
    }
    // The manage button depends only on showManageCards, so it still appears when the list is null
    // or empty.
    if (showManageCards) {
        // The padding of spacing150 applies to all four sides of the button, and its label comes
        // from the Click to Pay UI module's resources.
        ButtonSecondary(
            text = stringResource(com.fenletra.cards.clicktopay.ui.R.string.manage_cards),
            modifier = Modifier.padding(
                LumenTheme.dimensions.spacing150
            ),
            onClick = { onManageCardsClick() }
        )
    }
}
//endregion

//region FAQTile
@PreviewLumen
@Composable
private fun PreviewFAQTile() = FenletraTheme {
    // Design-time preview with fixed sample strings for the label and its accessibility
    // description.
    FAQTile(
        label = "Visit the FAQs page on FenleTra or Google Play",
        onClick = { },
        contentDescr = "Tap for more info to visit the FAQs page, displays in a new page"
    )
}

/**
 * Tile component that links to the FAQs page.
 *
 * @param label Label
 * @param onClick Action to execute when the tile is clicked
 * @param contentDescr Accessibility description of the tile
 */
@Composable
public fun FAQTile(
    label: String,
    onClick: () -> Unit,
    contentDescr: String
) {
    // The test tag lets UI tests find the link, and contentDescr is set as its accessibility
    // description next to the visible label.
    NavigationListItem(
        label = label,
        onClick = onClick,
        modifier = Modifier
            .testTag("clickToPayHubFaqTile")
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescr
            }
    )
}
//endregion

//region MessageContextualTile
@Composable
public fun MessageContextualTile(modifier: Modifier = Modifier) {
    // ProfileTile shows this notice under the editable email row when showEditEmailMessage is
    // true. The caller's modifier comes first, then page-side and bottom padding and a test tag
    // used by UI tests.
    MessageContextual(
        ContextualMessage.Info(hasIcon = true),
        icon = null,
        modifier = modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            end = LumenTheme.dimensions.paddingPageHorizontal,
            bottom = LumenTheme.dimensions.paddingContainerLargeVertical
        ).testTag("clickToPayEditEmailContextualMessageView"),
        text = stringResource(
            com.fenletra.cards.clicktopay.ui.R.string.edit_email_status
        )
    )
}
//endregion

//region OptOutTile
@Composable
public fun OptOutTile(
    label: String,
    onClick: () -> Unit
) {
    // The two padding calls add together: spacing200 on top and the much larger spacing1600 on the
    // bottom, then paddingPageHorizontal on both sides, which leaves space below the button at the
    // end of the screen.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {}
            .padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing1600
            )
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal
            )
            .testTag("clickToPayHubOptOutTile"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button sends taps straight to onClick, so the caller decides what opting out does.
        ButtonTertiary(
            text = label,
            onClick = onClick
        )
    }
}
//endregion

//region ClickToPayActionTilePreviewLumen
@PreviewLumen
@Composable
public fun ClickToPayActionTilePreviewLumen() = FenletraTheme {
    // Combines the title, profile, cards and FAQ tiles into one sample of the hub layout, with
    // fixed dp padding instead of theme dimensions.
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 24.dp,
            bottom = 24.dp
        )
    ) {
        TitleTile(
            title = "Click to Pay",
            icon = R.drawable.logo_ctp_c
        )
        // ProfileTile keeps its default flags here, so the preview shows the static email block
        // and no mobile description.
        ProfileTile(
            customer = ClickToPayHubCustomer(
                email = "alex.sample@mail.example",
                phone = "+61 0400 000 000"
            ),
            content = ClickToPayProfileContent(
                mobileTitle = "Mobile",
                emailTitle = "Email",
                profileTitle = "Profile",
                profileDescription = "Your Click to Pay profile follows examples for a long description",
                title = "Click to Pay",
                faqButton = "Visit the FAQs page on FenleTra or Google Play",
                faqUrl = "",
                optOutButton = "Opt out of Click to Pay",
                optOutConfirmationActionTitle = "",
                optOutConfirmationActionDescription = "",
                optOutConfirmationButton = "",
                optOutCancelButton = "",
                deleteConfirmationTitle = "",
                deleteConfirmationDescription = "",
                deleteConfirmationPrimaryButton = "",
            )
        )
        // The sample card has a null image URL, so this preview shows the pictogram set on
        // AsyncImage instead of card art; showManageCards is true, so the manage button appears as
        // well.
        CardsSection(
            list = listOf(
              ClickToPayHubCard(
                    cardNumber = "123456",
                    cardImageUrl = null,
                    cardName = "Mastercard Debit †",
                    panLastFour = "1234"
                )
            ),
            showManageCards = true,
            onManageCardsClick = { }
        )
        // Uses the same sample label and accessibility text as PreviewFAQTile.
        FAQTile(
            label = "Visit the FAQs page on FenleTra or Google Play",
            onClick = { },
            contentDescr = "Tap for more info to visit the FAQs page, displays in a new page"
        )
    }
}
//endregion

//region PreviewProfileTile
@PreviewLumen
@Composable
private fun PreviewProfileTile() = FenletraTheme {
    // Renders ProfileTile alone with sample customer data and default flags, giving the read-only
    // layout for both email and mobile.
    ProfileTile(
        customer = ClickToPayHubCustomer(
            email = "alex.sample@mail.example",
            phone = "+61 0400 000 000"
        ),
        content = ClickToPayProfileContent(
            mobileTitle = "Mobile",
            emailTitle = "Email",
            profileTitle = "Profile",
            profileDescription = "Your Click to Pay profile follows examples for a long description",
            title = "Click to Pay",
            faqButton = "Visit the FAQs page on FenleTra or Google Play",
            faqUrl = "",
            optOutButton = "Opt out of Click to Pay",
            optOutConfirmationActionTitle = "",
            optOutConfirmationActionDescription = "",
            optOutConfirmationButton = "",
            optOutCancelButton = "",
            deleteConfirmationTitle = "",
            deleteConfirmationDescription = "",
            deleteConfirmationPrimaryButton = "",
        )
    )
}
//endregion
