/*
 * Maps a card lock type string to the resource ids, analytics tag and duration choices that make
 * up the copy for a card security lock screen. The public builder calls one private when-lookup
 * per field, and each lookup matches the same five lock type strings and falls back to a default
 * for anything else. The subheading and disclaimer lookups also branch on holder, card kind and
 * feature-flag inputs. The time strings come from the same time option list as the options, so the
 * two stay index-aligned.
 */
package com.fenletra.netbank.ui.cardsettings.settings.mapper

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockFragmentCopy
import com.fenletra.netbank.ui.cardsettings.settings.presenter.TimeOption

/**
 * These are counts passed to TimeOption; PERIOD_ALWAYS (0) is only paired with Period.ALWAYS
 * below.
 */
private const val PERIOD_ALWAYS = 0
private const val ONE_PERIOD = 1
private const val TWO_PERIODS = 2
private const val THREE_PERIODS = 3

/**
 * Holds no state, so one instance can map any number of lock types, and every result depends only
 * on the arguments.
 */
class CardCopyMapper {

  /**
   * Builds the full copy for one lock type. Only the subheading and disclaimer depend on the
   * holder and card flags, and only the disclaimer uses hasAdditionalHolder and the uplift flag.
   * An unrecognised lockType still yields an object, with 0 ids, an empty analytics tag and the
   * non-in-store time options. timeOptions and timeString are both built from getTimeOptions, so
   * entry i of each describes the same choice.
   */
  @Suppress("LongParameterList")
  fun getCardSecurityLockFragmentCopy(
    lockType: String,
    isPrimaryHolder: Boolean = true,
    isCreditCard: Boolean = false,
    hasAdditionalHolder: Boolean,
    isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
  ): CardSecurityLockFragmentCopy =
      CardSecurityLockFragmentCopy(
          lockImage = getLockImage(lockType),
          featureActionBarTitle = getFeatureActionBarTitle(lockType),
          featureHeading = getFeatureHeading(lockType),
          featureSubheading = getFeatureSubheading(lockType, isPrimaryHolder, isCreditCard),
          disclaimer = getDisclaimer(lockType, isPrimaryHolder, isCreditCard, hasAdditionalHolder,
            isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled),
          lockDialogTitle = getLockDialogTitle(lockType),
          unlockDialogTitle = getUnlockDialogTitle(lockType),
          lockLabel = getLockLabel(lockType),
          analyticsTag = getAnalyticsTag(lockType),
          timeOptions = getTimeOptions(lockType),
          timeString = getTimeStrings(lockType)
      )

  /**
   * Public so callers can get the labels alone. A null lockType gives an empty list rather than
   * the default options. Labels keep the order of getTimeOptions; for example, "International
   * In-store" gives four labels, with one week first and always last.
   */
  fun getTimeStrings(lockType: String?): ArrayList<String> =
      ArrayList<String>().apply {
        if (lockType != null) {
          getTimeOptions(lockType).forEach { add(it.valueText) }
        }
      }

  /**
   * "Online" and "International Online" share the online pictogram; any other value, including
   * null, gets the international pictogram.
   */
  private fun getLockImage(lockType: String?) =
      when (lockType) {
        "Online" -> R.drawable.pictogram_online64
        "ATM Cash Advances" -> R.drawable.pictogram_cash64
        "Contactless Transaction" -> R.drawable.pictogram_cards64
        "International Online" -> R.drawable.pictogram_online64
        "International In-store" -> R.drawable.pictogram_flight64
        else -> R.drawable.pictogram_international64
      }

  /**
   * Unknown types fall back to the online payments title, whereas the heading, label and dialog
   * lookups return 0.
   */
  private fun getFeatureActionBarTitle(lockType: String?) =
      when (lockType) {
        "Online" -> CardSettingsResources.string.online_payments
        "ATM Cash Advances" -> CardSettingsResources.string.atm_cash_advances
        "Contactless Transaction" -> CardSettingsResources.string.contactless_payments
        "International Online" -> CardSettingsResources.string.online_int_payments
        "International In-store" -> CardSettingsResources.string.instore_international_payments
        else -> CardSettingsResources.string.online_payments
      }

