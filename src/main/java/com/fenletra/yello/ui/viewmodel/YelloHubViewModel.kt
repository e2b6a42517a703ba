package com.fenletra.yello.ui.viewmodel

// Constants

private const val TAB = "tab"
