/*
 * Converts the business-layer screen description into the matching UI-layer model through a set of
 * overloads, all named transform and all private except the public entry point. The entry point is
 * the Template extension, which hands the body to the container overload. The container overload
 * maps each child through the ChildItem dispatcher, which recurses into nested containers or into
 * the per-component converters. Leaf values such as spacing, color, size, source and action are
 * rebuilt by their own overloads, and the action overload calls itself again for nested alert
 * actions. No state is kept between calls, and an unsupported subtype ends the whole conversion
 * with an IllegalArgumentException.
 */
package com.fenletra.authorize3dsecure.payments.ui.helper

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
import com.fenletra.authorize3dsecure.payments.ui.model.template.Body
import com.fenletra.authorize3dsecure.payments.ui.model.template.BodyContent
import com.fenletra.authorize3dsecure.payments.ui.model.template.BodyText

/**
 * Binding this to template lets each branch smart-cast it to its subtype. OpenTemplate carries
 * only a body. ResultTemplate also converts its nullable padding and its action list, while
 * resultStatus and titleText pass through unchanged. Any other Template subtype throws an
 * IllegalArgumentException that has no message.
 */
fun Template.transform(): com.fenletra.authorize3dsecure.payments.ui.model.template.Template =
  when(val template = this) {
    is OpenTemplate -> com.fenletra.authorize3dsecure.payments.ui.model.template.OpenTemplate(body = transform(template.body))

    is ResultTemplate -> com.fenletra.authorize3dsecure.payments.ui.model.template.ResultTemplate(
      padding = transform(template.padding),
      resultStatus = template.resultStatus,
      titleText = template.titleText,
      body = transform(template.body),
      resultActions = transform(template.resultActions)
    )

    else -> throw IllegalArgumentException()
  }

/**
 * This when has no else branch, so the compiler requires it to cover every
 * ResultTemplateBodyContent subtype, and a new subtype will not compile until a branch is added
 * here. Text bodies become BodyText, and custom bodies become a Body that wraps the converted
 * container.
 */
private fun transform(body: ResultTemplateBodyContent): BodyContent =
  when(body) {
    is ResultTemplateBodyContent.ResultTemplateWithTextBody -> BodyText(body.text)
    is ResultTemplateBodyContent.ResultTemplateWithCustomBody -> Body(transform(body.body))
  }

/**
 * The output keeps the order and length of the input, so an empty list gives an empty list. Text,
 * style and both tracking tags are copied as they are; only the action is converted, and it may
 * come out null.
 */
private fun transform(actions: List<ResultActions>): List<com.fenletra.authorize3dsecure.payments.ui.model.template.ResultActions> {
  return actions.map { resultAction ->
    com.fenletra.authorize3dsecure.payments.ui.model.template.ResultActions(
      text = resultAction.text,
      action = transform(resultAction.action),
      style = resultAction.style,
      analyticsTag = resultAction.analyticsTag,
      behaviouralTrackingTag = resultAction.behaviouralTrackingTag
    )
  }
}

/**
 * Both branches have the same shape and differ only in the target type. Children are converted in
 * order through the ChildItem overload. For a VerticalStack holding a HorizontalStack with one
 * TextBody, the calls run container, child item, container, child item, component, text body, and
 * the result nests the same way. A Container that is neither stack throws.
 */
private fun transform(container: Container): com.fenletra.authorize3dsecure.payments.ui.model.container.Container =
  when(container) {
    is VerticalStack -> com.fenletra.authorize3dsecure.payments.ui.model.container.VerticalStack(
      children = container.children.map { transform(it) },
      padding = transform(container.padding),
      backgroundColor = transform(container.backgroundColor),
      alignment = container.alignment
    )

    is HorizontalStack -> com.fenletra.authorize3dsecure.payments.ui.model.container.HorizontalStack(
      children = container.children.map { transform(it) },
      padding = transform(container.padding),
      backgroundColor = transform(container.backgroundColor),
      alignment = container.alignment
    )

    else -> throw IllegalArgumentException()
  }

/**
 * Each branch calls the overload picked by the smart cast, Container or Component, rather than
 * this function again. Anything that is neither throws.
 */
private fun transform(childItem: ChildItem): com.fenletra.authorize3dsecure.payments.ui.model.ChildItem =
  when(childItem) {
    is Container -> transform(childItem)

    is Component -> transform(childItem)

    else -> throw IllegalArgumentException()
  }

/**
 * Each branch resolves, through smart casting, to the matching single-type overload below. A type
 * not listed here throws, so a new component needs both a branch here and its own overload.
 */
