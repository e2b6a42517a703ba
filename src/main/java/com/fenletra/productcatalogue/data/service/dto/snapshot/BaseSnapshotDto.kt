package com.fenletra.productcatalogue.data.service.dto.snapshot

/**
 * Marker interface for classes that can be found in the snapshot.
 */
interface BaseSnapshotDto
