package com.fenletra.lumen.cards

import androidx.compose.ui.layout.ContentScale

/**
 * Template data for a card.
 *
 * @property image Image of the card.
 * @property logo Logo to display on the card.
 * @property heading Main heading of the card.
 * @property description Primary content of the card.
 * @property onCardClicked Lambda triggered on card click.
 * @property onCardClickedLabel Label for the card click action.
 * @property actionConfig Optional configuration for an action button on card.
 */
sealed class CardTemplateData(
    open val image: ImageConfig,
    open val logo: ImageConfig?,
    open val heading: String,
    open val description: String?,
    open val onCardClicked: () -> Unit,
    open val onCardClickedLabel: String?,
    open val actionConfig: ActionConfig.Primary?,
) {

    /**
     * Configuration of action component.
     */
    sealed class ActionConfig(
        open val label: String,
        open val contentDescription: String?,
        open val importantForAccessibility: Boolean,
        open val action: () -> Unit,
    ) {

        /**
         * Configuration for Primary action button to display on card.
         *
         * @property label Label to display in the button.
         * @property contentDescription Optional description of the button, if label is not available/relevant.
         * @property buttonStyle Style of the action button.
         * @property importantForAccessibility Whether the action button is important for accessibility.
         * @property action Action lambda triggered on button click.
         */
        data class Primary(
            override val label: String,
            override val contentDescription: String? = null,
            val buttonStyle: ButtonStyle = ButtonStyle.Primary,
            override val importantForAccessibility: Boolean = true,
            override val action: () -> Unit,
        ) : ActionConfig(label, contentDescription, importantForAccessibility, action) {

            /**
             * Style of action button.
             */
            enum class ButtonStyle {
                /**
                 * A card's actionConfig accepts only ActionConfig.Primary, so setting buttonStyle
                 * to Secondary is the only way to give that button the secondary look; an
                 * ActionConfig.Secondary cannot be passed there. Primary is the default for
                 * buttonStyle, so omitting it yields the primary style. Because buttonStyle is a
                 * data class property, two configs that differ only in style are not equal. Adding
                 * a constant here breaks compilation of any exhaustive when expression over
                 * ButtonStyle until that branch is handled.
                 */
                Primary, Secondary
            }
        }

        /**
         * Configuration for Secondary action button to display on card.
         *
         * @property label Label to display in the button.
         * @property contentDescription Optional description of the button, if label is not available/relevant.
         * @property importantForAccessibility Whether the action button is important for accessibility.
         * @property action Action lambda triggered on button click.
         */
        data class Secondary(
            override val label: String,
            override val contentDescription: String? = null,
            override val importantForAccessibility: Boolean = true,
            override val action: () -> Unit,
        ) : ActionConfig(label, contentDescription, importantForAccessibility, action)

        /**
         * Configuration for Tertiary action button to display on card.
         *
         * @property contentDescription Optional description of the button, if label is not available/relevant.
         * @property action Action lambda triggered on button click.
         */
        data class Tertiary(
            override val contentDescription: String? = null,
            override val action: () -> Unit,
        ) : ActionConfig(label = "", contentDescription = contentDescription, importantForAccessibility = true, action)
    }

    /**
     * Configuration for an image displayed on the card, such as the main image or the logo.
     *
     * @property model Data to load as the image model.
     * @property contentDescription Optional description of the image.
     * @property contentScale Content scale to apply to the image.
     */
    data class ImageConfig(
        val model: Any,
        val contentDescription: String? = null,
        val contentScale: ContentScale = ContentScale.Crop,
    )
}
