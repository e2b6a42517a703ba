/*
 * Groups optional content blocks; each defaults to null, so a screen may supply any subset.
 */
package com.fenletra.travelbooking.ui

import androidx.annotation.Keep

@Keep
data class Components(
    val heading: Heading? = null,
    val subheading: Subheading? = null,
    val body: Body? = null,
    val button: Button? = null,
    val bulletPoints: BulletPoints? = null,
    val pictogram: Pictogram? = null
)
