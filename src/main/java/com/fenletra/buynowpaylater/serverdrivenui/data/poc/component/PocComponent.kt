/*
 * Holds one server-driven UI element read from JSON, where each JSON key (heading, button,
 * sceneGroup and so on) fills the matching nullable field through Gson's SerializedName mapping.
 * Keys missing from the JSON leave their fields null. Nothing here checks how many fields are set,
 * so a JSON object with several keys fills several fields at once. The only behaviour beyond
 * holding data is a custom toString that reports a single element rather than every field.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.Body
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.BodyLinkModification
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.Button
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.Divider
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.Heading
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.HintText
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.HtmlBody
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.Icon
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.InfoReviewTile
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.InputCombo
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.LargeLottieAnim
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.LargePictogram
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.MonetaryWithFrequencyInputCombo
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.NavBackButton
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.RadioCombo
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.RatingCombo
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.SubHeading
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic.SubHeadingBold
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait.SceneGroup

/**
 * Every constructor parameter has a null default, so a Kotlin caller can build an instance naming
 * just one element, for example PocComponent(button = b). The override at the end replaces the
 * data class's generated toString, so logs show one element instead of all nineteen fields. The
 * override returns the first non-null field's own string, checked in a fixed order that differs
 * from the declaration order: subHeading, subHeadingBold and htmlBody are checked last. With both
 * heading and button set, only the heading text appears. With every field null, it falls back to
 * the inherited Any.toString.
 */
data class PocComponent(
    @field:SerializedName("heading") val heading: Heading? = null,
    @field:SerializedName("subHeading") val subHeading: SubHeading? = null,
    @field:SerializedName("subHeadingBold") val subHeadingBold: SubHeadingBold? = null,
    @field:SerializedName("body") val body: Body? = null,
    @field:SerializedName("htmlBody") val htmlBody: HtmlBody? = null,
    @field:SerializedName("button") val button: Button? = null,
    @field:SerializedName("hintText") val hintText: HintText? = null,
    @field:SerializedName("inputCombo") val inputCombo: InputCombo? = null,
    @field:SerializedName("radioCombo") val radioCombo: RadioCombo? = null,
    @field:SerializedName("ratingCombo") val ratingCombo: RatingCombo? = null,
    @field:SerializedName("infoReviewTile") val infoReviewTile: InfoReviewTile? = null,
    @field:SerializedName("bodyLinkModification") val bodyLinkModification: BodyLinkModification? = null,
    @field:SerializedName("navBackButton") val navBackButton: NavBackButton? = null,
    @field:SerializedName("monetaryWithFrequencyInputCombo") val monetaryWithFrequencyInputCombo: MonetaryWithFrequencyInputCombo? = null,
    @field:SerializedName("divider") val divider: Divider? = null,
    @field:SerializedName("largeLottieAnim") val largeLottieAnim: LargeLottieAnim? = null,
    @field:SerializedName("largePictogram") val largePictogram: LargePictogram? = null,
    @field:SerializedName("icon") val icon: Icon? = null,
    @field:SerializedName("sceneGroup") val sceneGroup: SceneGroup? = null
){
    // Describes the first present component, in a fixed priority order
    override fun toString(): String =
        (heading?.toString() ?: body?.toString() ?: button?.toString()
        ?: hintText?.toString() ?: inputCombo?.toString() ?: radioCombo?.toString()
        ?: ratingCombo?.toString() ?: navBackButton?.toString() ?: infoReviewTile?.toString()
        ?: bodyLinkModification?.toString() ?: monetaryWithFrequencyInputCombo?.toString()
        ?: divider?.toString() ?: largeLottieAnim?.toString() ?: largePictogram?.toString()
        ?: icon?.toString() ?: sceneGroup?.toString() ?: subHeading?.toString() ?: subHeadingBold?.toString() ?: htmlBody?.toString() ?: super.toString())
}
