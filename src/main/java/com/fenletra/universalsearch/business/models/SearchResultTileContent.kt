/*
 * Common abstract parent of the search result tile content types, so they can be handled as one
 * type.
 */
package com.fenletra.universalsearch.business.models

abstract class SearchResultTileContent
