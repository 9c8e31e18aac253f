package app.common

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object UniqueFileNamer {

    /**
     * Resolves a unique file name within the public Downloads directory.
     *
     * 1. Scans the physical Downloads folder directory listing
     * 2. On API 29+, queries MediaStore for Downloads entries
     * 3. Queries [DownloadManager] for known downloads
     * 4. If [requestedName] conflicts, appends " (N)" before the extension until unique
     * 5. Executes [create] with the unique name inside the synchronized block
     *
     * @param context  Any context
     * @param requestedName  The desired file name, e.g. "contract.pdf"
     * @param create  A lambda that receives the resolved unique name and returns the created resource
     * @return The result of [create]
     */
    @Synchronized
    fun <T> resolveUniqueName(context: Context, requestedName: String, create: (String) -> T): T {
        val usedNames = mutableSetOf<String>()

        // --- 1. Scan the physical Downloads directory ---
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // list() returns null when the directory is missing or unreadable, and this source is then
        // skipped.
        downloadsDir.list()?.let { usedNames.addAll(it) }

        // --- 2. Query MediaStore on API 29+ ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.Downloads.DISPLAY_NAME)
            context.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Index 0 is DISPLAY_NAME because the projection holds only that column.
                    val name = cursor.getString(0)
                    if (name != null) {
                        usedNames.add(name)
                    }
                }
            }
        }

        // --- 3. Check DownloadManager for known downloads ---
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        // A Query with no filter returns every download this app can see.
        val cursor = downloadManager.query(query)
        cursor?.use {
            val titleIndex = it.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)
            while (it.moveToNext()) {
                val title = it.getString(titleIndex)
                if (title != null) {
                    usedNames.add(title)
                }
            }
        }

        // --- 4. Find a unique name ---
        var uniqueName = requestedName
        val lastDot = requestedName.lastIndexOf('.')
        // A dot at index 0 is not treated as an extension, so ".nomedia" becomes ".nomedia (1)"
        // rather than " (1).nomedia".
        val base = if (lastDot > 0) requestedName.take(lastDot) else requestedName
        val extension = if (lastDot > 0) requestedName.substring(lastDot) else ""
        var count = 1

        // The direct existence check also catches files that none of the three listings reported.
        while (usedNames.contains(uniqueName) || File(downloadsDir, uniqueName).exists()) {
            // Each try is rebuilt from the base, so "contract.pdf" becomes "contract (1).pdf",
            // then "contract (2).pdf", never "contract (1) (2).pdf".
            uniqueName = "${base} (${count})${extension}"
            count++
        }

        // --- 5. Execute creation with the resolved unique name ---
        return create(uniqueName)
    }
}
