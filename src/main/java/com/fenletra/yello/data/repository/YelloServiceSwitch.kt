package com.fenletra.yello.data.repository

/**
 * Switch for defining which Yello service to use.
 */
interface YelloServiceSwitch {

    /**
     * Indicates whether the Yello service DHP integration is enabled.
     *
     * @return True if the DHP integration is enabled, false otherwise.
     */
    fun isYelloServiceDhpEnabled(): Boolean
}
