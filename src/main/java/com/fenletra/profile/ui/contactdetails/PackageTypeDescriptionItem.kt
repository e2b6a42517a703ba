package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.business.PackageAddressContent

/**
 * A package type description item.
 */
@Composable
internal fun LazyItemScope.PackageTypeDescriptionItem(
    packageContent: PackageAddressContent?,
) = TextHeadingPrimary(
    modifier = Modifier
        .padding(horizontal = LumenTheme.dimensions.spacing200),
    text = packageContent?.packageTypeDescription ?: "",
)
