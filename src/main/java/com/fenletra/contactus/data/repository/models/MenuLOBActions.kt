package com.fenletra.contactus.data.repository.models

import json.JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
    @JsonFieldName("LOBID")
    val lobID: String?,
    @JsonFieldName("ButtonType")
    val buttonType: String?,
    @JsonFieldName("ButtonDisplayOrder")
    val buttonDisplayOrder: String?,
    @JsonFieldName("ButtonHeadingCopy")
    val buttonHeadingCopy: String?,
    @JsonFieldName("ButtonSubheadingCopy")
    val buttonSubheadingCopy: String?,
    @JsonFieldName("ButtonTitle")
    val buttonTitle: String?,
    @JsonFieldName("ButtonAction")
    val buttonAction: String?,
    @JsonFieldName("ButtonHighlighted")
    val buttonHighlighted: Boolean,
    @JsonFieldName("ErrorHeadingCopy")
    val errorHeadingCopy: String?,
    @JsonFieldName("ErrorSubheadingCopy")
    val errorSubheadingCopy: String?,
    @JsonFieldName("Queue")
    val queue: String?,
    @JsonFieldName("ShowMassAffluentBadge")
    val showMassAffluentBadge: String?,
    @JsonFieldName("ClosedScenarioEmergencyCopy")
    val insuranceEmergencyCopy: String?
) : Parcelable
