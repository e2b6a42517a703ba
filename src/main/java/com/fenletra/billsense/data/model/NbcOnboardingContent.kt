/*
 * Carries the text for a four-page onboarding flow, filled by Gson from a JSON object whose keys
 * match each SerializedName value. Every property is a nullable String that defaults to null, so a
 * key missing from the JSON leaves its property null rather than failing the parse. Implementing
 * Serializable lets a whole instance be passed through Java serialization.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NbcOnboardingContent(
    @field:SerializedName("nbcOnboardingPage1Header") val nbcOnboardingPage1Header: String? = null,
    @field:SerializedName("nbcOnboardingPage1Description") val nbcOnboardingPage1Description: String? = null,
    @field:SerializedName("nbcOnboardingPage2Header") val nbcOnboardingPage2Header: String? = null,
    @field:SerializedName("nbcOnboardingPage2DescriptionOption1") val nbcOnboardingPage2DescriptionOption1: String? = null,
    @field:SerializedName("nbcOnboardingPage2DescriptionOption1Subtext") val nbcOnboardingPage2DescriptionOption1Subtext: String? = null,
    @field:SerializedName("nbcOnboardingPage2DescriptionOption2") val nbcOnboardingPage2DescriptionOption2: String? = null,
    @field:SerializedName("nbcOnboardingPage2DescriptionOption2Subtext") val nbcOnboardingPage2DescriptionOption2Subtext: String? = null,
    @field:SerializedName("nbcOnboardingPage2DescriptionOption3") val nbcOnboardingPage2DescriptionOption3: String? = null,
    @field:SerializedName("nbcOnboardingPage2DescriptionOption3Subtext") val nbcOnboardingPage2DescriptionOption3Subtext: String? = null,
    @field:SerializedName("nbcOnboardingPage2Part2DescriptionOption1") val nbcOnboardingPage2Part2DescriptionOption1: String? = null,
    @field:SerializedName("nbcOnboardingPage2Part2DescriptionOption2") val nbcOnboardingPage2Part2DescriptionOption2: String? = null,
    @field:SerializedName("nbcOnboardingPage2Part2DescriptionOption3") val nbcOnboardingPage2Part2DescriptionOption3: String? = null,
    @field:SerializedName("nbcOnboardingPage2Part2DescriptionOption4") val nbcOnboardingPage2Part2DescriptionOption4: String? = null,
    @field:SerializedName("nbcOnboardingPage3Header") val nbcOnboardingPage3Header: String? = null,
    @field:SerializedName("nbcOnboardingPage3Description") val nbcOnboardingPage3Description: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option1") val nbcOnboardingPage3Option1: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option2") val nbcOnboardingPage3Option2: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option3") val nbcOnboardingPage3Option3: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option3value1") val nbcOnboardingPage3Option3value1: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option3value2") val nbcOnboardingPage3Option3value2: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option3value3") val nbcOnboardingPage3Option3value3: String? = null,
    @field:SerializedName("nbcOnboardingPage3Option3value4") val nbcOnboardingPage3Option3value4: String? = null,
    @field:SerializedName("nbcOnboardingPage4Description") val nbcOnboardingPage4Description: String? = null
) : Serializable
