package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * Each constant is tied to the exact wire string in its annotation, so changing an annotation
 * breaks matching with existing payloads.
 */
enum class NotificationTemplate : Serializable {
    @JsonFieldName("AnimationPrimaryAction")
    ANIMATION_PRIMARY_ACTION,
    @JsonFieldName("AnimationSecondaryAction")
    ANIMATION_SECONDARY_ACTION,
    @JsonFieldName("BackgroundImagePrimaryAction")
    BACKGROUND_IMAGE_PRIMARY_ACTION,
    @JsonFieldName("ClickToPlayVideoPrimaryAction")
    CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION,
    @JsonFieldName("CriticalNoAction")
    CRITICAL_NO_ACTION,
    @JsonFieldName("CriticalPrimaryAction")
    CRITICAL_PRIMARY_ACTION,
    @JsonFieldName("CriticalSecondaryAction")
    CRITICAL_SECONDARY_ACTION,
    @JsonFieldName("CriticalTwoSecondaryActions")
    CRITICAL_TWO_SECONDARY_ACTIONS,
    @JsonFieldName("HeaderImagePrimaryAction")
    HEADER_IMAGE_PRIMARY_ACTION,
    /**
     * The wire names use "Picto" while the constants use ICON; search by the annotation string,
     * not the constant name.
     */
    @JsonFieldName("PictoPrimaryAction")
    ICON_PRIMARY_ACTION,
    @JsonFieldName("PictoSecondaryAction")
    ICON_SECONDARY_ACTION,
    @JsonFieldName("PictoHeaderSecondaryAction")
    ICON_HEADER_SECONDARY_ACTION,
    @JsonFieldName("InformationPrimaryAction")
    INFORMATION_PRIMARY_ACTION,
    @JsonFieldName("InformationSecondaryAction")
    INFORMATION_SECONDARY_ACTION,
    @JsonFieldName("InformationTwoSecondaryActions")
    INFORMATION_TWO_SECONDARY_ACTIONS,
    @JsonFieldName("WarningPrimaryAction")
    WARNING_PRIMARY_ACTION,
    @JsonFieldName("WarningSecondaryAction")
    WARNING_SECONDARY_ACTION,
    @JsonFieldName("FullImageCard")
    FULL_IMAGE_CARD,
    @JsonFieldName("NoImageCard")
    NO_IMAGE_CARD,
    @JsonFieldName("HalfAndHalfCard")
    HALF_AND_HALF_CARD,
    @JsonFieldName("RewardCard")
    REWARD_CARD,
    @JsonFieldName("SmallImageCard")
    SMALL_IMAGE_CARD,
    @JsonFieldName("AnimationCard")
    ANIMATION_CARD,
    /**
     * Both "LittleBirdieCard" and "CoBrandedCard" map to this one constant, and the first name
     * listed is the primary one.
     */
    @JsonFieldName("LittleBirdieCard", alternate = ["CoBrandedCard"])
    CO_BRANDED_CARD,
    @JsonFieldName("VideoCard")
    VIDEO_CARD
}
