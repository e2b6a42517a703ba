/*
 * Defines the chat conversation actions as fixed tracking entries and turns each one into an
 * interaction record. Because the interface is sealed, callers can match on these objects
 * exhaustively. All the objects share one section and page and differ by interaction name. Only
 * the retry action adds an error milestone and backend-error context, and trackInteractionDto
 * picks up these overrides when it is read.
 */
package com.fenletra.assistant.ui.analytics.conversations

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto

public sealed interface ConversationsInteractionAnalytics {
  public val section: String
  public val pageName: String
  public val interactionName: String
  public val subSec: String? get() = null
  public val milestone: String? get() = null
  /**
   * Unlike PageAnalytics, this product id is nullable. It defaults to a different literal with a
   * leading semicolon, which goes into the DTO as written.
   */
  public val productId: String? get() = ";FE151"
  public val additionalData: Map<ContextDataKey, String> get() = emptyMap()

  /**
   * A new DTO is built on each read. The positional null and "action" fill the sixth and seventh
   * constructor parameters by position.
   */
  public val trackInteractionDto: TrackInteractionV2Dto
    get() = TrackInteractionV2Dto(
      section = section,
      page = pageName,
      subSection = subSec,
      interaction = interactionName,
      milestone = milestone,
      null,
      "action",
      productId = productId,
      contextData = additionalData,
    )

  public data object ContinueConversation : ConversationsInteractionAnalytics {
    override val section = "genai-conversation"
    override val pageName = "chat-interface"
    override val interactionName = "keep-chatting"
  }

  public data object LeaveConversation : ConversationsInteractionAnalytics {
    override val section = "genai-conversation"
    override val pageName = "chat-interface"
    override val interactionName = "save-and-leave"
  }

  public data object CloseConversation : ConversationsInteractionAnalytics {
    override val section = "genai-conversation"
    override val pageName = "chat-interface"
    override val interactionName = "close"
  }

  public data object SendMessage : ConversationsInteractionAnalytics {
    override val section = "genai-conversation"
    override val pageName = "chat-interface"
    override val interactionName = "send"
  }

  public data object ErrorTryAgain : ConversationsInteractionAnalytics {
    override val section = "genai-conversation"
    override val pageName = "chat-interface"
    override val interactionName = "retry"
    override val milestone = "error-occurred"
    override val additionalData = mapOf(
      ContextDataKey("errortype") to "backend-error",
      ContextDataKey("errormessage") to "something-went-wrong",
    )
  }
}

/**
 * Interaction attributes for core conversation journeys
 */
const val INTERACTION_SEND_MESSAGE = "send"

/**
 * These values equal the interaction-name and product-id literals in the objects above. Those
 * objects set their own literals rather than reading these constants, so both places must be
 * edited together to stay in step.
 */
const val INTERACTION_CONTINUE_CONVERSATION = "keep-chatting"

const val INTERACTION_CLOSE_CONVERSATION = "close"

const val INTERACTION_LEAVE_CONVERSATION = "save-and-leave"

const val INTERACTION_ERROR_TRY_AGAIN = "retry"

const val CONVERSATION_PRODUCT_ID = ";FE151"
