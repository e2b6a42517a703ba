/*
 * Turns Gson JSON trees into Component objects for a server-driven UI, throwing JsonParseException
 * when a shape is not recognised. Each component object carries exactly one key naming its kind,
 * and createComponentFromJson dispatches on that key to a builder for toggle, disclosure,
 * sections, listItem, divider or section. Builders check that required keys are present, read
 * optional keys only when they exist, and call helpers for nested configurations and actions.
 * Sections, section items and trailing configurations call back into createComponentFromJson, so
 * nesting depth follows the payload. No state is kept between calls apart from the key constants.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.deserializer

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.action.Action
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component.Disclosure
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component.Divider
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component.ListItem
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component.Section
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component.Sections
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component.Toggle
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.HeadingConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.SectionHeader
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.BodyConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.LeadingConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.configuration.TrailingConfiguration
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.styles.DividerStyle
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson reaches this class only through deserialize; every other method is a private helper that
 * builds one part of the model.
 */
class ComponentDeserializer :
    JsonDeserializer<Component> {

    /**
     * Key names are compared exactly as written, so payload keys must match their case. Some keys
     * mean different things at different levels: title is both a body configuration wrapper and
     * the text field inside it.
     */
    companion object {
        private const val COMPONENT_IDENTIFIER_KEY = "componentIdentifier"
        private const val ACTION_IDENTIFIER_KEY = "actionIdentifier"
        private const val HEADING_CONFIGURATION_KEY = "headingConfiguration"
        private const val LEADING_CONFIGURATION_KEY = "leadingConfiguration"
        private const val TRAILING_CONFIGURATION_KEY = "trailingConfiguration"
        private const val BODY_CONFIGURATION_KEY = "bodyConfiguration"
        private const val SECTION_HEADER_KEY = "sectionHeader"
        private const val SECTION_KEY = "section"
        private const val SECTIONS_KEY = "sections"
        private const val DISCLOSURE_KEY = "disclosure"
        private const val LIST_ITEM_KEY = "listItem"
        private const val DIVIDER_KEY = "divider"
        private const val HEADING_KEY = "heading"
        private const val SUBHEADING_KEY = "subheading"
        private const val IS_ENABLED_KEY = "isEnabled"
        private const val ICON_NAME_KEY = "iconName"
        private const val SUBTITLE_KEY = "subtitle"
        private const val ACTION_KEY = "action"
        private const val TOGGLE_KEY = "toggle"
        private const val TITLE_KEY = "title"
        private const val STACK_KEY = "stack"
        private const val STYLE_KEY = "style"
        private const val ITEMS_KEY = "items"
        private const val SMALL_KEY = "small"
        private const val LARGE_KEY = "large"
        private const val URL_KEY = "url"
        private const val ICON_KEY = "icon"
    }

    /**
     * Null or non-object input yields null rather than an error, so a JSON null, array or
     * primitive in a Component slot becomes null. typeOfT and context are not used, and nested
     * values are built by this class directly rather than through the context.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Component? {
        return if (json != null && json.isJsonObject) {
            createComponentFromJson(json.asJsonObject)
        } else {
            null
        }
    }

    /**
     * Throws when the object has zero keys as well as when it has two or more. Components and
     * one-of configurations use this so that their kind is unambiguous.
     */
    private fun checkForSingleKey(keys: Set<String>) {
        if (keys.size != 1) {
            throw JsonParseException("Multiple keys detected")
        }
    }

    /**
     * Only presence is checked here. Extra keys pass, and values are not type-checked, so a value
     * of the wrong type fails later when it is read with asString or asBoolean.
     */
    private fun checkValidKeys(keys: Set<String>, requiredKeys: List<String>) {
        if (!keys.containsAll(requiredKeys)) {
            throw JsonParseException("Missing required keys")
        }
    }

    /**
     * An actionIdentifier takes precedence: if both it and url are present, url is dropped.
     * Otherwise the url value is used, so at most one of the two Action fields is non-null.
     */
    private fun createActionFromJson(actionJsonObject: JsonObject): Action {
        return if (actionJsonObject.keySet().contains(ACTION_IDENTIFIER_KEY)) {
            Action(
                actionIdentifier = actionJsonObject.get(ACTION_IDENTIFIER_KEY).asString,
                url = null
            )
        } else {
            Action(
                actionIdentifier = null,
                url = actionJsonObject.get(URL_KEY).asString
            )
        }
    }

    /**
     * The one key may be stack or title, and both are read the same way. For example,
     * {stack:{title:Card, subtitle:Debit}} gives title Card and subtitle Debit, while
     * {title:{title:Card}} gives title Card and a null subtitle.
     */
    private fun createBodyConfigurationFromJson(bodyConfigurationJsonObject: JsonObject): BodyConfiguration {
        val bodyConfigurationJsonKeys = bodyConfigurationJsonObject.keySet()

        checkForSingleKey(bodyConfigurationJsonKeys)

        val bodyConfigurationJsonKey = bodyConfigurationJsonKeys.first()

        if (bodyConfigurationJsonKey == STACK_KEY || bodyConfigurationJsonKey == TITLE_KEY) {
            val stackJsonObject =
                bodyConfigurationJsonObject.getAsJsonObject(bodyConfigurationJsonKey)
            val stackJsonKeys = stackJsonObject.keySet()

            checkValidKeys(stackJsonKeys, listOf(TITLE_KEY))

            return BodyConfiguration(
                title = stackJsonObject.get(TITLE_KEY).asString,
                subtitle = if (stackJsonKeys.contains(SUBTITLE_KEY)) {
                    stackJsonObject.get(SUBTITLE_KEY).asString
                } else {
                    null
                }
            )
        } else {
            throw JsonParseException("Invalid body configuration")
        }
    }

    private fun createComponentFromJson(componentJsonObject: JsonObject): Component {
        val componentJsonKeys = componentJsonObject.keySet()

        checkForSingleKey(componentJsonKeys)

        // Dispatch is on the single top-level key. sections is the only kind whose value is an
        // array; every other kind expects an object, and an unknown key throws.
        return when (componentJsonKeys.first()) {
            TOGGLE_KEY -> createToggleComponentFromJson(componentJsonObject.getAsJsonObject(TOGGLE_KEY))

            DISCLOSURE_KEY -> createDisclosureComponentFromJson(componentJsonObject.getAsJsonObject(DISCLOSURE_KEY))

            SECTIONS_KEY -> createSectionsComponentFromJson(componentJsonObject.getAsJsonArray(SECTIONS_KEY))

            LIST_ITEM_KEY -> createListItemComponentFromJson(componentJsonObject.getAsJsonObject(LIST_ITEM_KEY))

            DIVIDER_KEY -> createDividerComponentFromJson(componentJsonObject.getAsJsonObject(DIVIDER_KEY))

            SECTION_KEY -> createSectionComponentFromJson(componentJsonObject.getAsJsonObject(SECTION_KEY))

            else -> throw JsonParseException("Invalid component name")
        }
    }

    /**
     * Only title is read; any other keys in the disclosure object are ignored.
     */
    private fun createDisclosureComponentFromJson(disclosureJsonObject: JsonObject): Disclosure {
        val disclosureComponentJsonKeys = disclosureJsonObject.keySet()

        checkValidKeys(disclosureComponentJsonKeys, listOf(TITLE_KEY))

        return Disclosure(title = disclosureJsonObject.get(TITLE_KEY).asString)
    }

    private fun createDividerComponentFromJson(dividerJsonObject: JsonObject): Divider {
        val dividerComponentJsonKeys = dividerJsonObject.keySet()

        checkValidKeys(dividerComponentJsonKeys, listOf(STYLE_KEY))

        return Divider(style = mapDividerStyle(dividerJsonObject.get(STYLE_KEY).asString))
    }

    /**
     * Matching is exact and case sensitive. primarySmall and primaryLarge map to the two styles,
     * and anything else, including primarysmall, throws.
     */
    private fun mapDividerStyle(styleString: String): DividerStyle {
        return if (styleString == "primarySmall") {
            DividerStyle.PRIMARY_SMALL
        } else if (styleString == "primaryLarge") {
            DividerStyle.PRIMARY_LARGE
        } else {
            throw JsonParseException("Invalid divider style")
        }
    }

    /**
     * Exactly one of large or small must be present. Large keeps an optional subheading, while
     * small reads only heading, so a subheading under small is accepted but dropped.
     */
    private fun createHeadingConfigurationFromJson(headingConfigurationJsonObject: JsonObject): HeadingConfiguration {
        val headerConfigurationJsonKeys = headingConfigurationJsonObject.keySet()

        checkForSingleKey(headerConfigurationJsonKeys)

        return when (headerConfigurationJsonKeys.first()) {
            LARGE_KEY -> {
                val largeHeaderJsonObject =
                    headingConfigurationJsonObject.getAsJsonObject(LARGE_KEY)
                val largeHeaderJsonKeys = largeHeaderJsonObject.keySet()

                checkValidKeys(
                    keys = largeHeaderJsonKeys,
                    requiredKeys = listOf(HEADING_KEY)
                )

                HeadingConfiguration.Large(
                    heading = largeHeaderJsonObject.get(HEADING_KEY).asString,
                    subheading = if (largeHeaderJsonKeys.contains(SUBHEADING_KEY)) {
                        largeHeaderJsonObject.get(SUBHEADING_KEY).asString
                    } else {
                        null
                    }
                )
            }

            SMALL_KEY -> {
                val smallHeaderJsonObject =
                    headingConfigurationJsonObject.getAsJsonObject(SMALL_KEY)
                val smallHeaderJsonKeys = smallHeaderJsonObject.keySet()

                checkValidKeys(
                    keys = smallHeaderJsonKeys,
                    requiredKeys = listOf(HEADING_KEY)
                )

                HeadingConfiguration.Small(
                    heading = smallHeaderJsonObject.get(HEADING_KEY).asString
                )
            }

            else -> throw JsonParseException("Invalid header configuration")
        }
    }

    /**
     * Any single key passes the count check, but the value is always read from icon.iconName. For
     * example, {icon:{iconName:chevron}} gives the name chevron.
     */
    private fun createLeadingConfigurationFromJson(leadingConfigurationJsonObject: JsonObject): LeadingConfiguration {
        checkForSingleKey(leadingConfigurationJsonObject.keySet())

        return LeadingConfiguration(
            leadingConfigurationJsonObject.getAsJsonObject(
                ICON_KEY
            ).get(ICON_NAME_KEY).asString
        )
    }

    /**
     * bodyConfiguration is the only required key. Leading, trailing and action are built only when
     * their keys are present and are null otherwise.
     */
    private fun createListItemComponentFromJson(listItemJsonObject: JsonObject): ListItem {
        val listItemComponentJsonKeys = listItemJsonObject.keySet()

        checkValidKeys(listItemComponentJsonKeys, listOf(BODY_CONFIGURATION_KEY))

        val componentIdentifier = listItemJsonObject.get(COMPONENT_IDENTIFIER_KEY).asString

        val leadingConfiguration =
            if (listItemComponentJsonKeys.contains(LEADING_CONFIGURATION_KEY)) {
                createLeadingConfigurationFromJson(
                    listItemJsonObject.getAsJsonObject(LEADING_CONFIGURATION_KEY)
                )
            } else {
                null
            }

        val trailingConfiguration =
            if (listItemComponentJsonKeys.contains(TRAILING_CONFIGURATION_KEY)) {
                createTrailingConfigurationFromJson(
                    listItemJsonObject.getAsJsonObject(TRAILING_CONFIGURATION_KEY)
                )
            } else {
                null
            }

        // The body is parsed after the optional leading and trailing parts, so an error in either
        // of those is the one thrown first.
        val bodyConfiguration = createBodyConfigurationFromJson(
            listItemJsonObject.getAsJsonObject(BODY_CONFIGURATION_KEY)
        )

        val action = if (listItemComponentJsonKeys.contains(ACTION_KEY)) {
            createActionFromJson(
                listItemJsonObject.getAsJsonObject(ACTION_KEY)
            )
        } else {
            null
        }

        return ListItem(
            componentIdentifier = componentIdentifier,
            bodyConfiguration = bodyConfiguration,
            leadingConfiguration = leadingConfiguration,
            trailingConfiguration = trailingConfiguration,
            action = action
        )
    }

    /**
     * items is required, and each entry must itself be a one-key component object, parsed
     * recursively. An empty items array gives a section with no items, and sectionHeader is
     * optional.
     */
    private fun createSectionComponentFromJson(sectionJsonObject: JsonObject): Section {
        val sectionComponentJsonKeys = sectionJsonObject.keySet()

        checkValidKeys(sectionComponentJsonKeys, listOf(ITEMS_KEY))

        val sectionHeader =
            if (sectionComponentJsonKeys.contains(SECTION_HEADER_KEY)) {
                createSectionHeaderFromJson(
                    sectionJsonObject.getAsJsonObject(SECTION_HEADER_KEY)
                )
            } else {
                null
            }


        return Section(
            sectionHeader = sectionHeader,
            items = sectionJsonObject.getAsJsonArray(ITEMS_KEY).map {
                createComponentFromJson(it.asJsonObject)
            }
        )
    }

    /**
     * headingConfiguration is required and goes to the large/small parser. trailingConfiguration
     * is optional and can hold any component kind.
     */
    private fun createSectionHeaderFromJson(sectionHeaderJsonObject: JsonObject): SectionHeader {
        val sectionHeaderJsonKeys = sectionHeaderJsonObject.keySet()

        checkValidKeys(sectionHeaderJsonKeys, listOf(HEADING_CONFIGURATION_KEY))

        return SectionHeader(
            headingConfiguration = createHeadingConfigurationFromJson(
                sectionHeaderJsonObject.getAsJsonObject(HEADING_CONFIGURATION_KEY)
            ),
            trailingConfiguration = if (
                sectionHeaderJsonKeys.contains(TRAILING_CONFIGURATION_KEY)
            ) {
                createTrailingConfigurationFromJson(
                    sectionHeaderJsonObject.getAsJsonObject(TRAILING_CONFIGURATION_KEY)
                )
            } else {
                null
            }
        )
    }

    /**
     * Array entries are section bodies without a section wrapper key. For example,
     * {sections:[{items:[{divider:{style:primarySmall}}]}]} gives one Section holding one Divider,
     * and an empty array gives an empty list.
     */
    private fun createSectionsComponentFromJson(sectionsJsonArray: JsonArray): Sections {
        return Sections(
            sections = sectionsJsonArray.map {
                createSectionComponentFromJson(
                    sectionJsonObject = it.asJsonObject
                )
            }
        )
    }

    /**
     * Both isEnabled and actionIdentifier must be present; isEnabled is read as a boolean and
     * actionIdentifier as a string.
     */
    private fun createToggleComponentFromJson(toggleJsonObject: JsonObject): Toggle {
        val toggleComponentJsonKeys = toggleJsonObject.keySet()

        checkValidKeys(toggleComponentJsonKeys, listOf(IS_ENABLED_KEY, ACTION_IDENTIFIER_KEY))

        return Toggle(
            isEnabled = toggleJsonObject.get(IS_ENABLED_KEY).asBoolean,
            actionIdentifier = toggleJsonObject.get(ACTION_IDENTIFIER_KEY).asString
        )
    }

    /**
     * The whole object is passed on as a component, so {toggle:{isEnabled:true,
     * actionIdentifier:x}} becomes a Toggle. The key-count check here is repeated inside
     * createComponentFromJson.
     */
    private fun createTrailingConfigurationFromJson(trailingConfigurationJsonObject: JsonObject): TrailingConfiguration {
        checkForSingleKey(trailingConfigurationJsonObject.keySet())

        // The trailing configuration object itself holds a single component key
        return TrailingConfiguration(
            component = createComponentFromJson(
                componentJsonObject = trailingConfigurationJsonObject
            )
        )
    }
}
