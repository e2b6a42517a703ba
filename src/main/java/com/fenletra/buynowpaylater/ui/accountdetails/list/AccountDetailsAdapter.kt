package com.fenletra.buynowpaylater.ui.accountdetails.list

/**
 * RecyclerView view type ids; each must be distinct, since a shared value would make two item
 * kinds reuse one ViewHolder.
 */
internal const val DATE_ITEM_TYPE = 0

internal const val TRANSACTION_ITEM_TYPE = 1

internal const val EMPTY_TRANSACTION_ITEM_TYPE = 2

internal const val NO_MORE_TRANSACTION_ITEM_TYPE = 3

internal const val LOAD_MORE_TRANSACTION_ITEM_TYPE = 4

internal const val TAB_ITEM_TYPE = 5

internal const val REPAYMENTS_DATE_ITEM_TYPE = 6

internal const val REPAYMENTS_INSTALMENT_ITEM_TYPE = 7

internal const val EMPTY_REPAYMENT_ITEM_TYPE = 8

internal const val ERROR_ITEM_TYPE = 9

internal const val REPAYMENTS_LOAD_MORE_ITEM_TYPE = 10

internal const val REPAYMENTS_NO_MORE_PAGES_ITEM_TYPE = 11

internal const val PLACEHOLDER_TRANSACTION_ITEM_TYPE = 12

internal const val PLACEHOLDER_REPAYMENTS_ITEM_TYPE = 13

internal const val NEXT_PAYMENT_ITEM_TYPE = 14

internal const val HERO_ITEM_TYPE = 15

internal const val SPENDING_INSIGHTS_ITEM_TYPE = 16

internal const val UPLIFT_TAB_ITEM_TYPE = 17

internal const val UPLIFT_EMPTY_REPAYMENT_ITEM_TYPE = 18

internal const val PURCHASE_DATE_ITEM_TYPE = 19

internal const val PURCHASE_ITEM_TYPE = 20

internal const val PURCHASES_NO_MORE_ITEM_TYPE = 21

internal const val PURCHASES_LOAD_MORE_ITEM_TYPE = 22

internal const val PURCHASES_EMPTY_STATE_TYPE = 23

internal const val PURCHASES_LOAD_MORE_ERROR_TYPE = 24

internal const val PURCHASES_EMPTY_ERROR_STATE_TYPE = 25

internal const val PURCHASES_PLACEHOLDER_TYPE = 26

/**
 * Error message used when a view type has no matching ViewHolder.
 */
internal const val NO_VIEW_HOLDER_DEFINED = "No ViewHolder defined for item type"
