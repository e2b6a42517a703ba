/*
 * Tile for the saved amount that also holds its animation settings; actions either mark the
 * animation as played or switch the jar to a jiggle.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

import java.util.concurrent.TimeUnit

data class SavingInfoUiTile(
    val amountSavedFormatted: String,
    val amountSaved: Int,
    val prevSavedAmount: Int?,
    val payCycle: String?,
    val jarAnimation: Animation = Animation.EmptyJar,
    val savingAmountAnimDurInMs: Long = TimeUnit.SECONDS.toMillis(1),
    val lastTransactionID: String,
    val shouldPlayAnimation: Boolean = true,
    override val type: TileType = TileType.SAVING_INFO,
    override val tilePosition: Int = 10
) : DashboardUiTile {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it, and every copied tile
     * starts with false.
     */
    var animationPlayedInSession = false
    override fun getUpdatedTile(action: DashboardAction) =
        when (action) {
            // This branch changes this instance in place, unlike the copy-based branch below it.
            DashboardAction.SAVE_INFO_ANIMATION_COMPLETE -> {
                animationPlayedInSession = true
                this
            }
            DashboardAction.DECLINE_TRANSFER -> {
                // For example, amountSaved 0 returns a JiggleJar copy with the animation re-armed,
                // while amountSaved 500 returns this.
                if (isJarJiggleRequired())
                    copy(
                        jarAnimation = Animation.JiggleJar,
                        shouldPlayAnimation = true
                    )
                else
                    this
            }
            else -> this
        }
}
