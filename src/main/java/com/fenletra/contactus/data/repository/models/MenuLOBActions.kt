package com.fenletra.contactus.data.repository.models

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Models a LOB Actions object.
 *
 * @property lobID ID of the LOB the action belongs to.
 * @property buttonType The type of the LOB actions's button.
 * @property buttonDisplayOrder Number that controls the order the LOB actions are displayed within
 * their section.
 * @property buttonHeadingCopy String to be displayed as the LOB actions's heading.
 * @property buttonSubheadingCopy String to be displayed as the LOB actions's subheading.
 * @property buttonTitle String to be displayed as the LOB actions's card title.
 * @property buttonAction The action to take upon user tap.
 * @property buttonHighlighted Boolean to control the LOB actions's background colour.
 * @property errorHeadingCopy String to be displayed as the header of the error message for the
 * LOB actions's tap event.
 * @property errorSubheadingCopy String to be displayed as the subheader of the error message for
 * the LOB actions's tap event.
 * @property queue String for the queue that the LOB actions will be routed towards.
 * @property showMassAffluentBadge String that controls whether the mass affluent badge should
 * be displayed or not.
 * @property insuranceEmergencyCopy String to be displayed as the insurance emergency copy.
 */
@Parcelize
data class MenuLOBActions(
    @SerializedName("LOBID")
    val lobID: String?,
    @SerializedName("ButtonType")
    val buttonType: String?,
    @SerializedName("ButtonDisplayOrder")
    val buttonDisplayOrder: String?,
    @SerializedName("ButtonHeadingCopy")
    val buttonHeadingCopy: String?,
    @SerializedName("ButtonSubheadingCopy")
    val buttonSubheadingCopy: String?,
    @SerializedName("ButtonTitle")
    val buttonTitle: String?,
    @SerializedName("ButtonAction")
    val buttonAction: String?,
    @SerializedName("ButtonHighlighted")
    val buttonHighlighted: Boolean,
    @SerializedName("ErrorHeadingCopy")
    val errorHeadingCopy: String?,
    @SerializedName("ErrorSubheadingCopy")
    val errorSubheadingCopy: String?,
    @SerializedName("Queue")
    val queue: String?,
    @SerializedName("ShowMassAffluentBadge")
    val showMassAffluentBadge: String?,
    @SerializedName("ClosedScenarioEmergencyCopy")
    val insuranceEmergencyCopy: String?
) : Parcelable, Serializable
