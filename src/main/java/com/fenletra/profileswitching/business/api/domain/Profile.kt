/*
 * Sealed ProfileState subtype: each profile fixes its type at construction and supplies an id and
 * name.
 */
package com.fenletra.profileswitching.business.api.domain

sealed class Profile constructor(val type: ProfileType) : ProfileState() {
    abstract val id: String
    abstract val name: String
}
