/*
 * Maps each illustration constant, by a string key, to drawable resource IDs at sizes 160 and 288.
 * The IDs are read from LumenTheme.illustrations during composition, so the artwork depends on the
 * theme in scope.
 */
package com.fenletra.lumen.theme.lumentheme.illustrations

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme

enum class LumenIllustration(val key: String) {
    Atmterminal("Atmterminal"),
    BankWallet("BankWallet"),
    Branch("Branch"),
    Business("Business"),
    CashPickup("CashPickup"),
    CriticalDocument("CriticalDocument"),
    EligibleCardWallet("EligibleCardWallet"),
    EmptyGift("EmptyGift"),
    FamilyHome("FamilyHome"),
    HomeCashback("HomeCashback"),
    HomeDocument("HomeDocument"),
    HouseGarage("HouseGarage"),
    PhoneInvesting("PhoneInvesting"),
    PhoneSuper("PhoneSuper"),
    PlantMoneyJar("PlantMoneyJar"),
    PowerPlug("PowerPlug"),
    PriorityCall("PriorityCall"),
    RainUmbrella("RainUmbrella"),
    SendToPhone("SendToPhone"),
    SignedClipboard("SignedClipboard"),
    Telescope("Telescope"),
    WalletCalendar("WalletCalendar"),
    WalletCards("WalletCards"),

    ;

    companion object {
       /**
        * Case-sensitive linear search on key, not on the constant name: of("Telescope") gives
        * Telescope, while of("telescope") or an unlisted key gives null.
        */
       fun of(key: String) = entries.firstOrNull { it.key == key }
    }

    data class Drawables(
    @get:DrawableRes val size160: Int,
    @get:DrawableRes val size288: Int,
    )

    /**
     * Can be read only in composition, and yields 0 when the theme map has no entry for this
     * constant.
     */
    @get:Composable
    @get:DrawableRes
    val size160: Int
    get() = LumenTheme.illustrations[this]?.size160 ?: 0

    @get:Composable
    @get:DrawableRes
    val size288: Int
    get() = LumenTheme.illustrations[this]?.size288 ?: 0
}
