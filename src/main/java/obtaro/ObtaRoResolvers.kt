/*
 * Keeps the supplied resolvers and uses the storage manager to create a cache from class
 * descriptors to nullable simple types.
 */
package obtaro

import descriptors.ClassDescriptor

import storage.StorageManager

import types.SimpleType

class ObtaRoResolvers(storageManager: StorageManager, obtaRoResolvers: Iterable<Any>) : SamConversionResolver {
    private val obtaRoResolvers = obtaRoResolvers
    private val cache = storageManager.createCache<ClassDescriptor, SimpleType?>()
}
