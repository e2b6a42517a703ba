/*
 * Draws a scrollable Smart Access page from a SmartAccessPage model inside a top app bar scaffold,
 * and supplies design-time previews of sample pages. From top to bottom the template stacks an
 * optional header icon, the title, optional caller content, the optional body, the list items, the
 * optional description, the action buttons and a bottom spacer. Taps on drill-down items and
 * buttons go back to the caller as the model objects themselves, through onListItemClicked and
 * onActionClicked. Apart from the remembered scroll state, the template keeps no state of its own.
 * Each preview builds a page and wraps the template in FenletraTheme.
 */
package com.fenletra.smartaccess.ui.view.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.productorigination.ui.api.nav.view.BulletPointItem
import com.fenletra.netbank.productorigination.ui.api.nav.view.DrillDown
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.business.model.ActionType
import com.fenletra.smartaccess.business.model.ListItem
import com.fenletra.smartaccess.business.model.ListItemType
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.business.model.SubSections

/**
 * The template reads only title, body, listItems, description and actions from the page. Fields
 * such as subCopy and subSections are not drawn here, so callers that need them render them
 * through extraContent, as the previews do.
 */
@Composable
internal fun SmartAccessPageTemplate(
    content: SmartAccessPage,
    onBackClicked: () -> Unit,
    onListItemClicked: (ListItem) -> Unit = {},
    onActionClicked: (Action) -> Unit = {},
    icon: LumenIcon? = LumenIcon.ArrowLeft,
    extraContent: @Composable (() -> Unit)? = null,
    headerIcon: @Composable (() -> Unit)? = null,
) {
    // The app bar gets an empty title, and the page title is drawn inside the scrolling column
    // instead, so it scrolls with the rest of the content.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = icon
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .testTag("parent_node")
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Anything passed as headerIcon sits above the title. Passing it, even as an empty
            // lambda, also switches the title's top padding.
            headerIcon?.invoke()

            // Top padding is spacing050 when headerIcon is null and spacing300 otherwise. The
            // heading() semantics marks the title as a heading for accessibility services.
            TextHeadingPrimary(
                text = content.title,
                modifier = Modifier
                    .testTag("title")
                    .semantics { heading() }
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = if (headerIcon == null) LumenTheme.dimensions.spacing050 else LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                color = LumenTheme.colors.onSurfaceDefault
            )

            // Caller content is placed directly under the title and before the body, with no
            // spacing added by the template.
            extraContent?.invoke()

            // When body is null, neither the spacer nor the text is emitted, so no gap is left
            // behind.
            content.body?.let { body ->
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                TextBody(text = body, modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal))
            }

            // The index counts across the whole list whatever the item types are. Only the item at
            // index 0 gets a leading spacer, which separates the list from the content above it.
            // For example, three bullet points produce one spacer before the first and none
            // between them. An empty list emits nothing.
            content.listItems.forEachIndexed { index, listItem ->
                when (listItem.type) {
                    ListItemType.BulletPoint -> {
                        if (index == 0) Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                        BulletPointItem(
                            label = listItem.title,
                            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        )
                    }

                    ListItemType.DrillDown -> {
                        if (index == 0) Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                        DrillDown(
                            title = listItem.title,
                            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                            onClick = { onListItemClicked(listItem) }
                        )
                        // A divider follows every drill-down except the one at the list's last
                        // index. For two drill-downs, lastIndex is 1, so the item at index 0 gets
                        // a divider and the item at index 1 does not. Because the check uses the
                        // whole list, a drill-down followed by a bullet point still gets a
                        // divider.
                        if (index != content.listItems.lastIndex) Divider()
                    }
                }
            }

            // The description comes after the list and, like the body, leaves no gap when it is
            // null.
            content.description?.let { description ->
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                TextBody(text = description, modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal))
            }

            // The first button is preceded by spacing400 and each later button by spacing200. The
            // terms preview's eight actions therefore get one spacing400 gap and seven spacing200
            // gaps. No actions means no gaps at all.
            content.actions.forEachIndexed { index, action ->
                Spacer(modifier = if (index == 0) Modifier.height(LumenTheme.dimensions.spacing400) else Modifier.height(LumenTheme.dimensions.spacing200))

                // Tracking is only attached when the action carries a tag
                val actionModifier = Modifier.then(
                    action.meltaTecTag?.let { tag ->
                        Modifier.behaviouralTrackerButton(tag, action.text)
                    } ?: Modifier
                ).padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)

                // Every branch hands the same Action object to onActionClicked, so the caller
                // tells buttons apart by the action it receives, not by the type of button.
                when (action.type) {
                    ActionType.Primary -> ButtonPrimary(
                        text = action.text,
                        onClick = { onActionClicked(action) },
                        modifier = actionModifier
                    )
                    ActionType.Secondary -> ButtonSecondary(
                        text = action.text,
                        onClick = { onActionClicked(action) },
                        modifier = actionModifier
                    )
                    ActionType.Tertiary -> ButtonTertiary(
                        text = action.text,
                        onClick = { onActionClicked(action) },
                        modifier = actionModifier
                    )
                }
            }

            // This trailing spacer always closes the column, so the last element never ends flush
            // with the bottom of the scrollable area.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing800))
        }
    }
}

