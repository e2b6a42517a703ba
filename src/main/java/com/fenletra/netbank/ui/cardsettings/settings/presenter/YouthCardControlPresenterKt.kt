/*
 * Private default limit bounds for the youth card control presenter.
 */
@file:JvmName("YouthCardControlPresenterKt")

package com.fenletra.netbank.ui.cardsettings.settings.presenter

private const val DEFAULT_MIN_LIMIT = 0.0

private const val DEFAULT_MAX_LIMIT = 2000.0