private fun transform(component: Component): com.fenletra.authorize3dsecure.payments.ui.model.component.Component =
  when (component) {
    is TextHeadingPrimary -> transform(component)

    is TextHeadingSecondary -> transform(component)

    is TextBody -> transform(component)

    is TextBodyBold -> transform(component)

    is TextCaption -> transform(component)

    is ButtonPrimary -> transform(component)

    is ButtonSecondary -> transform(component)

    is ButtonTertiary -> transform(component)

    is MessageContextual -> transform(component)

    is Divider -> transform(component)

    is Icon -> transform(component)

    else -> throw IllegalArgumentException()
  }

/**
 * The text converters from here through TextCaption share one pattern. Text and talkback are
 * copied, while padding and color go through their nullable overloads, so a missing padding or
 * color stays null.
 */
private fun transform(component: TextHeadingPrimary): com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingPrimary =
  com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingPrimary(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    color = transform(component.color)
  )

private fun transform(component: TextHeadingSecondary): com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingSecondary =
  com.fenletra.authorize3dsecure.payments.ui.model.component.TextHeadingSecondary(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    color = transform(component.color)
  )

private fun transform(component: TextBody): com.fenletra.authorize3dsecure.payments.ui.model.component.TextBody =
  com.fenletra.authorize3dsecure.payments.ui.model.component.TextBody(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    color = transform(component.color)
  )

private fun transform(component: TextBodyBold): com.fenletra.authorize3dsecure.payments.ui.model.component.TextBodyBold =
  com.fenletra.authorize3dsecure.payments.ui.model.component.TextBodyBold(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    color = transform(component.color)
  )

private fun transform(component: TextCaption): com.fenletra.authorize3dsecure.payments.ui.model.component.TextCaption =
  com.fenletra.authorize3dsecure.payments.ui.model.component.TextCaption(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    color = transform(component.color)
  )

/**
 * The three button converters differ only in target type. The action goes through the nullable
 * action overload, and both tracking tags pass through unchanged.
 */
private fun transform(component: ButtonPrimary): com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonPrimary =
  com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonPrimary(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    action = transform(component.action),
    analyticsTag = component.analyticsTag,
    behaviouralTrackingTag = component.behaviouralTrackingTag
  )

private fun transform(component: ButtonSecondary): com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonSecondary =
  com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonSecondary(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    action = transform(component.action),
    analyticsTag = component.analyticsTag,
    behaviouralTrackingTag = component.behaviouralTrackingTag
  )

private fun transform(component: ButtonTertiary): com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonTertiary =
  com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonTertiary(
    text = component.text,
    accessibilityTalkback = component.accessibilityTalkback,
    padding = transform(component.padding),
    action = transform(component.action),
    analyticsTag = component.analyticsTag,
    behaviouralTrackingTag = component.behaviouralTrackingTag
  )

/**
 * Orientation and type are handed over without conversion, and only the padding is rebuilt.
 */
private fun transform(component: Divider): com.fenletra.authorize3dsecure.payments.ui.model.component.Divider =
  com.fenletra.authorize3dsecure.payments.ui.model.component.Divider(
    orientation = component.orientation,
    type = component.type,
    padding = transform(component.padding)
  )

/**
 * A null input gives a null output. Both variants copy their four edges unchanged, so an absolute
 * spacing with top 8, bottom 8, start 16 and end 16 keeps those same numbers, and no unit
 * conversion happens here. There is no else branch, so a new Spacing subtype must be added here
 * before the code compiles.
 */
private fun transform(spacing: Spacing?): com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing? =
  when (spacing) {
    is Spacing.SemanticSpacing -> com.fenletra.authorize3dsecure.payments.ui.model.spacing.SemanticSpacing(
      top = spacing.top,
      bottom = spacing.bottom,
      start = spacing.start,
      end = spacing.end
    )

    is Spacing.AbsoluteSpacing -> com.fenletra.authorize3dsecure.payments.ui.model.spacing.AbsoluteSpacing(
      top = spacing.top,
      bottom = spacing.bottom,
      start = spacing.start,
      end = spacing.end
    )

    // This explicit null branch is what lets the when return null for absent padding without
    // needing an else.
    null -> null
  }

/**
 * Absolute colors keep both the light-mode and dark-mode values, and semantic colors keep only
 * their resource identifier. No mode is picked here; both values are carried forward.
 */
private fun transform(color: Color?): com.fenletra.authorize3dsecure.payments.ui.model.color.Color? =
  when (color) {
    is Color.AbsoluteColor -> com.fenletra.authorize3dsecure.payments.ui.model.color.AbsoluteColor(
      lightMode = color.lightMode,
      darkMode = color.darkMode
    )

    is Color.SemanticColor -> com.fenletra.authorize3dsecure.payments.ui.model.color.SemanticColor(
      resourceIdentifier = color.resourceIdentifier
    )

    null -> null
  }

/**
 * Heading and description are copied as they are. This component has no color or talkback to
 * convert, only padding.
 */
