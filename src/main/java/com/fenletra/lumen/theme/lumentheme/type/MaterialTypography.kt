package com.fenletra.lumen.theme.lumentheme.type

import androidx.compose.material3.Typography
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.textstyle.headingPrimaryStyle

/**
 * Material 3 typography mapped onto the Lumen text styles.
 */
val material3Typography = Typography(

    headlineMedium = headingPrimaryStyle,
    titleLarge = bodyBoldStyle,
    bodyLarge = bodyStyle,
    bodyMedium = bodyStyle,
    bodySmall = bodyStyle,
    labelLarge = bodyStyle,
    labelMedium = captionStyle,
)
