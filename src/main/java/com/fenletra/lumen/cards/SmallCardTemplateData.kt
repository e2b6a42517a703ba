package com.fenletra.lumen.cards

/**
 * Template data for small cards.
 *
 * @param image Image configuration for the main content image for the card.
 * @param logo Optional logo image configuration.
 * @param heading Heading text.
 * @param description Description text.
 * @param onCardClicked Lambda to call when the card is clicked anywhere.
 * @param onCardClickedLabel [String] to describe what happens when [onCardClicked] is triggered.
 * @param actionConfig Optional configuration for the card's action button.
 */
data class SmallCardTemplateData(
  override val image: ImageConfig,
  override val logo: ImageConfig? = null,
  override val heading: String,
  override val description: String? = null,
  override val onCardClicked: () -> Unit,
  override val onCardClickedLabel: String? = null,
  override val actionConfig: ActionConfig.Primary? = null,
) : CardTemplateData(
  image = image,
  logo = logo,
  heading = heading,
  description = description,
  onCardClicked = onCardClicked,
  onCardClickedLabel = onCardClickedLabel,
  actionConfig = actionConfig,
)
