/*
 * Binds illustration keys of the Lumen theme to the fenletra drawables that render them. The
 * binding is one read-only map, built once when the file's top-level value is first used. Every
 * entry pairs a LumenIllustration value with a LumenIllustration.Drawables that holds two Android
 * resource ids, one passed as size160 and one as size288, so a single lookup yields both sizes.
 * The ids come from the generated R class, so a renamed or deleted drawable fails the build
 * instead of failing at runtime. A key absent from this map has no entry, and Map.get returns null
 * for it.
 */
package com.fenletra.lumen.theme.fenletra

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap

import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration


/**
 * persistentMapOf keeps the entries in the order written, so iteration follows this list. If a key
 * appeared twice, the later pair would replace the earlier one, and all 23 keys here are distinct.
 * Each file name is illustration_ followed by the key in snake case, with 160 or 288 appended, as
 * in illustration_bank_wallet160 for BankWallet. A new entry needs both drawables present as
 * drawable resources, or the R.drawable references will not compile. Because the value is typed as
 * ImmutableMap, callers cannot add or remove entries through it.
 */
internal val fenletraIllustrations: ImmutableMap<LumenIllustration, LumenIllustration.Drawables> =
    persistentMapOf(
        Pair(
            first = LumenIllustration.Atmterminal,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_atmterminal160,
                    size288 = R.drawable.illustration_atmterminal288,
                ),
        ),
        Pair(
            first = LumenIllustration.BankWallet,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_bank_wallet160,
                    size288 = R.drawable.illustration_bank_wallet288,
                ),
        ),
        Pair(
            first = LumenIllustration.Branch,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_branch160,
                    size288 = R.drawable.illustration_branch288,
                ),
        ),
        Pair(
            first = LumenIllustration.Business,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_business160,
                    size288 = R.drawable.illustration_business288,
                ),
        ),
        Pair(
            first = LumenIllustration.CashPickup,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_cash_pickup160,
                    size288 = R.drawable.illustration_cash_pickup288,
                ),
        ),
        Pair(
            first = LumenIllustration.CriticalDocument,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_critical_document160,
                    size288 = R.drawable.illustration_critical_document288,
                ),
        ),
        Pair(
            first = LumenIllustration.EligibleCardWallet,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_eligible_card_wallet160,
                    size288 = R.drawable.illustration_eligible_card_wallet288,
                ),
        ),
        Pair(
            first = LumenIllustration.EmptyGift,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_empty_gift160,
                    size288 = R.drawable.illustration_empty_gift288,
                ),
        ),
        Pair(
            first = LumenIllustration.FamilyHome,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_family_home160,
                    size288 = R.drawable.illustration_family_home288,
                ),
        ),
        Pair(
            first = LumenIllustration.HomeCashback,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_home_cashback160,
                    size288 = R.drawable.illustration_home_cashback288,
                ),
        ),
        Pair(
            first = LumenIllustration.HomeDocument,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_home_document160,
                    size288 = R.drawable.illustration_home_document288,
                ),
        ),
        Pair(
            first = LumenIllustration.HouseGarage,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_house_garage160,
                    size288 = R.drawable.illustration_house_garage288,
                ),
        ),
        Pair(
            first = LumenIllustration.PhoneInvesting,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_phone_investing160,
                    size288 = R.drawable.illustration_phone_investing288,
                ),
        ),
        Pair(
            first = LumenIllustration.PhoneSuper,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_phone_super160,
                    size288 = R.drawable.illustration_phone_super288,
                ),
        ),
        Pair(
            first = LumenIllustration.PlantMoneyJar,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_plant_money_jar160,
                    size288 = R.drawable.illustration_plant_money_jar288,
                ),
        ),
        Pair(
            first = LumenIllustration.PowerPlug,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_power_plug160,
                    size288 = R.drawable.illustration_power_plug288,
                ),
        ),
        Pair(
            first = LumenIllustration.PriorityCall,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_priority_call160,
                    size288 = R.drawable.illustration_priority_call288,
                ),
        ),
        Pair(
            first = LumenIllustration.RainUmbrella,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_rain_umbrella160,
                    size288 = R.drawable.illustration_rain_umbrella288,
                ),
        ),
        Pair(
            first = LumenIllustration.SendToPhone,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_send_to_phone160,
                    size288 = R.drawable.illustration_send_to_phone288,
                ),
        ),
        Pair(
            first = LumenIllustration.SignedClipboard,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_signed_clipboard160,
                    size288 = R.drawable.illustration_signed_clipboard288,
                ),
        ),
        Pair(
            first = LumenIllustration.Telescope,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_telescope160,
                    size288 = R.drawable.illustration_telescope288,
                ),
        ),
        Pair(
            first = LumenIllustration.WalletCalendar,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_wallet_calendar160,
                    size288 = R.drawable.illustration_wallet_calendar288,
                ),
        ),
        Pair(
            first = LumenIllustration.WalletCards,
            second =
                LumenIllustration.Drawables(
                    size160 = R.drawable.illustration_wallet_cards160,
                    size288 = R.drawable.illustration_wallet_cards288,
                ),
        ),
    )
