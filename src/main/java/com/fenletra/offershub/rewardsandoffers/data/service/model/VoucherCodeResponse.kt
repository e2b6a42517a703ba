package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * A Domain model for [VoucherCodeResponse].
 * **/
data class VoucherCodeResponse(

    @SerializedName("voucherCode")
    val voucherCode: String?,

    @SerializedName("errorInfo")
    val errorInfo: ErrorInfo?
)
