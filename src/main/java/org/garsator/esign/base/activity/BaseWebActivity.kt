/*
 * Hosts a WebView that loads the URL passed in the launching intent's extras, and connects the
 * page to Android for camera and microphone grants, file picking, downloads, tel: links, and title
 * and progress updates. setupWebView installs the Chrome and view clients that receive these page
 * events. A request that needs a runtime permission or another activity is parked in a field
 * (permissionRequest with permissionResources, pendingDownload, fileCallback). The matching
 * launcher callback then clears that field before acting on it, and onPageStarted and onDestroy
 * answer anything left over. Subclasses hook in through getMediaResources,
 * shouldOverrideCustomUrl, onPageLoaded and onPageError.
 */
package org.garsator.esign.base.activity

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.common.ToastUtil
import app.common.UniqueFileNamer
import org.garsator.esign.view.TitleBarBuilder
import app.ui.common.configureWebSettings
import org.garsator.esign.databinding.ActivityWebViewBinding
import org.garsator.esign.util.BlobDownloader
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.pub.WebViewModel

/**
 * The binding type must be ActivityWebViewBinding or a subclass, because the code reaches its
 * webView and progressBar directly.
 */
open class BaseWebActivity<VM : WebViewModel, DB: ActivityWebViewBinding> : BaseActivity<VM, DB>() {

    /**
     * The WebView media request waiting on the runtime permission dialog; permissionResources
     * holds the filtered resources that will be granted if every permission comes back true.
     */
    private var permissionRequest: PermissionRequest? = null
    private var permissionResources: Array<String> = emptyArray()
    /**
     * True while a media permission dialog is in flight; onPermissionRequest denies any new page
     * request during that time, so at most one request is parked.
     */
    private var waitingForPermission = false

    /**
     * Download parked while WRITE_EXTERNAL_STORAGE is being requested; while it is non-null,
     * handleDownload drops further downloads instead of launching a second dialog.
     */
    private var pendingDownload: PendingDownload? = null

    /**
     * Filled from the "url" and "title" extras in initView; each stays empty when its extra is
     * absent.
     */
    private var url: String = ""
    private var title: String = ""

