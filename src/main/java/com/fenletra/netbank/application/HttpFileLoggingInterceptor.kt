/*
 * Writes a copy of each HTTP response body to a JSON file in the app's files directory, in folders
 * named from the request path and method. The request proceeds first. Then the file path is built,
 * the whole body is buffered, and a clone of that buffer is written to disk, which leaves the
 * original bytes for the caller to read.
 */
package com.fenletra.netbank.application

import android.app.Application
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.Response

class HttpFileLoggingInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        createFile(application, originalRequest.url.toUrl().path, originalRequest.method)
            .let { file ->
                response.body?.run {
                    val source = source()
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    toFile(source.buffer.clone().inputStream(), file)
                }
            }

        return response
    }

    private fun createFile(application: Application, path: String, method: String): File {
        val fileName: String

        if (path.contains("Neon")) {
            fileName =
                path.split("/".toRegex()).filter { it.contains("ESD.") }[0] + '.' + path.substring(
                    path.lastIndexOf("/") + 1
                ) + ".json"
        } else {
            // For example, the path "/api/v1/accounts.list" loses its leading slash, has slashes
            // and dots turned into underscores, and becomes "api_v1_accounts_list.json".
            fileName = "${
                path
                    .substring(1)
                    .replace("/", "_").replace(".", "_")
            }.json"
        }

        val directory = File("${application.applicationContext.filesDir}$path/$method/")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        return File("$directory/$fileName")
    }

    @Throws(FileNotFoundException::class)
    private fun toFile(input: InputStream, file: File) = input.use { i ->
        file.outputStream().use { o ->
            i.copyTo(o)
        }
    }
}