/**
 * This page has no list items or description, so it shows only the title, the body and two
 * secondary buttons.
 */
@Previews
@Composable
fun StreamlineBasicScreenPreview() {
    // The body's blank line, written as a double newline, is passed straight to TextBody.
    val page = SmartAccessPage(
        pageKey = "page_key",
        title = "Concession card holders can get a Streamline basic account",
        actions = listOf(
            Action(text = "Find out more", type = ActionType.Secondary, meltaTecTag = "find-out-more-cta"),
            Action(text = "Open smart access account", type = ActionType.Secondary, meltaTecTag = "open-smart-access-cta")
        ),
        body = "Our Streamline Basic is an everyday account with no monthly or overdraw fees.\n\nTo open this account, you’ll need to bring your concession card to a branch."
    )

    FenletraTheme {
        SmartAccessPageTemplate(
            content = page,
            onBackClicked = {},
            onListItemClicked = {},
            onActionClicked = {}
        )
    }
}

@Previews
@Composable
fun AccountTypeSelectionScreenPreview() {
    FenletraTheme {

    }
}

/**
 * Shows the bullet-list path: a spacer before the first bullet only, then the description after
 * the list. The second action has a null tag, so the tracking modifier is skipped for that button.
 */
@Previews
@Composable
fun ConcessionCardScreenPreview() {
    val page = SmartAccessPage(
        pageKey = "page_key",
        title = "Do you have any of these concession cards?",
        actions = listOf(
            Action(text = "No", type = ActionType.Secondary, meltaTecTag = "no-cta"),
            Action(text = "Yes", type = ActionType.Secondary, meltaTecTag = null)
        ),
        description = "You may be eligible for an account with no monthly fee if you do.",
        listItems = listOf(
            ListItem(
                title = "Commonwealth Seniors Health card",
                type = ListItemType.BulletPoint
            ),
            ListItem(
                title = "Pensioner Concession card",
                type = ListItemType.BulletPoint
            ),
            ListItem(
                title = "Health Care card",
                type = ListItemType.BulletPoint
            )
        )
    )

    FenletraTheme {
        SmartAccessPageTemplate(
            content = page,
            onBackClicked = {},
            onListItemClicked = {},
            onActionClicked = {}
        )
    }
}

@Previews
@Composable
fun DebitMasterCardScreenPreview() {
    // This is a minimal yes/no question page made of a title, a body and two secondary buttons.
    val page = SmartAccessPage(
        pageKey = "physical-card-question",
        title = "Would you like a Debit Mastercard with your account?",
        actions = listOf(
            Action(text = "Yes", type = ActionType.Secondary, meltaTecTag = "yes-cta"),
            Action(text = "No", type = ActionType.Secondary, meltaTecTag = "no-cta")
        ),
        body = "You’ll need one to shop in-store or online and to get money out from ATMs.",
    )

    FenletraTheme {
        SmartAccessPageTemplate(
            content = page,
            onBackClicked = {},
            onListItemClicked = {},
            onActionClicked = {}
        )
    }
}

/**
 * Covers a page whose sub-copy and sub-section are rendered by the caller through extraContent,
 * with icon set to null for the app bar.
 */
