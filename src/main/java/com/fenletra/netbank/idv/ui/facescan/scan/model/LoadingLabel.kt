/*
 * Enum with two constants, SAVING and DEFAULT, for selecting a loading label.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.model

enum class LoadingLabel {
    SAVING, DEFAULT
}
