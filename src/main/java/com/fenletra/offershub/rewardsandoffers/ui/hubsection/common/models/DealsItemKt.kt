/*
 * Declares a file-private constant holding the string PARTNERS.
 */
@file:JvmName("DealsItemKt")

package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

private const val PARTNER_OFFERS = "PARTNERS"
