package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent the component.
 *
 * @property sectionList the section list to be used in this component if any
 * @property body body composable to be used in this component if any
 * @property divider divider composable to be used in this component if any
 */
data class Component(
    val sectionList: SectionList? = null,
    val body: Body? = null,
    val divider: Divider? = null,
)
