/*
 * Keeps app link mappings as a JSON file in the app's private files directory. The file is seeded
 * by copying the bundled asset of the same name, or written from Gson-serialized API data. The
 * last cache time is kept separately in key-value storage and reads as 0 when it was never set.
 */
package com.fenletra.deeplink.data.applinkmap

import android.content.Context
import com.fenletra.deeplink.data.service.applinkmap.AppLinkMapService
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import timber.log.Timber
import java.io.File
import java.io.InputStreamReader

internal class AppLinkMapRepositoryImpl(
    private val context: Context,
    private val gson: Gson,
    private val appLinkMapService: AppLinkMapService,
    private val dataStorage: DataStorage
) : AppLinkMapRepository {
    override fun copyMappingFromAssetToCache() {
        // Overwrites any existing cached file with the bundled asset.
        context.resources.assets.open(MAPPING_ASSET_FILE).use { inputStream ->
            context.openFileOutput(MAPPING_ASSET_FILE, Context.MODE_PRIVATE).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    override fun deleteMappingsCache() {
        context.deleteFile(MAPPING_ASSET_FILE)
    }

    override suspend fun fetchMappingsFromApi() = appLinkMapService.getAppLinkMaps().toMappings()

    override fun getLastCachedTimeStamp() =
        dataStorage.get(APP_LINKS_LAST_CACHED_TIMESTAMP_KEY, 0L)

    override fun getMappingsFromCache() =
        try {
            context.openFileInput(MAPPING_ASSET_FILE).use {
                InputStreamReader(it, Charsets.UTF_8).buffered().let { reader ->
                    gson.fromJson(reader, Mappings::class.java)
                }
            }
        } catch (e: Throwable) {
            // Any read or parse failure, including a missing file, is logged and gives empty
            // Mappings (a null domain and an empty list).
            Timber.d(e)
            Mappings()
        }

    override fun isCachePresent() = File(context.filesDir, MAPPING_ASSET_FILE).exists()

    override fun setLastCachedTimeStamp(timeStamp: Long) {
        dataStorage.set(APP_LINKS_LAST_CACHED_TIMESTAMP_KEY, timeStamp)
    }

    override fun storeMappingsToCache(mappings: Mappings) {
        context.openFileOutput(MAPPING_ASSET_FILE, Context.MODE_PRIVATE).use {
            // toByteArray defaults to UTF-8, which matches the charset getMappingsFromCache reads
            // with.
            it.write(gson.toJson(mappings).toByteArray())
        }
    }
}
