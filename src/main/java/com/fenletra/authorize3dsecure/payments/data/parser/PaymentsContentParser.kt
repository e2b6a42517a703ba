/*
 * Shared string constants for the payment content JSON: KIND and NAME are the field keys the
 * adapters read, and the rest are the exact, case-sensitive values those fields are compared
 * against to pick a model class.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

/**
 * Used as a name value by both the Color and Sizing adapters, as is SEMANTIC.
 */
internal const val ABSOLUTE = "Absolute"
internal const val ACTION = "Action"
internal const val COLOR = "Color"
internal const val SPACING = "Spacing"
internal const val KIND = "kind"
internal const val NAME = "name"
internal const val SIZING = "Sizing"
internal const val ALERT = "Alert"
internal const val NAVIGATION_TO_URL = "NavigateToUrl"
internal const val DISMISS_ALERT = "DismissAlert"
internal const val NAVIGATION_TO_DESTINATION = "NavigateToDestination"
internal const val NATIVE_ACTION = "NativeAction"
internal const val SEMANTIC = "Semantic"
internal const val SEMANTIC_BASE = "SemanticBase"
/**
 * Returns its argument unchanged.
 */
internal fun errorMessage(message: String) = message
/**
 * Error prefixes that the adapters join directly with the offending value, giving messages such as
 * "Unknown kind: Foo".
 */
internal const val UNKNOWN_KIND = "Unknown kind: "
internal const val UNKNOWN_NAME = "Unknown name: "
internal const val UNKNOWN_TEMPLATE_NAME = "Unknown Template name: "
internal const val COMPONENT = "Component"
internal const val CONTAINER = "Container"
internal const val DIVIDER = "Divider"
internal const val MESSAGE_CONTEXTUAL = "MessageContextual"
internal const val ICON = "Icon"
internal const val TEXT = "Text"
internal const val VERTICAL_STACK = "VerticalStack"
internal const val HORIZONTAL_STACK = "HorizontalStack"
internal const val BUTTON = "Button"
internal const val TEMPLATE = "Template"
internal const val RESOURCE_IDENTIFIER = "ResourceIdentifier"
internal const val URL = "URL"
internal const val OPEN_TEMPLATE = "OpenTemplate"
internal const val CUSTOM_BODY_RESULT_TEMPLATE = "CustomBodyResultTemplate"
internal const val RESULT_TEMPLATE = "ResultTemplate"
internal const val SOURCE = "Source"