private fun transform(component: MessageContextual): com.fenletra.authorize3dsecure.payments.ui.model.component.MessageContextual =
  com.fenletra.authorize3dsecure.payments.ui.model.component.MessageContextual(
    heading = component.heading,
    description = component.description,
    padding = transform(component.padding)
  )

/**
 * The source is required and is converted without a null branch, while size and padding are
 * nullable and may come through as null.
 */
private fun transform(component: Icon): com.fenletra.authorize3dsecure.payments.ui.model.component.Icon =
  com.fenletra.authorize3dsecure.payments.ui.model.component.Icon(
    source = transform(component.source),
    accessibilityTalkback = component.accessibilityTalkback,
    size = transform(component.size),
    padding = transform(component.padding),
  )

/**
 * Unlike the other sealed-type overloads here, this when has an else branch, so an unexpected
 * Source value fails at runtime instead of at compile time.
 */
private fun transform(source: Source): com.fenletra.authorize3dsecure.payments.ui.model.source.Source =
  when (source) {
    is Source.ResourceIdentifier -> com.fenletra.authorize3dsecure.payments.ui.model.source.ResourceIdentifier(
      resourceId = source.resourceId
    )

    is Source.URL -> com.fenletra.authorize3dsecure.payments.ui.model.source.URL(
      lightModeUrl = source.lightModeUrl,
      darkModeUrl = source.darkModeUrl
    )

    else -> {
      // The message includes the source's string form; it is the only error in this file that
      // carries any detail.
      throw IllegalArgumentException("Unknown source type: ${source}")
    }
  }

/**
 * Height and width are copied unchanged in both variants, and a null size maps to null.
 */
private fun transform(size: Size?): com.fenletra.authorize3dsecure.payments.ui.model.size.Size? =
  when (size) {
    is Size.AbsoluteSize -> com.fenletra.authorize3dsecure.payments.ui.model.size.AbsoluteSize(height = size.height, width = size.width)

    is Size.SemanticSize -> com.fenletra.authorize3dsecure.payments.ui.model.size.SemanticSize(height = size.height, width = size.width)

    null -> null
  }

/**
 * The when lists all five Action subtypes plus null and has no else, so the compiler will flag a
 * new Action subtype here. The alert, navigation and native actions go to their own overloads.
 * Dismiss maps to the UI DismissAlertAction, used as a value without a constructor call, so
 * nothing from the source action is carried over.
 */
private fun transform(action: Action?): com.fenletra.authorize3dsecure.payments.ui.model.action.Action? {
  return when (action) {
    is Action.AlertAction -> transform(action)

    is Action.NavigateToDestinationAction -> transform(action)

    is Action.NavigateToUrlAction -> transform(action)

    is Action.DismissAlertAction -> com.fenletra.authorize3dsecure.payments.ui.model.action.DismissAlertAction

    is Action.NativeAction -> transform(action)

    null -> null
  }
}

/**
 * All text, style and talkback fields are copied. The three nested actions are converted by
 * calling the nullable action overload again, so an alert whose affirmative action is itself an
 * alert is converted at any depth. Absent nested actions stay null.
 */
private fun transform(action: Action.AlertAction): com.fenletra.authorize3dsecure.payments.ui.model.action.AlertAction =
  com.fenletra.authorize3dsecure.payments.ui.model.action.AlertAction(
    titleText = action.titleText,
    titleAccessibilityTalkback = action.titleAccessibilityTalkback,
    messageText = action.messageText,
    messageAccessibilityTalkback = action.messageAccessibilityTalkback,
    affirmativeActionStyle = action.affirmativeActionStyle,
    affirmativeActionText = action.affirmativeActionText,
    affirmativeActionAccessibilityTalkBack = action.affirmativeActionAccessibilityTalkBack,
    affirmativeAction = transform(action.affirmativeAction),
    dismissiveActionText = action.dismissiveActionText,
    dismissiveActionStyle = action.dismissiveActionStyle,
    dismissiveActionAccessibilityTalkBack = action.dismissiveActionAccessibilityTalkBack,
    dismissiveAction = transform(action.dismissiveAction),
    confirmationDismissAction = transform(action.confirmationDismissAction)
  )

/**
 * This overload and the two below have no declared return type, so each returns the type of the UI
 * constructor it calls.
 */
private fun transform(action: Action.NavigateToDestinationAction) =
  com.fenletra.authorize3dsecure.payments.ui.model.action.NavigateToDestinationAction(
    destinationId = action.destinationId
  )

/**
 * The target UI type is named NavigationToUrlAction, and only the deeplink is carried over.
 */
private fun transform(action: Action.NavigateToUrlAction) =
  com.fenletra.authorize3dsecure.payments.ui.model.action.NavigationToUrlAction(deeplink = action.deeplink)

/**
 * Only the native action identifier is carried over.
 */
private fun transform(action: Action.NativeAction) =
  com.fenletra.authorize3dsecure.payments.ui.model.action.NativeAction(nativeActionId = action.nativeActionId)
