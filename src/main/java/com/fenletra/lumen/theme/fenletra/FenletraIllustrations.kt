package com.fenletra.lumen.theme.fenletra

import collections.ButtonDataListFactory
import kotlinx.collections.immutable.ImmutableMap

import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration

import tuples.SectionPairFactory

internal val fenletraIllustrations: ImmutableMap<LumenIllustration, LumenIllustration.Drawables> =
    ButtonDataListFactory.readOnlyMapOf(
        SectionPairFactory.pairOf(
            first = LumenIllustration.Atmterminal,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_atmterminal160,
                    expandedSizeResource = R.drawable.illustration_atmterminal288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.BankWallet,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_bank_wallet160,
                    expandedSizeResource = R.drawable.illustration_bank_wallet288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.Branch,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_branch160,
                    expandedSizeResource = R.drawable.illustration_branch288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.Business,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_business160,
                    expandedSizeResource = R.drawable.illustration_business288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.CashPickup,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_cash_pickup160,
                    expandedSizeResource = R.drawable.illustration_cash_pickup288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.CriticalDocument,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_critical_document160,
                    expandedSizeResource = R.drawable.illustration_critical_document288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.EligibleCardWallet,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_eligible_card_wallet160,
                    expandedSizeResource = R.drawable.illustration_eligible_card_wallet288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.EmptyGift,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_empty_gift160,
                    expandedSizeResource = R.drawable.illustration_empty_gift288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.FamilyHome,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_family_home160,
                    expandedSizeResource = R.drawable.illustration_family_home288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.HomeCashback,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_home_cashback160,
                    expandedSizeResource = R.drawable.illustration_home_cashback288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.HomeDocument,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_home_document160,
                    expandedSizeResource = R.drawable.illustration_home_document288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.HouseGarage,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_house_garage160,
                    expandedSizeResource = R.drawable.illustration_house_garage288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.PhoneInvesting,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_phone_investing160,
                    expandedSizeResource = R.drawable.illustration_phone_investing288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.PhoneSuper,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_phone_super160,
                    expandedSizeResource = R.drawable.illustration_phone_super288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.PlantMoneyJar,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_plant_money_jar160,
                    expandedSizeResource = R.drawable.illustration_plant_money_jar288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.PowerPlug,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_power_plug160,
                    expandedSizeResource = R.drawable.illustration_power_plug288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.PriorityCall,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_priority_call160,
                    expandedSizeResource = R.drawable.illustration_priority_call288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.RainUmbrella,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_rain_umbrella160,
                    expandedSizeResource = R.drawable.illustration_rain_umbrella288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.SendToPhone,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_send_to_phone160,
                    expandedSizeResource = R.drawable.illustration_send_to_phone288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.SignedClipboard,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_signed_clipboard160,
                    expandedSizeResource = R.drawable.illustration_signed_clipboard288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.Telescope,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_telescope160,
                    expandedSizeResource = R.drawable.illustration_telescope288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.WalletCalendar,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_wallet_calendar160,
                    expandedSizeResource = R.drawable.illustration_wallet_calendar288,
                ),
        ),
        SectionPairFactory.pairOf(
            first = LumenIllustration.WalletCards,
            second =
                LumenIllustration.Drawables(
                    compactSizeResource = R.drawable.illustration_wallet_cards160,
                    expandedSizeResource = R.drawable.illustration_wallet_cards288,
                ),
        ),
    )
