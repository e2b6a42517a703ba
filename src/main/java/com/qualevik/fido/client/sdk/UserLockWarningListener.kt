package com.qualevik.fido.client.sdk

/**
 * Interface for responding to the warning the user is about to be locked.
 *
 */
interface UserLockWarningListener {

    /**
     * Called when the user is about to be locked out.
     *
     */
    fun userLockWarning()

}
