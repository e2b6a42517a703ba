package com.fenletra.buynowpaylater.data.service.model.inlife.api

import Na.c_2

public enum class NextPaymentHeadingStyle {
    /**
     * Only the lowercase names are mapped, with no alternates, unlike InstalmentStatus.
     */
    @c_2("alert")
    ALERT,
    @c_2("regular")
    REGULAR
}
