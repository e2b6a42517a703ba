package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.dto.investmenttrading.dto.OrderStatus
import com.fenletra.dto.investmenttrading.dto.VettingMessage

/**
 * The response from calling the cancel order endpoint.
 *
 * @property isOk Flag indicating if the cancellation request was actioned.
 * @property responseDateTime The date and time the operation was successful.
 * @property vettingStatus The status of the order.
 * @property vettingMessages The list of error messages.
 * @property acknowledgements The list of acknowledgement messages.
 */
data class CancelOrderResponse(
    @SerializedName("isOk")
    val isOk: Boolean?,
    @SerializedName("responseDateTime")
    val responseDateTime: String?,
    @SerializedName("vettingStatus")
    val vettingStatus: OrderStatus?,
    @SerializedName("vettingMessages")
    val vettingMessages: List<VettingMessage>?,
    @SerializedName("acknowledgements")
    val acknowledgements: List<Acknowledgement>?,
) {
    /**
     * Details of the acknowledgement message returned in the trade response.
     *
     * @property shortDescription The short description of the acknowledgment.
     * @property longDescription The long description of the acknowledgment.
     */
    data class Acknowledgement(
        @SerializedName("vettingCode")
        val vettingCode: String?,
        @SerializedName("acknowledgeSoftVettingWarning")
        val acknowledgeSoftVettingWarning: Boolean,
        @SerializedName("shortDescription")
        val shortDescription: String? = null,
        @SerializedName("longDescription")
        val longDescription: String? = null,
    )
}
