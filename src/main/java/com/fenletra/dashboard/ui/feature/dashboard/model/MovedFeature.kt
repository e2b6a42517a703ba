/*
 * Holds three integer values for one moved feature: title, subtitle and animation.
 */
package com.fenletra.dashboard.ui.feature.dashboard.model

data class MovedFeature(val title: Int, val subTitle: Int, val animation: Int)
