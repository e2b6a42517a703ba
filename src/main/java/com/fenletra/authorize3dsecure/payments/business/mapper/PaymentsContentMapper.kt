/*
 * Turns a data-layer Page into the business UI model tree by walking its template recursively.
 * mapPage starts the walk and mapTemplate picks the template kind. Containers map their children
 * after sorting them by order, and each child becomes either a nested container or a leaf
 * component such as text, button, icon, message or divider. The same queryParams map is passed
 * down every call, so text, talkback and URL strings go through PlaceholderParser via
 * resolveContent. Unknown template, container, child, component or style kinds throw
 * IllegalArgumentException, so one unsupported node fails the whole page.
 */
package com.fenletra.authorize3dsecure.payments.business.mapper

import com.fenletra.authorize3dsecure.payments.business.model.Action
import com.fenletra.authorize3dsecure.payments.business.model.ButtonPrimary
import com.fenletra.authorize3dsecure.payments.business.model.ButtonSecondary
import com.fenletra.authorize3dsecure.payments.business.model.ButtonTertiary
import com.fenletra.authorize3dsecure.payments.business.model.ChildItem
import com.fenletra.authorize3dsecure.payments.business.model.Color
import com.fenletra.authorize3dsecure.payments.business.model.Component
import com.fenletra.authorize3dsecure.payments.business.model.Container
import com.fenletra.authorize3dsecure.payments.business.model.Divider
import com.fenletra.authorize3dsecure.payments.business.model.HorizontalStack
import com.fenletra.authorize3dsecure.payments.business.model.Icon
import com.fenletra.authorize3dsecure.payments.business.model.MessageContextual
import com.fenletra.authorize3dsecure.payments.business.model.OpenTemplate
import com.fenletra.authorize3dsecure.payments.business.model.ResultActions
import com.fenletra.authorize3dsecure.payments.business.model.ResultTemplate
import com.fenletra.authorize3dsecure.payments.business.model.ResultTemplateBodyContent
import com.fenletra.authorize3dsecure.payments.business.model.Size
import com.fenletra.authorize3dsecure.payments.business.model.Source
import com.fenletra.authorize3dsecure.payments.business.model.Spacing
import com.fenletra.authorize3dsecure.payments.business.model.Template
import com.fenletra.authorize3dsecure.payments.business.model.TextBody
import com.fenletra.authorize3dsecure.payments.business.model.TextBodyBold
import com.fenletra.authorize3dsecure.payments.business.model.TextCaption
import com.fenletra.authorize3dsecure.payments.business.model.TextHeadingPrimary
import com.fenletra.authorize3dsecure.payments.business.model.TextHeadingSecondary
import com.fenletra.authorize3dsecure.payments.business.model.VerticalStack
import com.fenletra.authorize3dsecure.payments.business.placeholder.PlaceholderParser
import com.fenletra.authorize3dsecure.payments.data.model.Button
import com.fenletra.authorize3dsecure.payments.data.model.ButtonComponentDetails
import com.fenletra.authorize3dsecure.payments.data.model.DividerDetails
import com.fenletra.authorize3dsecure.payments.data.model.IconDetails
import com.fenletra.authorize3dsecure.payments.data.model.MessageContextualDetails
import com.fenletra.authorize3dsecure.payments.data.model.Page
import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplateDetails
import com.fenletra.authorize3dsecure.payments.data.model.Sortable
import com.fenletra.authorize3dsecure.payments.data.model.Text
import com.fenletra.authorize3dsecure.payments.data.model.TextComponentDetails
import com.fenletra.authorize3dsecure.payments.data.model.Action as DataAction
import com.fenletra.authorize3dsecure.payments.data.model.ChildItem as DataChildItem
import com.fenletra.authorize3dsecure.payments.data.model.Color as DataColor
import com.fenletra.authorize3dsecure.payments.data.model.Component as DataComponent
import com.fenletra.authorize3dsecure.payments.data.model.Container as DataContainer
import com.fenletra.authorize3dsecure.payments.data.model.Divider as DataDivider
import com.fenletra.authorize3dsecure.payments.data.model.HorizontalStack as DataHorizontalStack
import com.fenletra.authorize3dsecure.payments.data.model.Icon as DataIcon
import com.fenletra.authorize3dsecure.payments.data.model.MessageContextual as DataMessageContextual
import com.fenletra.authorize3dsecure.payments.data.model.OpenTemplate as DataOpenTemplate
import com.fenletra.authorize3dsecure.payments.data.model.ResultActions as DataResultActions
import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplate as DataResultTemplate
import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplateBodyContent as DataResultTemplateBodyContent
import com.fenletra.authorize3dsecure.payments.data.model.Size as DataSize
import com.fenletra.authorize3dsecure.payments.data.model.Source as DataSource
import com.fenletra.authorize3dsecure.payments.data.model.Spacing as DataSpacing
import com.fenletra.authorize3dsecure.payments.data.model.Template as DataTemplate
import com.fenletra.authorize3dsecure.payments.data.model.VerticalStack as DataVerticalStack
import javax.inject.Inject

