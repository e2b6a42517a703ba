package com.fenletra.lumen.cards

/**
 * Template data for large cards.
 *
 * @param image Image configuration for the main content image for the card.
 * @param logo Optional logo image configuration.
 * @param heading Heading text.
 * @param description Description text.
 * @param onCardClicked Lambda to call when the card is clicked anywhere.
 * @param onCardClickedLabel [String] to describe what happens when [onCardClicked] is triggered.
 * @param primaryActionConfig Optional configuration for the default primary button.
 * @param secondaryActionConfig Optional configuration for the default secondary button.
 * @param tertiaryActionConfig Optional configuration for the default tertiary button.
 */
data class LargeCardTemplateData(
  override val image: ImageConfig,
  override val logo: ImageConfig? = null,
  override val heading: String,
  override val description: String? = null,
  override val onCardClicked: () -> Unit,
  override val onCardClickedLabel: String? = null,
  val primaryActionConfig: ActionConfig.Primary? = null,
  val secondaryActionConfig: ActionConfig.Secondary? = null,
  val tertiaryActionConfig: ActionConfig.Tertiary? = null,
) : CardTemplateData(
  image = image,
  logo = logo,
  heading = heading,
  description = description,
  onCardClicked = onCardClicked,
  onCardClickedLabel = onCardClickedLabel,
  actionConfig = primaryActionConfig,
)
