/*
 * Marker type for containers; since each is a ChildItem, a container can sit inside another
 * container's children.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.container

import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem

interface Container : ChildItem
