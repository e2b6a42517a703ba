/*
 * Pairs each logo key with a fixed drawable resource; of(key) needs an exact match and otherwise
 * returns null.
 */
package com.fenletra.lumen.theme.lumentheme.logos

import androidx.annotation.DrawableRes
import com.fenletra.designsystem.common.R

enum class LumenLogo(val key: String, @get:DrawableRes val drawable: Int) {
    PayId("PayId", R.drawable.logo_pay_id24),

    ;

    companion object {
       fun of(key: String) = entries.firstOrNull { it.key == key }
    }
}
