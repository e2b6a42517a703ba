/*
 * amountSaved must be exactly 0 for the jar to jiggle, and JvmName fixes the Java class name of
 * this file.
 */
@file:JvmName("SavingInfoUiTileKt")

package com.fenletra.savings.smartsavings.ui.view.dashboard.models

const val MINIMUM_AMOUNT = 0

internal fun SavingInfoUiTile.isJarJiggleRequired() = amountSaved == MINIMUM_AMOUNT
