/*
 * Integer constants 0 through 6; each from three up is the previous one plus one.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

const val NUM_ZERO = 0

const val NUM_ONE = 1

const val NUM_TWO = 2

const val NUM_THREE = NUM_TWO + NUM_ONE

const val NUM_FOUR = NUM_THREE + NUM_ONE

const val NUM_FIVE = NUM_FOUR + NUM_ONE

const val NUM_SIX = NUM_FIVE + NUM_ONE