  /**
   * 0 is Android's null resource id (ID_NULL), so an unknown type carries no heading; the same
   * holds for the label and dialog titles below.
   */
  private fun getFeatureHeading(lockType: String?) =
      when (lockType) {
        "Online" -> CardSettingsResources.string.online_payment_heading
        "ATM Cash Advances" -> CardSettingsResources.string.cash_advances_title_primary_card_holder
        "Contactless Transaction" -> CardSettingsResources.string.contactless_payments_heading
        "International Online" -> CardSettingsResources.string.international_online_title_primary_card_holder
        "International In-store" -> CardSettingsResources.string.shopping_overseas_heading
        else -> 0
      }

  private fun getLockLabel(lockType: String?) =
      when (lockType) {
        "Online" -> CardSettingsResources.string.online_payment_lock_label
        "ATM Cash Advances" -> CardSettingsResources.string.cash_advances_lock_label
        "Contactless Transaction" -> CardSettingsResources.string.contactless_payments_lock_label
        "International Online" -> CardSettingsResources.string.international_online_lock_label
        "International In-store" -> CardSettingsResources.string.instore_international_lock_label
        else -> 0
      }

  private fun getLockDialogTitle(lockType: String?) =
      when (lockType) {
        "Online" -> CardSettingsResources.string.online_payments_lock_dialog_title
        "ATM Cash Advances" -> CardSettingsResources.string.cash_advances_lock_dialog_title
        "Contactless Transaction" -> CardSettingsResources.string.contactless_payments_lock_dialog_title
        "International Online" -> CardSettingsResources.string.international_online_lock_dialog_title
        "International In-store" -> CardSettingsResources.string.instore_international_lock_dialog_title
        else -> 0
      }

  private fun getUnlockDialogTitle(lockType: String?) =
      when (lockType) {
        "Online" -> CardSettingsResources.string.online_payments_unlock_dialog_title
        "ATM Cash Advances" -> CardSettingsResources.string.cash_advances_unlock_dialog_title
        "Contactless Transaction" -> CardSettingsResources.string.contactless_payments_unlock_dialog_title
        "International Online" -> CardSettingsResources.string.international_online_unlock_dialog_title
        "International In-store" -> CardSettingsResources.string.instore_international_unlock_dialog_title
        else -> 0
      }

  /**
   * Tags are plain strings, not resources, and an unknown type gives an empty tag.
   */
  private fun getAnalyticsTag(lockType: String?) =
      when (lockType) {
        "Online" -> "online-payments"
        "ATM Cash Advances" -> "atm-cash-advances"
        "Contactless Transaction" -> "contactless-card-payments"
        "International Online" -> "online-international-payments"
        "International In-store" -> "instore-international-payments"
        else -> ""
      }

  /**
   * Only the two international types and contactless pass on the additional-holder and uplift
   * flags; online looks at holder and card kind, and cash advances looks at holder alone.
   */
  private fun getDisclaimer(lockType: String?, isPrimaryHolder: Boolean, isCreditCard: Boolean, hasAdditionalHolder: Boolean,
    isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean) =
      when (lockType) {
        "Online" -> getOnlinePaymentDisclaimer(isPrimaryHolder, isCreditCard)
        "International Online" -> getOnlineIntPaymentDisclaimer(isPrimaryHolder, hasAdditionalHolder, isCreditCard,
          isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled)
        "International In-store" -> getInstoreIntPaymentDisclaimer(isPrimaryHolder, hasAdditionalHolder, isCreditCard,
          isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled)
        "Contactless Transaction" -> getContactlessPaymentDisclaimer(isPrimaryHolder, isCreditCard, hasAdditionalHolder,
          isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled)
        "ATM Cash Advances" -> getCashAdvancesDisclaimer(isPrimaryHolder)
        else -> 0
      }

