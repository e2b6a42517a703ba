/*
 * Builds the confirmation screen content objects from Android string resources, reading each text
 * again on every call through the Resources captured at construction. Both content builders pass
 * their flag to one private helper, which supplies the sanction-country list placed inside the
 * content: five entries when the flag is true and none when it is false. The eligible builder adds
 * register, activate and banner texts to the header, contextual and button texts that the
 * ineligible builder also uses. The full list ignores any flag and draws entries two to five from
 * a separate set of country strings.
 */
package com.fenletra.registertrip.ui.screens.confirmation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import android.content.Context
import com.fenletra.registertrip.ui.RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.confirmation.content.ConfirmationUpliftScreenContent
import com.fenletra.registertrip.ui.screens.confirmation.content.EligibleConfirmationUpliftScreenContent

/**
 * Only the Resources of the injected Context are kept; the Context itself is not stored as a
 * field.
 */
class ConfirmationContentMapperImpl @Inject constructor(context: Context) : ConfirmationContentMapper {
  private val resources = context.resources

  /**
   * Arguments are passed by position, so this order must follow the
   * EligibleConfirmationUpliftScreenContent constructor; the country list sits between the two
   * contextual body texts.
   */
  override fun getConfirmationEligibleContent(sanctionedCountrySelected: Boolean) =
    EligibleConfirmationUpliftScreenContent(
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_header),
      resources.getString(RegisterTripUiResources.string.confirmation_eligible_uplifted_body),
      resources.getString(RegisterTripUiResources.string.eligibility_uplifted_register_title),
      resources.getString(RegisterTripUiResources.string.eligibility_uplifted_register_body),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_header),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_body_1),
      getSanctionCountries(sanctionedCountrySelected),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_body_2),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_message_button),
      resources.getString(RegisterTripUiResources.string.eligibility_uplifted_activate_title),
      resources.getString(RegisterTripUiResources.string.confirmation_eligible_uplifted_activate_body),
      resources.getString(RegisterTripUiResources.string.eligibility_uplifted_banner_title),
      resources.getString(RegisterTripUiResources.string.eligibility_uplifted_banner_body),
      resources.getString(RegisterTripUiResources.string.confirmation_eligible_uplifted_button_primary),
      resources.getString(RegisterTripUiResources.string.confirmation_eligible_button_secondary)
    )

  /**
   * Uses the same positional layout as the eligible builder, minus the register, activate and
   * banner texts; when the flag is false, the country list passed here is empty rather than null.
   */
  override fun getConfirmationIneligibleContent(sanctionedCountrySelected: Boolean) =
    ConfirmationUpliftScreenContent(
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_header),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_body),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_header),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_body_1),
      getSanctionCountries(sanctionedCountrySelected),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_body_2),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_uplifted_contextual_message_button),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_button_primary),
      resources.getString(RegisterTripUiResources.string.confirmation_ineligible_button_secondary)
    )

  /**
   * Unlike getSanctionCountries, this ignores the selection flag and always returns five entries,
   * with entries two to five taken from the _user_selection strings.
   */
  override fun getAllSanctionCountries(): ImmutableList<String> =
    persistentListOf(
        *arrayOf(
            resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_1),
            resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_2_user_selection),
            resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_3_user_selection),
            resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_4_user_selection),
            resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_5_user_selection),
        )
    )

  // Empty unless a sanctioned country was selected
  private fun getSanctionCountries(sanctionedCountrySelected: Boolean) = mutableListOf<String>().apply {
    // When the flag is true, the five strings are added in a fixed order from one to five;
    // toImmutableList then turns the builder list into an immutable list, so callers cannot change
    // it.
    if (sanctionedCountrySelected) {
      add(resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_1))
      add(resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_2))
      add(resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_3))
      add(resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_4))
      add(resources.getString(RegisterTripUiResources.string.confirmation_sanction_country_5))
    }
  }.toImmutableList()
}