private const val BODY = "Body"

private const val BODY_BOLD = "BodyBold"

private const val CAPTION = "Caption"

private const val HEADING_PRIMARY = "HeadingPrimary"

private const val HEADING_SECONDARY = "HeadingSecondary"

private const val PRIMARY = "Primary"

private const val SECONDARY = "Secondary"

private const val TERTIARY = "Tertiary"

/**
 * Transforms a Page object into the respective business models.
 */
class PaymentsContentMapper @Inject constructor(
    private val placeholderParser: PlaceholderParser
) {
    /**
     * Public entry point; queryParams is only read and is passed unchanged to every nested mapper
     * for placeholder substitution.
     */
    fun mapPage(page: Page, queryParams: Map<String, String>): Template =
        page.template.mapTemplate(queryParams)

    /**
     * Only open and result templates are supported; any other DataTemplate subtype reaches else
     * and throws, which aborts the mapping of the page.
     */
    private fun DataTemplate.mapTemplate(queryParams: Map<String, String>): Template = when (this) {
        is DataOpenTemplate -> OpenTemplate(details.body.mapContainer(queryParams))
        is DataResultTemplate -> this.details.mapResultTemplate(queryParams)
        else -> throw IllegalArgumentException("Unable to map template")
    }

    /**
     * Padding, title, body and actions each go through their own mappers, while resultStatus is
     * copied as given.
     */
    private fun ResultTemplateDetails.mapResultTemplate(queryParams: Map<String, String>): ResultTemplate {
        return ResultTemplate(
            padding = padding.mapSpacing(),
            resultStatus = resultStatus,
            titleText = title.resolveContent(queryParams),
            body = body.mapResultTemplateBody(queryParams),
            resultActions = resultActions.mapResultActions(queryParams)
        )
    }

    /**
     * Actions are ordered by their order field before mapping; sortedBy is stable, so two actions
     * with equal order keep their input order. Example: orders 3, 1, 2 come out as 1, 2, 3. Each
     * action's nested action is mapped recursively and may be null.
     */
    private fun List<DataResultActions>.mapResultActions(queryParams: Map<String, String>): List<ResultActions> {
        return this.sortedBy { it.order }.map {
            ResultActions(
                style = it.style,
                text = it.text.resolveContent(queryParams),
                analyticsTag = it.analyticsTag,
                behaviouralTrackingTag = it.behaviouralTrackingTag,
                action = it.action.mapAction(queryParams)
            )
        }
    }

    /**
     * The when has no else, so it must cover every body subtype; a custom body is mapped as a
     * container tree, and a text body becomes a single resolved string.
     */
    private fun DataResultTemplateBodyContent.mapResultTemplateBody(queryParams: Map<String, String>): ResultTemplateBodyContent =
        when (this) {
            is DataResultTemplateBodyContent.ResultTemplateWithCustomBody -> ResultTemplateBodyContent.ResultTemplateWithCustomBody(body.mapContainer(queryParams))
            is DataResultTemplateBodyContent.ResultTemplateWithTextBody -> ResultTemplateBodyContent.ResultTemplateWithTextBody(body.resolveContent(queryParams))
        }

    /**
     * Vertical and horizontal stacks map alike: children are sorted by sortChildByOrder and then
     * mapped, so the result follows order values rather than input order, e.g. orders 2, 0, 1 give
     * children in order 0, 1, 2. Padding and background are optional and stay null when absent.
     * Any other container subtype throws.
     */
    private fun DataContainer.mapContainer(queryParams: Map<String, String>): Container = when (this) {
        is DataVerticalStack -> VerticalStack(
            details.children.sortedBy { it.sortChildByOrder() }.map { it.mapChildItem(queryParams) },
            padding = details.padding.mapSpacing(),
            backgroundColor = details.backgroundColor?.mapColor(),
            alignment = details.alignment
        )
        is DataHorizontalStack -> HorizontalStack(
            details.children.sortedBy { it.sortChildByOrder() }.map { it.mapChildItem(queryParams) },
            padding = details.padding.mapSpacing(),
            backgroundColor = details.backgroundColor?.mapColor(),
            alignment = details.alignment
        )
        else -> throw IllegalArgumentException("Unable to map container")
    }

    /**
     * Gives a child's sort key: the order from its details, which are cast to Sortable, so details
     * that don't implement it throw ClassCastException. Other child kinds yield null, which
     * sortedBy places before every non-null key, and mapChildItem then rejects them.
     */
    fun DataChildItem.sortChildByOrder() = when (this) {
        is DataComponent -> (details as Sortable).order
        is DataContainer -> (details as Sortable).order
        else -> null
    }

    /**
     * A child is either a nested container, which recurses into mapContainer, or a leaf component;
     * anything else throws.
     */
    private fun DataChildItem.mapChildItem(queryParams: Map<String, String>): ChildItem = when (this) {
        is DataContainer -> mapContainer(queryParams)
        is DataComponent -> mapComponent(queryParams)
        else -> throw IllegalArgumentException("Unable to map child item")
    }

    /**
     * Dispatches on the component subtype to its details mapper; unsupported component types throw
     * IllegalArgumentException.
     */
    private fun DataComponent.mapComponent(queryParams: Map<String, String>): Component = when (this) {
        is Text -> details.mapTextComponent(queryParams)
        is Button -> details.mapButtonComponent(queryParams)
        is DataIcon -> details.mapIcon(queryParams)
        is DataMessageContextual -> details.mapMessageContextual(queryParams)
        is DataDivider -> details.mapDivider(queryParams)
        else -> throw IllegalArgumentException("Unable to map component")
    }

    /**
     * Copies orientation and type unchanged and maps padding; a divider has no text, so nothing
     * goes through the placeholder parser.
     */
    private fun DividerDetails.mapDivider(queryParams: Map<String, String>): Divider {
        return Divider(
            orientation = orientation,
            type = type,
            padding = padding.mapSpacing()
        )
    }

    /**
     * Heading is optional and stays null when missing, while description is always resolved.
     */
    private fun MessageContextualDetails.mapMessageContextual(queryParams: Map<String, String>): MessageContextual {
        return MessageContextual(
            heading = heading?.resolveContent(queryParams),
            description = description.resolveContent(queryParams),
            padding = padding.mapSpacing()
        )
    }

    /**
     * Picks the text model by an exact, case-sensitive match on style, e.g. "Caption" gives
     * TextCaption. Every branch resolves text and talkback the same way and maps optional padding
     * and color. A style such as "caption" or "Title" throws, with the style in the message.
     */
    private fun TextComponentDetails.mapTextComponent(queryParams: Map<String, String>): Component = when (style) {
        "BodyBold" -> TextBodyBold(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding = padding.mapSpacing(),
            color = textColor?.mapColor()
        )
        "Body" -> TextBody(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding = padding.mapSpacing(),
            color = textColor?.mapColor()
        )
        "Caption" -> TextCaption(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding = padding.mapSpacing(),
            color = textColor?.mapColor()
        )
        "HeadingPrimary" -> TextHeadingPrimary(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding = padding.mapSpacing(),
            color = textColor?.mapColor()
        )
        "HeadingSecondary" -> TextHeadingSecondary(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding = padding.mapSpacing(),
            color = textColor?.mapColor()
        )
        else -> throw IllegalArgumentException("Unable to map component style: $style")
    }

    /**
     * Style picks ButtonPrimary, ButtonSecondary or ButtonTertiary by exact string match.
     * Arguments are passed by position, so they must follow the parameter order seen in
     * ButtonPrimary: text, talkback, padding, action, then the two tags. The tags are copied
     * unresolved, and an unknown style throws.
     */
    private fun ButtonComponentDetails.mapButtonComponent(queryParams: Map<String, String>): Component = when (style) {
        "Primary" -> ButtonPrimary(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding.mapSpacing(),
            action.mapAction(queryParams),
            analyticsTag,
            behaviouralTrackingTag
        )
        "Secondary" -> ButtonSecondary(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding.mapSpacing(),
            action.mapAction(queryParams),
            analyticsTag,
            behaviouralTrackingTag
        )
        "Tertiary" -> ButtonTertiary(
            text.resolveContent(queryParams),
            accessibilityTalkback.resolveContent(queryParams),
            padding.mapSpacing(),
            action.mapAction(queryParams),
            analyticsTag,
            behaviouralTrackingTag
        )
        else -> throw IllegalArgumentException("Unable to map component style: $style")
    }

    /**
     * Talkback and size are optional and stay null when absent; the source is resolved through
     * placeholders.
     */
    private fun IconDetails.mapIcon(queryParams: Map<String, String>): Icon = Icon(
        source = source.mapSource(queryParams),
        accessibilityTalkback = accessibilityTalkback?.resolveContent(queryParams),
        size = size.mapSizing(),
        padding = this.padding.mapSpacing()
    )

    /**
     * The nullable receiver lets callers pass a missing size directly; height and width are copied
     * unchanged for both absolute and semantic sizes.
     */
    private fun DataSize?.mapSizing(): Size? = when (this) {
        is DataSize.AbsoluteSize -> Size.AbsoluteSize(details.height, details.width)
        is DataSize.SemanticSize -> Size.SemanticSize(details.height, details.width)
        null -> null
    }

    /**
     * Both the light and dark URLs, or the resource id, pass through placeholder resolution, so
     * they can carry values from queryParams.
     */
    private fun DataSource.mapSource(queryParams: Map<String, String>): Source = when (this) {
        is DataSource.URL -> Source.URL(
            lightModeUrl = details.lightModeUrl.resolveContent(queryParams),
            darkModeUrl = details.darkModeUrl.resolveContent(queryParams)
        )
        is DataSource.ResourceIdentifier -> Source.ResourceIdentifier(this.details.resourceId.resolveContent(queryParams))
    }

    /**
     * Absent spacing maps to null; both variants copy the four edges unchanged, and the semantic
     * one passes them by position in top, bottom, start, end order.
     */
    private fun DataSpacing?.mapSpacing(): Spacing? = when (this) {
        is DataSpacing.AbsoluteSpacing -> Spacing.AbsoluteSpacing(
            top = details.top,
            bottom = details.bottom,
            start = details.start,
            end = details.end
        )
        is DataSpacing.SemanticSpacing -> Spacing.SemanticSpacing(details.top, details.bottom, details.start, details.end)
        null -> null
    }

    /**
     * Colours go through no placeholder step, so they are mapped without queryParams; absolute
     * colours keep separate light and dark values.
     */
    private fun DataColor.mapColor(): Color = when (this) {
        is DataColor.AbsoluteColor -> Color.AbsoluteColor(
            details.lightMode,
            details.darkMode
        )
        is DataColor.SemanticColor -> Color.SemanticColor(
            this.details.resourceIdentifier
        )
    }

    /**
     * Maps the action tree and recurses into an alert's nested actions. An alert needs one entry
     * of type "Affirmation" and one of type "Dismiss"; first throws NoSuchElementException if
     * either is missing and ignores any later duplicates. Alert strings are resolved through
     * placeholders, but destination id, native action id and deeplink are copied as given. A null
     * action maps to null.
     */
    private fun DataAction?.mapAction(queryParams: Map<String, String>): Action? = when (this) {
        is DataAction.AlertAction -> {
            val affirmativeAction = details.actions.first { it.type == "Affirmation" }
            val nonAffirmativeAction = details.actions.first { it.type == "Dismiss" }
            // Each chosen entry supplies its text, style, talkback and its own nested action;
            // alertDismissAction is mapped separately into confirmationDismissAction.
            Action.AlertAction(
                titleText = details.titleText.resolveContent(queryParams),
                titleAccessibilityTalkback = details.titleAccessibilityTalkback.resolveContent(queryParams),
                messageText = details.messageText.resolveContent(queryParams),
                messageAccessibilityTalkback = details.messageAccessibilityTalkback.resolveContent(queryParams),
                affirmativeActionText = affirmativeAction.text.resolveContent(queryParams),
                affirmativeActionStyle = affirmativeAction.style,
                affirmativeActionAccessibilityTalkBack = affirmativeAction.accessibilityTalkback.resolveContent(
                    queryParams
                ),
                affirmativeAction = affirmativeAction.action.mapAction(queryParams),
                dismissiveActionText = nonAffirmativeAction.text.resolveContent(queryParams),
                dismissiveActionStyle = nonAffirmativeAction.style,
                dismissiveActionAccessibilityTalkBack = nonAffirmativeAction.accessibilityTalkback.resolveContent(
                    queryParams
                ),
                dismissiveAction = nonAffirmativeAction.action.mapAction(queryParams),
                confirmationDismissAction = details.alertDismissAction.mapAction(queryParams)
            )
        }
        is DataAction.DismissAlertAction -> Action.DismissAlertAction
        is DataAction.NativeAction -> Action.NativeAction(nativeActionId = details.nativeActionId)
        is DataAction.NavigateToDestinationAction -> Action.NavigateToDestinationAction(destinationId = details.destinationId)
        is DataAction.NavigateToUrlAction -> Action.NavigateToUrlAction(
            deeplink = details.deeplink
        )
        null -> null
    }

    /**
     * Single point where strings meet PlaceholderParser with the page's queryParams; every text,
     * talkback, resource id and URL mapped above is resolved here.
     */
    private fun String.resolveContent(queryParams: Map<String, String>): String {
        return placeholderParser.resolveContent(this, queryParams)
    }
}
