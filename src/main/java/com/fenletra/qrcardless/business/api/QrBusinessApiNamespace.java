/*
 * Has no members, and the private constructor blocks any instance from being created.
 */
package com.fenletra.qrcardless.business.api;

public final class QrBusinessApiNamespace {
    private QrBusinessApiNamespace()
    {

    }
}