  /**
   * Cash advances and international online ignore the card kind and choose by holder only.
   */
  private fun getFeatureSubheading(lockType: String?, isPrimaryHolder: Boolean, isCreditCard: Boolean) =
      when (lockType) {
        "Online" -> getOnlinePaymentSubheading(isPrimaryHolder, isCreditCard)
        "International Online" -> getOnlineIntPaymentSubheading(isPrimaryHolder)
        "International In-store" -> getInstoreIntPaymentSubheading(isPrimaryHolder, isCreditCard)
        "Contactless Transaction" -> getContactlessPaymentSubheading(isPrimaryHolder, isCreditCard)
        "ATM Cash Advances" -> getCashAdvancesSubheading(isPrimaryHolder)
        else -> 0
      }

  /**
   * Check order matters here. A non-credit card gets the generic text whatever isPrimaryHolder is,
   * so the holder split only applies to credit cards. The in-store, contactless subheading and
   * online disclaimer lookups below follow the same order.
   */
  private fun getOnlinePaymentSubheading(isPrimaryHolder: Boolean, isCreditCard: Boolean) =
      when {
        !isCreditCard -> CardSettingsResources.string.online_payments_subheading
        isPrimaryHolder -> CardSettingsResources.string.online_payments_subheading_primary_holder
        else -> CardSettingsResources.string.online_payments_subheading_secondary_holder
      }

  private fun getOnlineIntPaymentSubheading(isPrimaryHolder: Boolean) =
      if (isPrimaryHolder) {
        CardSettingsResources.string.international_online_sub_title_primary_card_holder
      } else {
        CardSettingsResources.string.international_online_sub_title_secondary_card_holder
      }

  private fun getInstoreIntPaymentSubheading(isPrimaryHolder: Boolean, isCreditCard: Boolean) =
      when {
        !isCreditCard -> CardSettingsResources.string.instore_international_subheading
        isPrimaryHolder -> CardSettingsResources.string.instore_international_subheading_primary_holder
        else -> CardSettingsResources.string.instore_international_subheading_secondary_holder
      }

  private fun getContactlessPaymentSubheading(isPrimaryHolder: Boolean, isCreditCard: Boolean) =
      when {
        !isCreditCard -> CardSettingsResources.string.contactless_payments_subheading
        isPrimaryHolder -> CardSettingsResources.string.contactless_payments_subheading_primary_holder
        else -> CardSettingsResources.string.contactless_payments_subheading_secondary_holder
      }

  private fun getCashAdvancesSubheading(isPrimaryHolder: Boolean) =
      if (isPrimaryHolder) {
        CardSettingsResources.string.cash_advances_sub_title_primary_card_holder
      } else {
        CardSettingsResources.string.cash_advances_sub_title_secondary_card_holder
      }

  private fun getOnlinePaymentDisclaimer(isPrimaryHolder: Boolean, isCreditCard: Boolean) =
      when {
        !isCreditCard -> CardSettingsResources.string.online_payments_disclaimer
        isPrimaryHolder -> CardSettingsResources.string.online_payments_disclaimer_primary_holder
        else -> CardSettingsResources.string.online_payments_disclaimer_secondary_holder
      }

  /**
   * The three uplift branches together cover every credit card with the flag on. The last two
   * branches are therefore reached only for non-credit cards or when the flag is off, and they
   * choose by holder alone. Example: a credit card with the flag on, a primary holder and no
   * additional holder matches the second branch, while the same card with the flag off falls to
   * the primary holder hint.
   */
  private fun getOnlineIntPaymentDisclaimer(
    isPrimaryHolder: Boolean,
    hasAdditionalHolder: Boolean,
    isCreditCard: Boolean,
    isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
  ) =
      when {
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && isPrimaryHolder && hasAdditionalHolder ->
          CardSettingsResources.string.international_online_hint_primary_card_holder_uplifted
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && isPrimaryHolder && !hasAdditionalHolder ->
          CardSettingsResources.string.international_online_hint_secondary_card_holder_uplifted
        isCreditCard && !isPrimaryHolder && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled ->
          CardSettingsResources.string.international_online_hint_secondary_card_holder_uplifted
        isPrimaryHolder -> CardSettingsResources.string.international_online_hint_primary_card_holder
        else -> CardSettingsResources.string.international_online_hint_secondary_card_holder
      }

