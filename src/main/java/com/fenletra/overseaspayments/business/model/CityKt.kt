/*
 * Maps a nullable list of city DTOs to City models, skipping entries without an id or name; null
 * gives an empty list.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CityDto

internal fun List<CityDto>?.mapToCities(): List<City> =
    this?.mapNotNull { dto ->
        City(
            id = dto.id?.toInt() ?: return@mapNotNull null,
            name = dto.name ?: return@mapNotNull null
        )
    }.orEmpty()
