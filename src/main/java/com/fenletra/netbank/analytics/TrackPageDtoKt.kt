@file:JvmName("TrackPageDtoKt")

package com.fenletra.netbank.analytics

const val EXPERIMENT_NAME = "experimentname"
const val EXPERIMENT_VARIANT = "experimentvariant"

/**
 * Creates a Page Tracking V2 DTO with the specified [page] name and [session] ID.
 *
 * @param page The Event Name for analytics page tracking.
 * @param session The current Session ID being used during use of the app.
 * @return The Page Track page DTO.
 */
fun createTrackPageV2(page: String, session: String): TrackPageV2Dto {
    // Arguments are passed by position, session first and page second, which is the reverse of
    // this function's parameter order.
    return TrackPageV2Dto(session, page)
}

/**
 * Map a [TrackPageDto] to [TrackPageV2Dto]. All required props from [TrackPageV2Dto]
 * will default to provide empty string if not found instead of throwing an error.
 *
 * @return a [TrackPageV2Dto]
 */
fun TrackPageDto.mapToTrackPageV2(): TrackPageV2Dto {
    // Every missing field becomes an empty string, so a partly filled DTO maps without throwing.
    return TrackPageV2Dto(
        section = this.section ?: "",
        page = this.pageName ?: "",
        productId = this.productId ?: "",
        subSection = this.subSection ?: "",
        milestone = this.milestone ?: "",
        contextData =
        this.contextData?.map {
            ContextDataKey(
                key = it.key
            ) to it.value.toString()
        }?.toMap() ?: emptyMap()
    )
}