  /**
   * As with the international online disclaimer, the first three branches cover all credit cards
   * with the flag on. What remains splits by card kind only. A non-credit card gets the generic
   * text, and a credit card with the flag off gets the secondary holder text whether or not
   * isPrimaryHolder is true.
   */
  private fun getInstoreIntPaymentDisclaimer(
    isPrimaryHolder: Boolean,
    hasAdditionalHolder: Boolean,
    isCreditCard: Boolean,
    isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
  ) =
      when {
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && isPrimaryHolder && hasAdditionalHolder ->
          CardSettingsResources.string.instore_int_disclaimer_primary_holder_uplifted
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && isPrimaryHolder && !hasAdditionalHolder ->
          CardSettingsResources.string.instore_int_disclaimer_secondary_holder_uplifted
        isCreditCard && !isPrimaryHolder && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled ->
          CardSettingsResources.string.instore_int_disclaimer_secondary_holder_uplifted
        !isCreditCard -> CardSettingsResources.string.instore_int_disclaimer
        else -> CardSettingsResources.string.instore_int_disclaimer_secondary_holder
      }

  /**
   * The first three branches fully cover credit cards with the flag on. With the flag off, a
   * credit card reaches the fourth branch unless it is a primary holder with no additional holder.
   * That case, and every non-credit card, gets the generic disclaimer.
   */
  private fun getContactlessPaymentDisclaimer(
    isPrimaryHolder: Boolean,
    isCreditCard: Boolean,
    hasAdditionalHolder: Boolean,
    isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
  ) =
      when {
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && isPrimaryHolder && hasAdditionalHolder ->
          CardSettingsResources.string.credit_card_contactless_payments_disclaimer_primary_has_additional_cardholder
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && isPrimaryHolder && !hasAdditionalHolder ->
          CardSettingsResources.string.credit_card_contactless_payments_disclaimer_primary
        isCreditCard && isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled && !isPrimaryHolder ->
          CardSettingsResources.string.credit_card_contactless_payments_disclaimer_primary
        // Example with the flag off: a credit card with a primary holder and hasAdditionalHolder
        // true gives the primary holder text, while the same card with false skips this branch and
        // gets the generic text.
        isCreditCard && (!isPrimaryHolder || hasAdditionalHolder) ->
          if (isPrimaryHolder) {
            CardSettingsResources.string.contactless_payments_disclaimer_primary_holder
          } else {
            CardSettingsResources.string.contactless_payments_disclaimer_secondary_holder
          }
        else -> CardSettingsResources.string.contactless_payments_disclaimer
      }

  private fun getCashAdvancesDisclaimer(isPrimaryHolder: Boolean) =
      if (isPrimaryHolder) {
        CardSettingsResources.string.cash_advances_hint_primary_card_holder
      } else {
        CardSettingsResources.string.cash_advances_hint_secondary_card_holder
      }

  /**
   * In-store international locks offer one, two or three weeks, or always; every other type offers
   * one hour, one day, or always. A new ArrayList is built on each call, so a caller may change
   * the returned list without affecting later results.
   */
  private fun getTimeOptions(lockType: String): ArrayList<TimeOption> =
      when (lockType) {
        "International In-store" ->
          arrayListOf(
              TimeOption(ONE_PERIOD,
                  TimeOption.Period.WEEK
              ), TimeOption(TWO_PERIODS,
              TimeOption.Period.WEEK
          ), TimeOption(THREE_PERIODS,
              TimeOption.Period.WEEK
          ), TimeOption(PERIOD_ALWAYS,
              TimeOption.Period.ALWAYS
          ))

        else -> arrayListOf(TimeOption(ONE_PERIOD,
            TimeOption.Period.HOUR
        ), TimeOption(ONE_PERIOD,
            TimeOption.Period.DAY
        ), TimeOption(PERIOD_ALWAYS, TimeOption.Period.ALWAYS))
      }

}
