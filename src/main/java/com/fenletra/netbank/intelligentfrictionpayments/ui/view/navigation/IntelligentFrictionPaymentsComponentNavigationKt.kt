/*
 * Holds the route strings, argument names, activity result keys and deep link pattern that the
 * payments navigation shares. Route templates put argument names in braces as placeholders, for
 * example payment_type={payment_type}. The deep link pattern reuses the payment intent route, so
 * links and in-app routes share one query format.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation

import com.fenletra.core.navigation.RouteGroup

/**
 * Name of the route group for the whole flow.
 */
private const val NAV_ROUTE_INTELLIGENT_FRICTION_PAYMENTS_MAIN = "intelligentfrictionpayments"
/**
 * Only payment_type is a placeholder; callers fill {payment_type} when building the route.
 */
private const val ROUTE_INTELLIGENT_FRICTION_PAYMENT_INTENT =
    "intelligentfrictionpaymentsintent?payment_type={payment_type}"
/**
 * Needs both the payment intent and payment type, matching the two values
 * PaymentCancellation.navigateTo receives.
 */
private const val ROUTE_INTELLIGENT_FRICTION_PAYMENTS_CANCELLATION_CONFIRMATION =
    "intelligentfrictionpaymentscancellation?payment_intent={payment_intent}&payment_type={payment_type}"
val intelligentFrictionPaymentsRouteGroup = RouteGroup(NAV_ROUTE_INTELLIGENT_FRICTION_PAYMENTS_MAIN)

/**
 * The two result keys are what the launching screen reads back from the extras set in
 * onContinuePaymentsFlow.
 */
internal const val IS_FIRST_TIME_PAYMENT_KEY: String = "isFirstTimePayment"

internal const val IS_INTELLIGENT_FRICTION_PAYMENTS_FLOW_COMPLETED_KEY: String =
    "isIntelligentFrictionPaymentsFlowCompleted"

/**
 * Argument names used both as query keys and as placeholder names in the route templates.
 */
internal const val PAYMENT_INTENT: String = "payment_intent"
internal const val PAYMENT_TYPE: String = "payment_type"
internal const val PAYMENT_RISK_LEVEL: String = "payment_risk_level"
internal const val IS_FIRST_TIME_PAYMENT: String = "is_first_time_payment"
internal const val PAYMENT_INTENT_ID: String = "payment_intent_id"
/**
 * The ${"{"} pieces emit a literal brace, giving
 * "intelligentfrictionpaymentswarning?payment_intent_id={payment_intent_id}&payment_risk_level={payment_risk_level}&is_first_time_payment={is_first_time_payment}&payment_type={payment_type}".
 */
private const val ROUTE_INTELLIGENT_FRICTION_PAYMENTS_WARNING =
    "intelligentfrictionpaymentswarning?$PAYMENT_INTENT_ID=${"{"}$PAYMENT_INTENT_ID}&$PAYMENT_RISK_LEVEL=${"{"}$PAYMENT_RISK_LEVEL}&$IS_FIRST_TIME_PAYMENT=${"{"}$IS_FIRST_TIME_PAYMENT}&$PAYMENT_TYPE=${"{"}$PAYMENT_TYPE}"
internal const val DEEPLINK_SCHEME: String = "app.example.phone"
internal const val DEEPLINK_HOST: String = "intelligentfrictionpayments"
internal const val PAYMENT_INTENT_DEEPLINK_PATTERN: String =
    "$DEEPLINK_SCHEME://$DEEPLINK_HOST/$ROUTE_INTELLIGENT_FRICTION_PAYMENT_INTENT"
