@file:JvmName("SuggestionTileContentKt")

package com.fenletra.universalsearch.business.models

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 *
 * Iterates through suggestionGroups to gather all available titles
 *
 */
internal fun SuggestionTileContent.getGroupTitles() : ImmutableList<String> = suggestionGroup.map { it.title }.toImmutableList()

/**
 *
 * Evaluates whether SuggestionTileContent has defined suggestion groups
 *
 */
internal fun SuggestionTileContent.hasSuggestionGroups(): Boolean = suggestionGroup.size != 1 || suggestionGroup.first().title.isNotEmpty()
