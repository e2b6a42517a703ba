/*
 * Pairs a header kind with an item kind for self-service and LOB sections.
 */
package com.fenletra.contactus.business.model

enum class PLIAItemType {
    SELF_SERVICE_HEADER,
    SELF_SERVICE_TYPE,
    LOB_HEADER,
    LOB_TYPE;
}
