/*
 * Saves the content of a blob URL shown in a WebView into the device's Downloads collection.
 * download launches a coroutine on the activity's lifecycle scope: a script stores per-download
 * state under a random window key, loadMetadata polls that state for size, type and name, then a
 * pending MediaStore entry (API 29+) or a file in the public Downloads directory is created. The
 * blob is then read slice by slice as base64 through readChunk and written on the IO dispatcher,
 * and a finally block removes the window state and deletes the partial target unless publishing
 * finished. Object URLs can only be read after the page revokes them if captureScript was injected
 * before the page created them.
 */
package org.garsator.esign.util

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.ToastUtil
import app.common.UniqueFileNamer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID

class BlobDownloader(private val activity: AppCompatActivity, private val webView: WebView) {
    /**
     * Returns at once. The outcome reaches the user only as a toast, plus a log entry on failure.
     * contentDisposition and fallbackMimeType are used only when the page supplies no name or
     * type.
     */
    fun download(url: String, contentDisposition: String?, fallbackMimeType: String?) {
        activity.lifecycleScope.launch {
            // These hold the target so that finally can clean it up. completed turns true only
            // after the stream is closed and the entry is published or scanned.
            var uri: Uri? = null
            var file: File? = null
            var output: OutputStream? = null
            var completed = false
            // A random key such as "__gxBlob_" plus 32 hex digits, quoted as a JS string literal,
            // so that simultaneous downloads keep separate page state.
            val id = JSONObject.quote("__gxBlob_" + UUID.randomUUID().toString().replace("-", ""))
            try {
                ToastUtil.showShortToast("正在保存文件")
                // The blob recorded by captureScript is preferred, because fetching a revoked
                // object URL fails. The download attribute of a matching a[download] link
                // overrides the recorded name.
                evaluate(
                    """
                    (function(){
                      var s = window[$id] = {};
                      var entry = window.__gxBlobCapture && window.__gxBlobCapture[${JSONObject.quote(url)}];
                      function ready(b){
                        s.blob=b; s.size=b.size; s.type=b.type; s.ready=true;
                        s.name=entry && entry.name;
                        var links=document.querySelectorAll('a[download]');
                        for(var i=0;i<links.length;i++) if(links[i].href===${JSONObject.quote(url)}) {s.name=links[i].download;break;}
                      }
                      if(entry && entry.blob) {ready(entry.blob);return;}
                      fetch(${JSONObject.quote(url)}).then(function(r){return r.blob();}).then(ready)
                        .catch(function(e){s.error=true;s.reason=String(e && e.message || e);});
                    })()
                """.trimIndent()
                )
                // The whole metadata polling is limited to 60 s. A timeout lands in the
                // TimeoutCancellationException handler.
                val metadata = withTimeout(60000L) { loadMetadata(id) }
                // The type comes from the blob's type, then the fallback, then
                // application/octet-stream.
                val mimeType =
                    metadata.optString("type").ifBlank { fallbackMimeType ?: "application/octet-stream" }
                val name = metadata.optString("name").ifBlank {
                    URLUtil.guessFileName(
                        "download",
                        contentDisposition,
                        mimeType
                    )
                }
                // Backslashes, slashes and control characters become underscores, and outer dots
                // are trimmed. The result is capped at 180 chars, for example "../a/b.pdf" ->
                // ".._a_b.pdf" -> "_a_b.pdf". An empty result becomes "download".
                val displayName = name.replace(Regex("[\\\\/\\p{Cntrl}]"), "_")
                    .trim('.')
                    .take(180)
                    .ifBlank { "download" }
                // Unlike the optional name and type, a missing size throws and is reported as a
                // failure.
                val size = metadata.getLong("size")
                withContext(Dispatchers.IO) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        // The lambda receives each candidate name and must create the pending
                        // entry for it.
                        val createdUri = UniqueFileNamer
                            .resolveUniqueName(
                                activity,
                                displayName
                            ) { name ->
                                createDownloadUri(
                                    activity,
                                    mimeType,
                                    name
                                )
                            }
                        // The uri is recorded before the stream is opened, so that a failed open
                        // still lets finally delete the entry.
                        uri = createdUri
                        output = activity.contentResolver.openOutputStream(createdUri)
                            ?: throw IllegalStateException("Cannot open download")
                    } else {
                        val downloadDir = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        // This throws IllegalStateException, handled by the generic catch, when
                        // the directory neither exists nor can be created.
                        if (!(downloadDir.isDirectory || downloadDir.mkdirs())) check(false)
                        val downloadFile = UniqueFileNamer
                            .resolveUniqueName(
                                activity,
                                displayName
                            ) { name -> createDownloadFile(downloadDir, name) }
                        // The file is recorded before the stream is opened, for the same cleanup
                        // reason as uri.
                        file = downloadFile
                        output = FileOutputStream(downloadFile)
                    }
                }
                // The blob is copied in base64 slices of 192 KiB.
                var offset = 0L
                // A size of 0 skips the loop and leaves an empty file. For example, a size of
                // 500000 gives the slices 0-196608, 196608-393216 and 393216-500000.
                while (offset < size) {
                    val end = minOf(offset + 196608, size)
                    // chunk and error are reset before each read, so readChunk cannot return the
                    // previous slice. split(',')[1] drops the data-URL header and keeps only the
                    // base64.
                    evaluate(
                        """
                        (function(){var s=window[$id];s.chunk=null;s.error=false;
                          var r=new FileReader();
                          r.onload=function(){s.chunk=r.result.split(',')[1];};
                          r.onerror=function(){s.error=true;};
                          r.readAsDataURL(s.blob.slice($offset,$end));
                        })()
                    """.trimIndent()
                    )
                    // Each slice gets its own 30 s limit.
                    val chunk = withTimeout(30000L) { readChunk(id) }
                    withContext(Dispatchers.IO) {
                        val bytes = Base64.decode(chunk, 0)
                        // A decoded slice shorter or longer than requested aborts the download
                        // instead of writing a corrupt file.
                        check(bytes.size.toLong() == end - offset) { "Blob chunk size mismatch" }
                        output!!.write(bytes)
                    }
                    offset = end
                }
                withContext(Dispatchers.IO) {
                    // The stream is closed before publishing so the data is complete. Setting it
                    // to null stops finally from closing it again.
                    output?.close()
                    output = null
                    if (Build.VERSION.SDK_INT >= 29) {
                        val values = ContentValues()
                        // Clearing is_pending makes the entry visible to other apps.
                        values.put("is_pending", 0)
                        val updated = activity.contentResolver.update(uri!!, values, null, null)
                        check(updated > 0)
                    } else {
                        MediaScannerConnection.scanFile(
                            activity, arrayOf<String>(
                                file!!.absolutePath
                            ), arrayOf<String>(mimeType), null
                        )
                    }
                    // This is set only after every step above succeeded, so any earlier exception
                    // leaves the target to be deleted.
                    completed = true
                }
                ToastUtil.showShortToast("文件已保存到下载目录")
            } catch (ignored: TimeoutCancellationException) {
                ToastUtil.showShortToast("文件读取超时，请重新下载")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("BlobDownloader", "Blob download failed", e)
                ToastUtil.showShortToast("文件保存失败，请重新下载")
            } finally {
                // The script is skipped once the activity is destroyed.
                if (!activity.isDestroyed) {
                    webView.evaluateJavascript("delete window[$id]", null)
                }
                // NonCancellable lets the cleanup suspend and finish even after the lifecycle
                // scope was cancelled.
                withContext(NonCancellable + Dispatchers.IO) {
                    runCatching {
                        output?.close()
                    }
                    if (!completed) {
                        // This removes the pending or partly written entry; a failed delete is
                        // ignored.
                        uri?.let {
                            runCatching {
                                activity.contentResolver.delete(
                                    it,
                                    null,
                                    null
                                )
                            }
                        }
                        file?.delete()
                    }
                }
            }
        }
    }

    /**
     * Suspends until the WebView's callback fires. ScriptResultCallback turns the JSON-encoded
     * result into plain text, so string results arrive unquoted and undefined becomes "null".
     */
    private suspend fun evaluate(script: String): String {
        return suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(
                script,
                ScriptResultCallback(continuation, this)
            )
        }
    }

    /**
     * Polls every 100 ms. A missing window state, as after the page navigates away, yields
     * error:true, so both that and a failed fetch throw with the reason.
     */
    private suspend fun loadMetadata(id: String): JSONObject {
        while (true) {
            val state = JSONObject(
                evaluate(
                    "JSON.stringify(window[$id] ? {ready:window[$id].ready,error:window[$id].error,reason:window[$id].reason,size:window[$id].size,type:window[$id].type,name:window[$id].name} : {error:true,reason:'Download page changed'})"
                )
            )
            check(!state.optBoolean("error")) { "Blob read failed: ${state.optString("reason")}" }
            if (state.optBoolean("ready")) return state
            delay(100)
        }
    }

    /**
     * Polls every 30 ms until the FileReader stores a chunk. "null" means it is not ready yet, and
     * a set error flag or missing state throws.
     */
    private suspend fun readChunk(id: String): String {
        var ready = evaluate("Boolean(window[$id] && !window[$id].error)")
        while (true) {
            check(ready == "true") { "Blob chunk read failed or download page changed" }
            val chunk = evaluate("window[$id].chunk")
            if (chunk != "null") return chunk
            delay(30)
            ready = evaluate("Boolean(window[$id] && !window[$id].error)")
        }
    }

    /**
     * is_pending 1 keeps the entry hidden until download clears it after the last byte is written.
     */
    private fun createDownloadUri(activity: Context, mimeType: String, name: String): Uri {
        val resolver = activity.contentResolver
        val values = ContentValues()
        values.put("_display_name", name)
        values.put("mime_type", mimeType)
        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
        values.put("is_pending", 1)
        return resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("Cannot create download")
    }

    /**
     * createNewFile returns false for an existing name, so the check throws and the lambda caller
     * sees the name as taken.
     */
    private fun createDownloadFile(directory: File, name: String): File {
        val file = File(directory, name)
        check(file.createNewFile()) { "Download file already exists" }
        return file
    }

    /**
     * The revoke hook keeps each entry for 60 s after revocation. Click hooks record the anchor's
     * download attribute as the name.
     */
    companion object {
        // Keeps blobs passed to URL.createObjectURL so they can still be read after the page revokes them.
        val captureScript: String = """
                (function(){
                  if(window.__gxBlobCapture) return;
                  var entries = Object.create(null);
                  window.__gxBlobCapture = entries;
                  var create = URL.createObjectURL;
                  var revoke = URL.revokeObjectURL;
                  URL.createObjectURL = function(blob){
                    var url = create.call(URL, blob);
                    if(blob instanceof Blob) entries[url] = {blob:blob};
                    return url;
                  };
                  URL.revokeObjectURL = function(url){
                    var entry = entries[url];
                    if(entry) setTimeout(function(){if(entries[url]===entry) delete entries[url];}, 60000);
                    return revoke.call(URL, url);
                  };
                  function remember(a){
                    if(a && entries[a.href]) entries[a.href].name = a.download || '';
                  }
                  document.addEventListener('click', function(e){
                    remember(e.target && e.target.closest && e.target.closest('a'));
                  }, true);
                  var click = HTMLAnchorElement.prototype.click;
                  HTMLAnchorElement.prototype.click = function(){remember(this);return click.call(this);};
                })();
                """.trimIndent()

        /**
         * Repeated injection does nothing, because the script returns when __gxBlobCapture already
         * exists. Only object URLs created after injection are recorded.
         */
        fun injectScript(webView: WebView) {
            webView.evaluateJavascript(
                captureScript,
                null
            )
        }
    }
}
