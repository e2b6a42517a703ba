/*
 * Lists the icon identifiers, each with a string key, and resolves each one to drawable resource
 * IDs. The resolution reads the map that LocalLumenIcons supplies through LumenTheme.icons. Every
 * size getter is composable, so it works only inside a composition where that local has been
 * provided; elsewhere, the local's default factory raises IllegalStateException. The companion's
 * of() turns a key string back into an entry. The size getters fall back to null or 0 when the map
 * has no entry for the icon or lacks that size.
 */
package com.fenletra.lumen.theme.lumentheme.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * In every listed entry, key is spelled exactly like the entry name. Since of() matches on key
 * rather than name, renaming an entry without keeping its key string would change which strings
 * resolve.
 */
enum class LumenIcon(val key: String) {
    Accessibility("Accessibility"),
    Account("Account"),
    Accounts("Accounts"),
    Add("Add"),
    ArrowDown("ArrowDown"),
    ArrowLeft("ArrowLeft"),
    ArrowRight("ArrowRight"),
    ArrowUp("ArrowUp"),
    Australia("Australia"),
    Badge("Badge"),
    Bills("Bills"),
    Birthday("Birthday"),
    Business("Business"),
    BusinessVehicle("BusinessVehicle"),
    Calculator("Calculator"),
    Calendar("Calendar"),
    Cards("Cards"),
    CardsId("CardsId"),
    Cash("Cash"),
    Ceba("Ceba"),
    ChevronDown("ChevronDown"),
    ChevronLeft("ChevronLeft"),
    ChevronRight("ChevronRight"),
    ChevronUp("ChevronUp"),
    Childcare("Childcare"),
    Clock("Clock"),
    Close("Close"),
    CloseAccount("CloseAccount"),
    FenleTra("FenleTra"),
    Copy("Copy"),
    Critical("Critical"),
    Delete("Delete"),
    Donation("Donation"),
    DragAndroid("DragAndroid"),
    DragIos("DragIos"),
    EatingOut("EatingOut"),
    Edit("Edit"),
    Education("Education"),
    Eftpos("Eftpos"),
    Entertainment("Entertainment"),
    EnvelopeOpen("EnvelopeOpen"),
    Favourite("Favourite"),
    FavouriteFill("FavouriteFill"),
    FeesInterest("FeesInterest"),
    FileDownload("FileDownload"),
    FileUpload("FileUpload"),
    Filter("Filter"),
    ForeignCurrency("ForeignCurrency"),
    Grid("Grid"),
    Groceries("Groceries"),
    Health("Health"),
    Help("Help"),
    HelpSupport("HelpSupport"),
    Hide("Hide"),
    Home("Home"),
    Image("Image"),
    Info("Info"),
    Insight("Insight"),
    Insurance("Insurance"),
    ItemHelp("ItemHelp"),
    Keyboard("Keyboard"),
    Limits("Limits"),
    LinkOut("LinkOut"),
    List("List"),
    Location("Location"),
    Lock("Lock"),
    Lounge("Lounge"),
    Mail("Mail"),
    Manage("Manage"),
    ManageBilling("ManageBilling"),
    Marketing("Marketing"),
    Medicare("Medicare"),
    Menu("Menu"),
    Message("Message"),
    Microphone("Microphone"),
    MoreAndroid("MoreAndroid"),
    MoreIos("MoreIos"),
    Notifications("Notifications"),
    OtherInvestments("OtherInvestments"),
    Passport("Passport"),
    Payments("Payments"),
    PersonalCare("PersonalCare"),
    PersonalDetails("PersonalDetails"),
    PersonalTravel("PersonalTravel"),
    Pets("Pets"),
    Phone("Phone"),
    Pin("Pin"),
    Plug("Plug"),
    Print("Print"),
    Profile("Profile"),
    Recurring("Recurring"),
    Refresh("Refresh"),
    SafeDeposits("SafeDeposits"),
    Salary("Salary"),
    Search("Search"),
    Security("Security"),
    Settings("Settings"),
    ShareAndroid("ShareAndroid"),
    ShareIos("ShareIos"),
    Shares("Shares"),
    Sharing("Sharing"),
    Shopping("Shopping"),
    Show("Show"),
    SmallBusiness("SmallBusiness"),
    Sort("Sort"),
    SportFitness("SportFitness"),
    Statement("Statement"),
    StepCancelled("StepCancelled"),
    StepCompleted("StepCompleted"),
    StepCriticalFilled("StepCriticalFilled"),
    StepInProgress("StepInProgress"),
    StepRefund("StepRefund"),
    StepToDo("StepToDo"),
    SubstepComplete("SubstepComplete"),
    SubstepInProgress("SubstepInProgress"),
    SubstepToDo("SubstepToDo"),
    Subtract("Subtract"),
    Success("Success"),
    Switch("Switch"),
    TapPay("TapPay"),
    Tax("Tax"),
    TermDeposit("TermDeposit"),
    ThemeAndroid("ThemeAndroid"),
    ThumbsUp("ThumbsUp"),
    Tick("Tick"),
    Transfer("Transfer"),
    Transportation("Transportation"),
    Travel("Travel"),
    TrendDown("TrendDown"),
    TrendStatic("TrendStatic"),
    TrendUp("TrendUp"),
    Uncategorised("Uncategorised"),
    Unlock("Unlock"),
    Utilities("Utilities"),
    Video("Video"),
    Warning("Warning"),
    WealthSuper("WealthSuper");

    /**
     * Only size24 is required. size16 and size64 are nullable because only some icons ship at
     * those sizes.
     */
    data class Drawables(
        @DrawableRes val size16: Int?,
        @DrawableRes val size24: Int,
        @DrawableRes val size64: Int?
    )

    /**
     * Returns null both when the map has no entry for this icon and when the entry has no 16 size,
     * so callers cannot tell these two cases apart.
     */
    val size16: Int?
        @Composable
        get() = LumenTheme.icons[this]?.size16

    val size24: Int
        /**
         * Falls back to 0 when the map has no entry for this icon. Android reserves 0 to mean "no
         * resource", so a caller that needs a drawable must treat 0 as missing.
         */
        @Composable
        get() = LumenTheme.icons[this]?.size24 ?: 0

    /**
     * Like size16, this yields null both for an icon missing from the map and for an entry without
     * a 64 size.
     */
    val size64: Int?
        @Composable
        get() = LumenTheme.icons[this]?.size64

    companion object {
        /**
         * Scans entries in declaration order and returns the first entry whose key matches.
         * Matching is exact and case-sensitive: of("Tick") gives Tick, while of("tick") or of("")
         * gives null. Because the keys are unique, at most one entry can ever match.
         */
        fun of(key: String): LumenIcon? = entries.find {
            it.key == key
        }
    }
}
