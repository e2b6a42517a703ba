/*
 * Holds one string, the tile's primary CTA label.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class Tile(val tilePrimaryCTALabel: String)
