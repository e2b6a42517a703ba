/*
 * Maps each holding code to the pictogram drawable shown for it.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.DrawableRes
import com.fenletra.netbank.ui.commsec.R

enum class HoldingPictogram(
        val code: String,
        @DrawableRes val drawable: Int) {
    /**
     * Every entry's code equals its constant name, so matching by code or by name picks the same
     * entry. An entry that broke this would make the two differ.
     */
    IOZ("IOZ", R.drawable.pictogram_aussie_top_200),
    SYI("SYI", R.drawable.pictogram_aussie_dividends),
    IOO("IOO", R.drawable.pictogram_global_100),
    IEM("IEM", R.drawable.pictogram_emerging_markets),
    IXJ("IXJ", R.drawable.pictogram_health_wise),
    ETHI("ETHI", R.drawable.pictogram_sustainability_leaders),
    NDQ("NDQ", R.drawable.pictogram_tech_savvy),
    GRNV("GRNV", R.drawable.pictogram_aussie_sustainability),
    CRED("CRED", R.drawable.pictogram_aussie_corporate_bonds),
    DHHF("DHHF", R.drawable.pictogram_diversified_equities)
}
