package com.fenletra.dto.commsec.dto

import Na.c_2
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
    @c_2("isOk")
    val isOk: Boolean?,
    @c_2("responseDateTime")
    val responseDateTime: String?,
    @c_2("vettingStatus")
    val vettingStatus: OrderStatus?,
    @c_2("vettingMessages")
    val vettingMessages: List<VettingMessage>?,
    @c_2("acknowledgements")
    val acknowledgements: List<Acknowledgement>?,
) {
    /**
     * Details of the acknowledgement message returned in the trade response.
     *
     * @property shortDescription The short description of the acknowledgment.
     * @property longDescription The long description of the acknowledgment.
     */
    data class Acknowledgement(
        @c_2("vettingCode")
        val vettingCode: String?,
        @c_2("acknowledgeSoftVettingWarning")
        val acknowledgeSoftVettingWarning: Boolean,
        @c_2("shortDescription")
        val shortDescription: String? = null,
        @c_2("longDescription")
        val longDescription: String? = null,
    )
}
