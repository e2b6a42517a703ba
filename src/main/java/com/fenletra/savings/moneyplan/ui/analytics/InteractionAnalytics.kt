package com.fenletra.savings.moneyplan.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto

sealed interface InteractionAnalytics {

  val section: String
    get() = "money-plan"

  val subSec: String
    get() = "save-tab"

  val pageName: String
    get() = "savings-account"

  val interactionName: String

  val productId: String
    get() = "FE067"

  /**
   * Each sales id gets a leading ";" and a trailing ",", and FE067 always comes last. For
   * ["A","B"] the result is ";A,;B,;FE067", and an empty list gives ";FE067".
   */
  fun getPreferencesProductId(salesProductIds: List<String>): String = buildList {
    salesProductIds.forEach { salesProductId ->
      add(";$salesProductId,")
    }

    add(";FE067")
  }.joinToString(separator = "")

  val additionalData: Map<ContextDataKey, String>

  /**
   * This is a getter, so each read builds a new DTO from whatever the overrides return at that
   * moment.
   */
  val trackInteractionDto: TrackInteractionV2Dto
    get() = TrackInteractionV2Dto(
      section = section,
      subSec = subSec,
      type = "action",
      pageName = pageName,
      interactionName = interactionName,
      productId = productId,
      additionalData = additionalData,
    )

  // Goal tracker tiles list the goal product right after the savings product.
  fun getProductId(salesProductId: String? = null, isGoalTracker: Boolean): String {
    // Without the goal segment, the savings product stands alone.
    val goalList = if (isGoalTracker) {
      ",;FE078"
    } else
    {
      "";
    }


    // Null and empty sales ids are treated the same and add no segment. For ("X", true) the result
    // is ";FE067,;FE078,;X", and for (null, false) it is ";FE067".
    return if (salesProductId != null && salesProductId.isNotEmpty()) {
      ";FE067$goalList,;$salesProductId"
    } else {
      ";FE067$goalList";
    }
  }

  data class SavingsToolBarInteraction(val interaction: String, private val tileState: String) :
    InteractionAnalytics {

    override val interactionName: String = interaction

    override val additionalData: Map<ContextDataKey, String> = mapOf(
        ContextDataKey("displaytype") to "tile",
        ContextDataKey("displayposition") to "1",
        ContextDataKey("tilestate") to tileState,
      )
  }

  data class ActionSheetInteraction(val interaction: String) : InteractionAnalytics {
    override val interactionName: String = interaction

    override val additionalData: Map<ContextDataKey, String> = emptyMap()
  }

  data class PreferencePageInteraction(
    val interaction: String,
    val salesProductIds: List<String>,
  ) : InteractionAnalytics {
    override val pageName: String = "account-preferences"

    override val interactionName: String = interaction

    /**
     * This is computed once, when the object is built, from the list passed in at that point.
     */
    override val productId: String = getPreferencesProductId(salesProductIds)

    override val additionalData: Map<ContextDataKey, String> = emptyMap()
  }

  data object SavingsInsightDisclaimerInteraction: InteractionAnalytics {
    override val interactionName: String = "how-this-is-calculated"

    override val productId: String = "FE067"

    override val additionalData: Map<ContextDataKey, String> = emptyMap()

  }

  data object SavingsGraphInteraction: InteractionAnalytics {

    /**
     * This repeats the interface default, so the page name is the same whether or not this
     * override is kept.
     */
    override val pageName: String = "savings-account"

    override val interactionName: String = "savings-graph"

    override val additionalData: Map<ContextDataKey, String> = emptyMap()

  }

  data object SetGoalInteraction : InteractionAnalytics {
    override val interactionName: String = "tile-click"

    override val pageName: String = "goal-tracker"

    override val productId: String = "FE078"

    override val additionalData: Map<ContextDataKey, String> = mapOf(
        ContextDataKey("tileclick") to "goal-empty",
        ContextDataKey("displaytype") to "1",
        ContextDataKey("displayposition") to "1",
        ContextDataKey("tilestate") to "empty",
      )

  }

  data class AccountDetailsInteraction(
    private val tileClick: String,
    private val tileState: String,
    private val salesProductId: String?,
    private val isGoalTracker: Boolean
  ) : InteractionAnalytics {


    override val interactionName: String = "tile-click"

    /**
     * A goal tracker tile reports both products, with the sales id after them when one is present.
     */
    override val productId: String = getProductId(salesProductId, isGoalTracker)

    override val additionalData: Map<ContextDataKey, String> = mapOf(
        ContextDataKey("tileclick") to tileClick,
        ContextDataKey("displaytype") to "1",
        ContextDataKey("displayposition") to "1",
        ContextDataKey("tilestate") to tileState,
      )
  }

}
