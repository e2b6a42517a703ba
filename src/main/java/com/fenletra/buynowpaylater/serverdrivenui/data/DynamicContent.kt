/*
 * Maps one server-sent JSON content object onto Kotlin types through Gson's SerializedName keys,
 * giving each kind of component a nullable slot. Each slot holds that component's own data class,
 * so parsing goes down from here into those types.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Body
import com.fenletra.buynowpaylater.serverdrivenui.data.components.BulletPoints
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Button
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Heading
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Icon
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Pictogram
import com.fenletra.buynowpaylater.serverdrivenui.data.components.RadioButtonGroup
import com.fenletra.buynowpaylater.serverdrivenui.data.components.Subheading

/**
 * Every slot defaults to null, so an instance can be built with only the components that are
 * present. Nothing here requires exactly one slot to be filled, so several may be non-null
 * together.
 */
data class DynamicContent(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("bulletPoints") val bulletPoints: BulletPoints? = null,
    @SerializedName("button") val button: Button? = null,
    @SerializedName(value = "heading") val heading: Heading? = null,
    @SerializedName(value = "icon") val icon: Icon? = null,
    @SerializedName(value = "pictogram") val pictogram: Pictogram? = null,
    @SerializedName(value = "radioButtonGroup") val radioButtonGroup: RadioButtonGroup? = null,
    @SerializedName(value = "subheading") val subheading: Subheading? = null
)
