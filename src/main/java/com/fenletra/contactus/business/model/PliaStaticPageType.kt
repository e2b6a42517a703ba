/*
 * Lists the two kinds of static page a caller can choose between.
 */
package com.fenletra.contactus.business.model

enum class PliaStaticPageType {
    STATIC_DATA_TYPE,

    INSURENCE_TYPE
}
