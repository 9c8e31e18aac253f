/*
 * Resumes a suspended evaluate call with the JavaScript result decoded from its JSON text.
 */
package org.garsator.esign.util

import android.webkit.ValueCallback
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONTokener
import kotlin.coroutines.resume

internal class ScriptResultCallback(
    private val continuation: CancellableContinuation<String>,
    private val downloader: BlobDownloader
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        if (!continuation.isActive) return
        // Unparseable or null input resumes with "null". After cancellation the result is dropped.
        val parsed = runCatching { JSONTokener(value).nextValue() }.getOrNull()
        continuation.resume(parsed?.toString() ?: "null")
    }
}
