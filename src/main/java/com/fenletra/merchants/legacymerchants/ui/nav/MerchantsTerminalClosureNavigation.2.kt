package com.fenletra.merchants.legacymerchants.ui.nav

/**
 * Each route string identifies one destination in the closure flow, so every route must be unique
 * within the graph it is registered in.
 */
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE = "merchantTerminalClosure"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_PREPARE_TERMINAL_INFO = "merchantTerminalClosurePrepareTerminal"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_REASONS = "merchantTerminalClosureReasons"

/**
 * Names the nested graph that holds the closure screens. Shared view models are scoped to the back
 * stack entry of this parent route.
 */
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_GROUP = "merchant_terminal_closure_route_group"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_INFORMATION = "merchantTerminalClosureInformation"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_INELIGIBLE = "merchantTerminalClosureInEligible"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_ALL_TERMINALS_ACTIVE = "merchantTerminalClosureAllTerminalsActive"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_IN_PROGRESS = "merchantTerminalClosureInProgress"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_SELECTION = "merchantTerminalClosureSelection"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_BEST_CONTACT_QUERY = "merchantTerminalClosureBestContactQuery"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_NOMINATE_BEST_CONTACT =
  "merchantTerminalClosureNominateBestContact"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_CONTACT_DETAILS = "merchantTerminalClosureContactDetails"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_REVIEW = "merchantTerminalClosureReview"
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_CONFIRMATION = "merchantTerminalClosureConfirmation"

/**
 * Each deep link differs only in EngagementID and EngagementName, which select the messaging topic
 * for the screen that opens it.
 */
private const val TERMINAL_CLOSURE_CONTACT_DETAILS_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147270&EngagementName=AppPage-BB-ChangeContactnumber&EngagementTitle=Business%20banking"
private const val TERMINAL_CLOSURE_INELIGIBLE_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147570&EngagementName=AppPage-BB-CloseTerminal&EngagementTitle=Business%20banking"
private const val TERMINAL_CLOSURE_IN_PROGRESS_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147170&EngagementName=AppPage-BB-InprogressClosure&EngagementTitle=Business%20banking"