@Previews
@Composable
fun AccountReadyWithNoCardScreenPreview() {
    val page = SmartAccessPage(
        pageKey = "account-ready-no-card",
        title = "Your Smart Access account is ready",
        subCopy = "You can use your account details to make payments or transfer money within the app.",
        actions = listOf(
            Action(text = "Go to home page", type = ActionType.Primary, meltaTecTag = "go-to-dashboard-cta")
        ),
        subSections = listOf(
            SubSections(
                title = "Add your Tax File Number",
                body = "We’re authorised by law to collect a Tax File Number (TFN) or TFN exemption. You’re not obliged to provide your TFN, however if you don’t, we’re required to deduct tax at the highest rate on your account.",
                actions = listOf(
                    Action(text = "Add TFN or exemption", type = ActionType.Tertiary, meltaTecTag = "add-tax-file-number-cta")
                ),
                key = "add-tax-file-number-section"
            )
        )
    )

    FenletraTheme {
        SmartAccessPageTemplate(
            content = page,
            onBackClicked = {},
            onListItemClicked = {},
            onActionClicked = {},
            icon = null,
            extraContent = {
                Column(
                    modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                ) {
                    // This label and the following text sit inside a column padded by
                    // paddingPageHorizontal, so they line up with the template's own content.
                    Row(modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200)) {
                        TextBodyBold(text = "Account number")
                    }

                    // A null subCopy is shown as an empty text.
                    TextBody(
                        text = page.subCopy ?: "",
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
                    )

                    // This block reads the last sub-section and the last action within it, so it
                    // needs at least one sub-section holding at least one action. last() throws on
                    // an empty list.
                    TextHeadingSecondary(
                        text = page.subSections.last().title,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
                    )

                    TextBody(
                        text = page.subSections.last().body.orEmpty(),
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200)
                    )

                    // The onClick here is an empty lambda, so this button does not go through
                    // onActionClicked the way the template's own buttons do.
                    ButtonTertiary(
                        text = page.subSections.last().actions.last().text,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                        onClick = {},
                    )
                }
            },
            headerIcon = {}
        )
    }
}

/**
 * Covers a long action list in which tertiary, primary and secondary buttons share one column in
 * the order given.
 */
@Previews
@Composable
fun MainTermsAndConditionsScreenPreview() {
    val page = SmartAccessPage(
        pageKey = "terms-and-conditions",
        title = "Things you should know",
        body = "Agree to receive the Financial Services Guide, Transaction, Savings and Investment Accounts Terms and Conditions and Electronic Banking Terms and Conditions electronically and accept the Terms and Conditions.",
        subCopy = "By opening a Smart Access you",
        actions = listOf(
            Action(text = "Northwind app Terms and Conditions", type = ActionType.Tertiary, meltaTecTag = "fenletra-app-tnc-cta"),
            Action(text = "Transaction, Savings and Investment Accounts Terms & Conditions", type = ActionType.Tertiary, meltaTecTag = "transaction-savings-and-investment-accounts-tnc-cta"),
            Action(text = "Online ID check Terms and Conditions", type = ActionType.Tertiary, meltaTecTag = "online-id-check-tnc-cta"),
            Action(text = "Electronic Banking Terms and Conditions", type = ActionType.Tertiary, meltaTecTag = "electronic-banking-tnc-cta"),
            Action(text = "Financial Services Guide", type = ActionType.Tertiary, meltaTecTag = "financial-services-guide-tnc-cta"),
            Action(text = "Privacy Policy", type = ActionType.Tertiary, meltaTecTag = "privacy-policy-tnc-cta"),
            Action(text = "Agree & continue", type = ActionType.Primary, meltaTecTag = "agree-and-confirm-cta"),
            Action(text = "Decline", type = ActionType.Secondary, meltaTecTag = "decline-cta")
        )
    )

    // Here extraContent draws the sub-copy as a secondary heading between the title and the body,
    // padded like the title so the two line up.
    FenletraTheme {
        SmartAccessPageTemplate(
            content = page,
            onBackClicked = {},
            onListItemClicked = {},
            onActionClicked = {},
            icon = null,
            extraContent = {
                TextHeadingSecondary(
                    text = page.subCopy ?: "",
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                    color = LumenTheme.colors.onSurfaceDefault
                )
            }
        )
    }
}
