/*
 * Constants for the offers mapper: coBrandedItem compares LITLEBIRDIE with offerSource and assigns
 * LITTLE_BIRDIE_NON_EXCLUSIVE as category.
 */
@file:JvmName("OffersMapperKt")

package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

const val YELLO_HALLMARK_OFFER_SOURCE = "PARTNERS"
const val LITLEBIRDIE = "LITTLEBIRDIE"
const val LITTLE_BIRDIE_NON_EXCLUSIVE = "littlebirdie-non-exclusive"
const val MAX_ENDS_IN_DAYS_REMAINING = 7
