// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): file paths.
package com.oxgrass.arch.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** File paths; getRootFolder() / rootFolder come from [FileFolders]. */
object MyFileUtils : FileFolders() {
    /**
     * The file path of a picked [uri]: a file uri's path, else the media store's data column, else a
     * copy of the content in the cache dir; "" when it cannot be read.
     */
    @JvmStatic
    fun getRealPathFromURI(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val col = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (col >= 0 && it.moveToFirst() && !it.getString(col).isNullOrEmpty()) return it.getString(col)
            }
        } catch (e: Exception) {
            loge("query $uri: $e")
        }
        return try {
            val copy = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
            context.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: return ""
            copy.absolutePath
        } catch (e: Exception) {
            loge("copy $uri: $e")
            ""
        }
    }
}
