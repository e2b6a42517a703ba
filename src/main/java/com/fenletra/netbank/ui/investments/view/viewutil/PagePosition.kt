package com.fenletra.netbank.ui.investments.view.viewutil

/**
 * The location of the page within pager for padding calculation,
 * [FIRST] is responsible for the first page
 * [LAST] is responsible for the last page
 * [OTHER] be shown peek on both sides
 * */
enum class PagePosition { FIRST_SINGLE, FIRST, LAST, OTHER }
