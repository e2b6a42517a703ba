/*
 * Re-reads a Deal's attributes as a specific attribute class by writing them to JSON and parsing
 * that JSON back with the passed Gson.
 */
@file:JvmName("OffersResponseKt")

package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.Gson

/**
 * Fields absent from attributes end up null or default; null attributes become "null", which
 * parses back to null.
 */
fun Deal.getRewardAttributes(gson: Gson) = gson.fromJson(
    gson.toJson(this.attributes),
    RewardItemAttributes::class.java
)

fun Deal.getCoBrandedItemAttributes(gson: Gson) = gson.fromJson(
    gson.toJson(this.attributes),
    CoBrandedItemAttributes::class.java
)

fun Deal.getActiveRedeemedRewardAttributes(gson: Gson) = gson.fromJson(
    gson.toJson(this.attributes),
    ActiveRedeemedRewardItemAttributes::class.java
)