    /**
     * Keeps the DownloadListener arguments needed to rebuild the download once the storage result
     * arrives; contentLength is not carried over.
     */
    data class PendingDownload(
        val url: String,
        val userAgent: String?,
        val contentDisposition: String?,
        val mimeType: String?,
    )

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; the same applies to the other two launchers.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        onMediaPermissionResult(grants)
    }

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val pending = pendingDownload
        // Cleared before acting so a later handleDownload can park a new download whatever the
        // outcome.
        pendingDownload = null
        if (granted && pending != null) {
            startDownload(pending)
        }else{
            // The toast appears only on denial; a grant with nothing pending does nothing.
            if (!granted) {
                // Download requested but storage not granted
                ToastUtil.showShortToast("未获得存储权限，无法保存下载文件")
            }
        }
    }

    /**
     * 返回允许授予的媒体资源类型，子类可重写。
     * 默认仅包含视频采集。
     */
    open fun getMediaResources(): Set<String> = setOf(
        PermissionRequest.RESOURCE_VIDEO_CAPTURE,
    )

    /**
     * Copies and resets both parked fields first, so the activity is ready for the next page
     * request whatever the outcome. It grants only when every entry in the map is true and the
     * activity is still alive; for example, {CAMERA=true, RECORD_AUDIO=false} denies the request
     * and shows the microphone message. Because the microphone check comes first, only the
     * microphone message appears when both permissions are refused.
     */
    private fun onMediaPermissionResult(grants: Map<String, Boolean>) {
        waitingForPermission = false
        val request = permissionRequest
        val resources = permissionResources
        permissionRequest = null
        permissionResources = emptyArray()

        // The request may already have been cleared by onPermissionRequestCanceled, onPageStarted
        // or onDestroy, in which case the result is dropped.
        if (request == null) return

        val allGranted = grants.values.all { it }
        if (allGranted && !isFinishing && !isDestroyed) {
            // Grants the WebView resource names saved at request time, not the Android permission
            // names held in the map.
            request.grant(resources)
        } else {
            request.deny()
            // 根据哪些权限被拒绝给出具体提示
            if (grants.containsKey(Manifest.permission.RECORD_AUDIO) && grants[Manifest.permission.RECORD_AUDIO] != true) {
                ToastUtil.showShortToast("未获得麦克风权限，无法使用录音功能")
            } else if (grants.containsKey(Manifest.permission.CAMERA) && grants[Manifest.permission.CAMERA] != true) {
                ToastUtil.showShortToast("未获得相机权限，无法使用摄像头")
            }
        }
    }

    /**
     * The callback is taken and cleared before any branch, so each chooser callback is answered
     * once; null tells the WebView the pick produced no files.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = fileCallback
        fileCallback = null
        // Null when onDestroy or a newer chooser already answered it.
        if (callback == null) return@registerForActivityResult

        if (result.resultCode != Activity.RESULT_OK) {
            callback.onReceiveValue(null)
            return@registerForActivityResult
        }

        // An intent without clipData or data yields an empty list, which is reported as null
        // rather than as an empty array.
        val uris = getUrisFromIntent(result.data)
        if (uris.isEmpty()) {
            callback.onReceiveValue(null)
        } else {
            callback.onReceiveValue(uris.toTypedArray())
        }
    }

    /**
     * url and title must be read before setupWebView, because setupWebView ends with loadUrl(url);
     * the title from the extras shows at once and is later replaced by a non-empty page title in
     * onReceivedTitle.
     */
    override fun initView() {
        intent.extras?.let {
            url = it.getString("url") ?: ""
            title = it.getString("title") ?: ""
        }
        if (title.isNotEmpty()) {
            getTitleBar()?.setTitleText(title)
        }
        setupWebView()
    }

    override fun loadData() {

    }

    /**
     * Blob URLs bypass the file-name and DownloadManager path because that system service fetches
     * the URL itself; they go to BlobDownloader together with this activity's WebView.
     */
    private fun startDownload(pending: PendingDownload) {
        // blob: URL 不能直接交给 DownloadManager，改由 BlobDownloader 处理。
        if (pending.url.startsWith("blob:")) {
            BlobDownloader(this, getDataBinding().webView)
                .download(pending.url, pending.contentDisposition, pending.mimeType)
            return
        }

        try {
            // guessFileName combines the URL, the Content-Disposition header and the MIME type.
            // The sanitizing step below turns "a/b.pdf." into "a_b.pdf", and a name made only of
            // dots into "download".
            val rawFileName = URLUtil.guessFileName(
                pending.url,
                pending.contentDisposition,
                pending.mimeType
            )
            // 去掉路径分隔符与控制字符，避免路径穿越
            val fileName = rawFileName
                .replace(Regex("[\\\\/\\p{Cntrl}]"), "_")
                .trimEnd('.')
                .ifBlank { "download" }
            // 取得不重名的文件名后再加入下载队列
            UniqueFileNamer.resolveUniqueName(this, fileName) { uniqueName ->
                val request = DownloadManager.Request(Uri.parse(pending.url)).apply {
                    // The notification title uses the same resolved unique name as the saved file.
                    setTitle(uniqueName)
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    // Saves under the public Downloads directory, using the name from
                    // UniqueFileNamer.
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uniqueName)
                    val mime = pending.mimeType
                    if (!mime.isNullOrBlank()) {
                        setMimeType(mime)
                    }
                    val userAgent = pending.userAgent
                    if (!userAgent.isNullOrBlank()) {
                        // DownloadManager makes its own HTTP request, so the page's user agent and
                        // the WebView cookies for this URL are copied in to present the same
                        // session the page had.
                        addRequestHeader("User-Agent", userAgent)
                    }
                    val cookie = CookieManager.getInstance().getCookie(pending.url)
                    if (!cookie.isNullOrBlank()) {
                        addRequestHeader("Cookie", cookie)
                    }
                }
                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
            }
            // Shown as soon as resolveUniqueName returns, independently of the enqueue inside its
            // callback.
            ToastUtil.showShortToast("已开始下载，可在通知栏查看进度")
        } catch (e: Exception) {
            // Covers exceptions thrown synchronously while preparing the download.
            ToastUtil.showShortToast("无法开始下载，请稍后重试")
        }
    }

    /**
     * 从 ACTION_OPEN_DOCUMENT 的 Intent 中提取全部选中文件的 URI。
     * 支持多选（clipData）与单选（data）。
     */
    private fun getUrisFromIntent(data: Intent?): List<Uri> {
        // Clip items come first, then data. For example, clipData [a, b] plus data a builds [a, b,
        // a], and distinct() returns [a, b] in first-seen order.
        val result = mutableListOf<Uri>()
        if (data == null) return result
        // 处理多选
        data.clipData?.let { clipData ->
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                result.add(uri)
            }
        }
        // 处理单选
        data.data?.let { uri ->
            result.add(uri)
        }
        // clipData 与 data 可能包含同一个 URI，去重
        return result.distinct()
    }

    /**
     * Answers any parked WebView permission request and file callback before the activity goes
     * away, so the page is not left waiting on them; super runs last.
     */
    override fun onDestroy() {
        // 先拒绝未完成的 WebView 权限请求
        permissionRequest?.deny()
        permissionRequest = null
        permissionResources = emptyArray()

        // 先拒绝未完成的文件选择回调，再置 null
        fileCallback?.onReceiveValue(null)
        fileCallback = null
        super.onDestroy()
    }

    /**
     * Set in onShowFileChooser, and answered once by fileChooserLauncher, by a newer chooser call,
     * by a failed launch, or by onDestroy.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private fun setupWebView() {
        // Both clients are installed before loadUrl at the end of this method, so events from the
        // first page reach them.
        getDataBinding().webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // All the parked-request fields are read and written only inside runOnUiThread,
                // the same thread the launcher callbacks use.
                runOnUiThread {
                    val activity = this@BaseWebActivity

                    val requestedResources = request.resources
                    val permissions = mutableListOf<String>()

                    // 筛选在请求中且属于授权白名单中的资源
                    val validResources = requestedResources.filter { resource ->
                        activity.getMediaResources().contains(resource)
                    }

                    if (activity.isFinishing || activity.isDestroyed) {
                        request.deny()
                        return@runOnUiThread
                    }

                    if (activity.waitingForPermission) {
                        request.deny()
                        return@runOnUiThread
                    }

                    // All or nothing: with the default getMediaResources, a page asking for video
                    // and audio keeps 1 of its 2 resources, the sizes differ, and the whole
                    // request is denied.
                    if (validResources.isEmpty() || validResources.size != requestedResources.size) {
                        request.deny()
                        return@runOnUiThread
                    }

                    // Maps each allowed WebView resource to the Android runtime permission it
                    // needs.
                    if (validResources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        permissions.add(Manifest.permission.CAMERA)
                    }

                    if (validResources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        permissions.add(Manifest.permission.RECORD_AUDIO)
                    }

                    // 权限已全部授予，直接授权 WebView 请求
                    val missingPermissions = permissions.filter {
                        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
                    }
                    // When nothing is missing, the request is granted at once and no dialog
                    // appears.
                    if (missingPermissions.isEmpty()) {
                        request.grant(validResources.toTypedArray())
                        return@runOnUiThread
                    }

                    // Parked before the launch so onMediaPermissionResult can find it;
                    // waitingForPermission blocks other requests until the result arrives.
                    activity.permissionRequest = request
                    activity.permissionResources = validResources.toTypedArray()
                    activity.waitingForPermission = true

                    try {
                        // If the launch throws, the parked state is rolled back and the page gets
                        // an immediate denial.
                        activity.permissionLauncher.launch(missingPermissions.toTypedArray())
                    } catch (e: Exception) {
                        activity.permissionRequest = null
                        activity.permissionResources = emptyArray()
                        activity.waitingForPermission = false
                        request.deny()
                        ToastUtil.showShortToast("无法申请媒体权限，请重试")
                    }
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                runOnUiThread {
                    val activity = this@BaseWebActivity
                    // 若待处理请求已变为 null 或已是其它请求，忽略旧回调
                    if (activity.permissionRequest == request) {
                        activity.permissionRequest = null
                        activity.permissionResources = emptyArray()
                    }
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Drives the progress bar, which updateProgress hides once progress reaches 100.
                updateProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Null or empty page titles leave the current title bar text unchanged.
                if (!title.isNullOrEmpty()) {
                    getTitleBar()?.setTitleText(title)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?,
            ): Boolean {
                // Returning false with no callback leaves the chooser to the WebView; every other
                // path returns true, which commits this code to answering the callback.
                if (callback == null) return false

                // 取消上一个未完成的回调
                fileCallback?.onReceiveValue(null)
                fileCallback = callback

                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // Any file type can be opened; multiple selection is allowed only when params
                    // asks for MODE_OPEN_MULTIPLE, and null params means single selection.
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        params?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                    )
                }

                try {
                    fileChooserLauncher.launch(intent)
                } catch (e: Exception) {
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                    ToastUtil.showShortToast("无法打开文件选择器")
                }
                return true
            }
        }
        getDataBinding().webView.webViewClient = object : WebViewClient() {
            // The deprecated overloads hold the logic and the newer WebResourceRequest overloads
            // forward to them, so both API paths behave alike.
            @Deprecated("Deprecated in Java")
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = null

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return handleUrl(url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? = shouldInterceptRequest(view, request.url.toString())

            // A null request becomes an empty string, which no branch of handleUrl matches, so it
            // reaches shouldOverrideCustomUrl.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean = handleUrl(request?.url?.toString() ?: "")

            // Returning true stops the WebView from loading the URL. A tel: link is always
            // consumed, even when no app can handle it, because ActivityNotFoundException is
            // swallowed; every other URL is decided by shouldOverrideCustomUrl.
            private fun handleUrl(url: String): Boolean {
                // 先处理通用协议（tel），再委托给子类处理业务相关的自定义 URL
                if (url.startsWith("tel:")) {
                    val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(mIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return shouldOverrideCustomUrl(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Skips the script and the subclass hook once the activity is destroyed.
                if (isDestroyed) return
                // BlobDownloader's script is injected after every finished page load, before
                // onPageLoaded runs.
                view?.let { BlobDownloader.injectScript(it) }
                onPageLoaded()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // 新页面加载时取消上一页遗留的权限请求
                permissionRequest?.deny()
                permissionRequest = null
                permissionResources = emptyArray()
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures reach onPageError; failed subresources such as images
                // or scripts are ignored.
                if (isDestroyed || request?.isForMainFrame != true) return
                onPageError()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // 证书校验失败时终止加载
                handler.cancel()
            }
        }
        val webView = getDataBinding().webView
        // Settings are applied before the download listener and loadUrl, so the first load already
        // uses them.
        webView.configureWebSettings()
        getDataBinding().webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            handleDownload(url, userAgent, contentDisposition, mimetype, contentLength)
        }
        getDataBinding().webView.loadUrl(url)

    }

    /** 页面加载完成，供子类扩展 */
    open fun onPageLoaded() {}

    /** 页面加载失败，供子类处理错误时的 UI 状态 */
    open fun onPageError() {}

    /**
     * 处理 WebView 客户端自定义 URL。
     *
     * 默认返回 false（WebView 继续加载）。封装方应重写此方法，
     * 据需过滤第三方协议或拦截特定导航。
     *
     */
    open fun shouldOverrideCustomUrl(url: String): Boolean = false

    private fun handleDownload(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Only http and https URLs (as judged by isNetworkUrl) and blob: URLs are accepted;
        // anything else gets a toast and is dropped.
        if (!URLUtil.isNetworkUrl(url) && !url.startsWith("blob:")) {
            ToastUtil.showShortToast("暂不支持此类型的下载链接")
            return
        }

        val pending = PendingDownload(
            url = url,
            userAgent = userAgent,
            contentDisposition = contentDisposition,
            mimeType = mimetype,
        )

        // Android 10+ 使用作用域存储，无需 WRITE_EXTERNAL_STORAGE，
        // 仅 Android 10 以下需要在应用内显式申请存储权限。
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (pendingDownload == null) {
                pendingDownload = pending
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            return
        }

        startDownload(pending)
    }

    override fun createTitleBar(): GXTitleBar {
        // Gives this activity a title bar built by TitleBarBuilder, which initView and
        // onReceivedTitle later retitle.
        return TitleBarBuilder(this).build()
    }

    private fun updateProgress(progress: Int) {
        // The bar is made visible on every update, so a new page load brings it back after it was
        // hidden.
        getDataBinding().progressBar.visibility = View.VISIBLE
        getDataBinding().progressBar.progress = progress
        // Values from 0 to 99 keep the bar shown; 100 hides it.
        if (progress > 99) {
            getDataBinding().progressBar.visibility = View.GONE
        }
    }

}
