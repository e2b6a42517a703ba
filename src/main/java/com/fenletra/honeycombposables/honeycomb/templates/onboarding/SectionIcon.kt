package com.fenletra.honeycombposables.honeycomb.templates.onboarding

import androidx.annotation.DrawableRes

/**
 * An interface to define a pictogram icon.
 */
sealed interface SectionIcon {
    /**
     * The pictogram icon referred by drawable resource id.
     *
     * @param id [Int] The drawable resource id of the pictogram.
     */
    class PictogramWithId(@DrawableRes val id: Int) : SectionIcon

    /**
     * The pictogram icon referred by resource file name.
     *
     * The drawable resource file has to be located in assets/lottie/ directory.
     * LottieComposable expects lottie drawable file name with following pattern
     * [COLOR]#pictogram-[NAME].json (e.g: BRxks#pictogram-Check.json, TCmtd#pictogram-Error.json)
     * However selecting color filter (retrieving from COLOR resource file) is not handled.
     *
     * @param name [String] The name of the pictogram with the desired color resource identifier initially.
     */
    class PictogramWithName(val name: String) : SectionIcon
}
