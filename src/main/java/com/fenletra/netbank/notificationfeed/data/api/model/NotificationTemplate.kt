/*
 * Enumerates the templates a notification item can use, each bound by Gson to the template name in
 * JSON. The names combine a style (Animation, Critical, Information, Warning and others) with a
 * suffix giving the actions, or end in Card. Matching uses the exact SerializedName string, so a
 * constant's name need not equal its JSON value.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class NotificationTemplate : Serializable {
    @SerializedName("AnimationPrimaryAction")
    ANIMATION_PRIMARY_ACTION,
    @SerializedName("AnimationSecondaryAction")
    ANIMATION_SECONDARY_ACTION,
    @SerializedName("BackgroundImagePrimaryAction")
    BACKGROUND_IMAGE_PRIMARY_ACTION,
    @SerializedName("ClickToPlayVideoPrimaryAction")
    CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION,
    @SerializedName("CriticalNoAction")
    CRITICAL_NO_ACTION,
    @SerializedName("CriticalPrimaryAction")
    CRITICAL_PRIMARY_ACTION,
    @SerializedName("CriticalSecondaryAction")
    CRITICAL_SECONDARY_ACTION,
    @SerializedName("CriticalTwoSecondaryActions")
    CRITICAL_TWO_SECONDARY_ACTIONS,
    @SerializedName("HeaderImagePrimaryAction")
    HEADER_IMAGE_PRIMARY_ACTION,
    /**
     * JSON uses the Picto prefix while these constants use ICON, so the three ICON_ entries are
     * found only through their SerializedName values.
     */
    @SerializedName("PictoPrimaryAction")
    ICON_PRIMARY_ACTION,
    @SerializedName("PictoSecondaryAction")
    ICON_SECONDARY_ACTION,
    @SerializedName("PictoHeaderSecondaryAction")
    ICON_HEADER_SECONDARY_ACTION,
    @SerializedName("InformationPrimaryAction")
    INFORMATION_PRIMARY_ACTION,
    @SerializedName("InformationSecondaryAction")
    INFORMATION_SECONDARY_ACTION,
    @SerializedName("InformationTwoSecondaryActions")
    INFORMATION_TWO_SECONDARY_ACTIONS,
    @SerializedName("WarningPrimaryAction")
    WARNING_PRIMARY_ACTION,
    @SerializedName("WarningSecondaryAction")
    WARNING_SECONDARY_ACTION,
    @SerializedName("FullImageCard")
    FULL_IMAGE_CARD,
    @SerializedName("NoImageCard")
    NO_IMAGE_CARD,
    @SerializedName("HalfAndHalfCard")
    HALF_AND_HALF_CARD,
    @SerializedName("RewardCard")
    REWARD_CARD,
    @SerializedName("SmallImageCard")
    SMALL_IMAGE_CARD,
    @SerializedName("AnimationCard")
    ANIMATION_CARD,
    /**
     * Gson writes the first name when serializing and accepts either name when reading, so both
     * arrive as CO_BRANDED_CARD.
     */
    @SerializedName("LittleBirdieCard", alternate = ["CoBrandedCard"])
    CO_BRANDED_CARD,
    @SerializedName("VideoCard")
    VIDEO_CARD
}
