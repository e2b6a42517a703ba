/*
 * One body section: a title, an image reference, and an optional subtitle that defaults to null.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

import com.fenletra.profileswitching.data.repository.business.model.ImageReference

class Section(
    val title: String?,
    val subtitle: String? = null,
    val imageReference: ImageReference?
)
