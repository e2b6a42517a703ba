/*
 * Describes savings analytics interactions through one sealed interface. Defaults supply section,
 * subsection, page and product id, and each subtype gives its interaction name and context data
 * and may override page or product. trackInteractionDto folds these into a TrackInteractionV2Dto
 * with interaction type action. Two helpers build semicolon-separated product id strings, and the
 * constants at the end hold analytics keys and values.
 */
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
   * Each sales id becomes ;id, and the fixed savings entry goes last, all joined with no
   * separator: A and B give ;A,;B,;FE067, and an empty list gives just ;FE067.
   */
  fun getPreferencesProductId(salesProductIds: List<String>): String = buildList {
    salesProductIds.forEach { salesProductId ->
      add(";$salesProductId,")
    }

    add(";FE067")
  }.joinToString(separator = "")

  val additionalData: Map<ContextDataKey, String>

  /**
   * Built on each access from the current members, so a subtype overriding pageName or productId
   * changes the DTO without touching this getter.
   */
  val trackInteractionDto: TrackInteractionV2Dto
    get() = TrackInteractionV2Dto(
      section = section,
      subSection = subSec,
      interactionType = "action",
      page = pageName,
      interaction = interactionName,
      productId = productId,
      contextData = additionalData,
    )

  // Goal tracker tiles list the goal product right after the savings product.
  fun getProductId(salesProductId: String? = null, isGoalTracker: Boolean): String {
    // A goal tracker tile with sales product X gives ;FE067,;FE078,;X, while a null or empty sales
    // product without goal tracker gives ;FE067.
    val goalList = if (isGoalTracker) {
      ",;FE078"
    } else
    {
      "";
    }


    return if (salesProductId != null && salesProductId.isNotEmpty()) {
      ";FE067$goalList,;$salesProductId"
    } else {
      ";FE067$goalList";
    }
  }

  /**
   * Tile-level context with the caller's tile state; display type and position are fixed.
   */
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

  /**
   * Uses the preferences page name, and its product id is computed once at construction from
   * salesProductIds.
   */
  data class PreferencePageInteraction(
    val interaction: String,
    val salesProductIds: List<String>,
  ) : InteractionAnalytics {
    override val pageName: String = "account-preferences"

    override val interactionName: String = interaction

    override val productId: String = getPreferencesProductId(salesProductIds)

    override val additionalData: Map<ContextDataKey, String> = emptyMap()
  }

  data object SavingsInsightDisclaimerInteraction: InteractionAnalytics {
    override val interactionName: String = "how-this-is-calculated"

    override val productId: String = "FE067"

    override val additionalData: Map<ContextDataKey, String> = emptyMap()

  }

  data object SavingsGraphInteraction: InteractionAnalytics {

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

  /**
   * Product id is built at construction, adding the goal product when isGoalTracker is true.
   */
  data class AccountDetailsInteraction(
    private val tileClick: String,
    private val tileState: String,
    private val salesProductId: String?,
    private val isGoalTracker: Boolean
  ) : InteractionAnalytics {


    override val interactionName: String = "tile-click"

    override val productId: String = getProductId(salesProductId, isGoalTracker)

    override val additionalData: Map<ContextDataKey, String> = mapOf(
        ContextDataKey("tileclick") to tileClick,
        ContextDataKey("displaytype") to "1",
        ContextDataKey("displayposition") to "1",
        ContextDataKey("tilestate") to tileState,
      )
  }

}

/**
 * Some of these hold the same strings the interface uses as literals, such as displaytype,
 * tilestate and FE078.
 */
const val PAGE_CONTEXT_ERROR_TYPE = "backend-error"

const val PAGE_CONTEXT_ERROR = "errortype"

const val PAGE_CONTEXT_ERROR_MESSAGE = "errormessage"

const val PAGE_ONLY_NEGATIVE = "only-negative"

const val PAGE_CONTEXT_NO_BALANCE = "no-balance"

const val PAGE_ENTRY_POINT_MONEY_PLAN = "money-plan"

const val PAGE_ENTRY_POINT_SAVE_TAB = "save-tab"

const val PAGE_ENTRY_POINT_SAVINGS_ACCOUNT = "savings-account"

const val PAGE_ENTRY_POINT_EMPTY_STATE_ORIGINATE = "empty-state-originate"

const val PAGE_ACCOUNT_PREFERENCES = "account-preferences"

const val PAGE_ACCOUNT_PREFERENCES_ERROR = "account-preferences-error"

const val PAGE_MILESTONE_ERROR = "error-occurred"

const val PRODUCT_ID_MONEY_PLAN_GOALS = "FE078"

const val INTERACTION_SAVINGS_GRAPH = "savings-graph"

const val CONTEXT_DATA_DISPLAY_TYPE = "displaytype"

const val CONTEXT_DATA_DISPLAY_POSITION = "displayposition"

const val CONTEXT_DATA_TILE = "tile"

const val CONTEXT_DATA_TILE_STATE = "tilestate"

const val CONTEXT_DATA_TILE_CLICK = "tileclick"

const val CONTEXT_DATA_TILE_POSITION_ONE = "1"

const val ENTRY_POINT_TILE_CLICK = "tile-click"

const val ENTRY_POINT_TILE_STATE_ACTIVE = "active"

const val ENTRY_POINT_TILE_STATE_HIDDEN = "hidden"

const val ENTRY_POINT_TILE_STATE_EMPTY = "empty"
