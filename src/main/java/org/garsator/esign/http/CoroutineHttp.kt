/*
 * Sends Retrofit requests from coroutines and turns network and HTTP failures into a parsed
 * HttpResponse subtype instead of an exception. A request block configures a RequestBuilder. post
 * and form build a URL against baseUrl, attach the headers from buildHeaders and call ApiService.
 * They then parse the body with the lazily created ResponseParser. Failed statuses, empty bodies
 * and exceptions other than cancellation go through buildErrorResponse, which builds a JSON header
 * with a code and message. The Retrofit instance and ApiService are built on first use from
 * baseUrl and client and cached in the one shared instance.
 */
package org.garsator.esign.http

import api.ApiService
import org.garsator.esign.http.RequestBuilder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import app.common.UserPrefs
import retrofit2.Retrofit
import app.common.ToastUtil

/**
 * The private constructor means instances come only from the companion's instance accessor.
 */
class CoroutineHttp private constructor() {
    private var parser: ResponseParser? = null

    /** 对外允许修改 baseUrl */
    private lateinit var baseUrl: String

    /** OkHttp 客户端，可替换成自定义实现 */
    private lateinit var client: OkHttpClient

    /**
     * Built lazily by getRetrofit and then reused; calling setBaseUrl or setClient afterwards does
     * not change this cached instance.
     */
    private var retrofit: Retrofit? = null
    private var api: ApiService? = null

    /**
     * Runs during construction, so the lateinit baseUrl and client are set before any getter reads
     * them.
     */
    init {
        setBaseUrl("https://api.example/esign/")
        setClient(HttpClientHolder.getClient())
    }

    /* ---------- 单例 ---------- */
    companion object {
        @Volatile
        private var INSTANCE: CoroutineHttp? = null
        /**
         * Double-checked locking: the volatile field is read without a lock, and only when it is
         * null is it checked again and created inside the lock, so concurrent first calls share
         * one instance.
         */
        val instance: CoroutineHttp
            get() = INSTANCE ?: synchronized(CoroutineHttp::class.java) {
                INSTANCE ?: CoroutineHttp().also { INSTANCE = it }
            }

        /**
         * Renamed on the JVM because the instance property already compiles to a getter named
         * getInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): CoroutineHttp = instance
    }

    /* ---------- 内部暴露接口 ---------- */

    fun <T : HttpResponse> buildErrorResponse(code: String, msg: String, clazz: Class<T>): T {
        // 转义后再拼接，避免破坏 JSON 结构
        val safeCode = code.replace("\\", "\\\\").replace("\"", "\\\"")
        val safeMsg = msg.replace("\\", "\\\\").replace("\"", "\\\"")
        // Example: code 500 and msg a"b give {"header":{"code":"500","msg":"a\"b"}}, which is
        // parsed into clazz like a server reply.
        val jsonFormat = """{"header":{"code":"$safeCode","msg":"$safeMsg"}}"""
        return getParser().parseString(jsonFormat, clazz)
    }

    /* ---------- 下载 ---------- */
    /**
     * 下载文件
     * @param dirPath 保存目录
     * @param fileName 保存文件名
     * @param block 额外请求参数
     * @return 请求结果
     */
    suspend fun download(dirPath: String, fileName: String, block: RequestBuilder.() -> Unit): HttpResponse {
        return try {
            val req = RequestBuilder().apply(block)
            val service = getApi()
            // Passed without prefixing baseUrl, unlike form and post.
            val urlOrPath = req.buildPath()
            val query: Map<String, String> = req.queryMap()

            // 调用 Retrofit 下载接口
            val resp = service.download(urlOrPath, query)
            if (!resp.isSuccessful) {
                return buildErrorResponse(resp.code().toString(), resp.message(), HttpResponse::class.java)
            }

            // 保存到文件
            val file = File(dirPath, fileName)
            // The whole stream is read into memory before writing. A null body writes nothing and
            // still reaches the success result below.
            resp.body()?.byteStream()?.use { input ->
                file.writeBytes(input.readBytes())
            }

            // 返回成功结果
            buildErrorResponse("0", "success", HttpResponse::class.java)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of returning a -1 response.
            throw e
        } catch (e: Exception) {
            buildErrorResponse("-1", "网络异常，请稍后重试", HttpResponse::class.java)
        }
    }

    /* ---------- 表单请求 ---------- */
    suspend fun <T : HttpResponse> form(block: RequestBuilder.() -> Unit, clazz: Class<T>): T =
        try {
            // Unlike post, the block runs inside the try, so its exceptions also become a -1
            // response.
            val b = RequestBuilder().apply(block)
            val service = getApi()
            val url = b.buildUrl(baseUrl)
            val headers = buildHeaders()
            val formBody = b.requestBody()
            val resp = service.form(url, headers, formBody)
            if (!resp.isSuccessful) {
                buildErrorResponse(resp.code().toString(), resp.message(), clazz)
            } else {
                // A null body yields the -1 data-error response; a parser exception falls through
                // to the catch below.
                val r = resp.body()?.let { getParser().parseBody(it, clazz) } ?: run {
                    buildErrorResponse("-1", "数据异常，请重试", clazz)
                }
                r
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            buildErrorResponse("-1", "网络异常，请稍后重试", clazz)
        }

    /* ---------- POST ---------- */
    suspend fun <T : HttpResponse> post(block: RequestBuilder.() -> Unit, clazz: Class<T>): T {
        // Built before the try, so an exception thrown by block reaches the caller unconverted.
        val b = RequestBuilder().apply(block)
        return try {
            val service = getApi()
            val url = b.buildUrl(baseUrl)
            val headers = buildHeaders()
            val body = b.bodyMap()
            val resp = service.post(url, headers, body)
            if (!resp.isSuccessful) {
                return buildErrorResponse(resp.code().toString(), resp.message(), clazz)
            }
            val body1 = resp.body()
            // The return inside run leaves post directly with the error response when the body is
            // null.
            val r = body1?.let { getParser().parseBody(it, clazz) } ?: run {
                return buildErrorResponse("-1", "数据异常，请重试", clazz)
            }
            // 401 时在主线程提示消息，随后清空 msg
            if (r.header?.code == "401") {
                withContext(Dispatchers.Main) {
                    ToastUtil.showShortToast(r.header?.msg)
                }
                r.header?.msg = ""
            }
            r
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            buildErrorResponse("-1", "网络异常，请稍后重试", clazz)
        }
    }

    /** post for a block that takes the builder as its parameter (`it` or a named one). */
    suspend fun <T : HttpResponse> send(block: (RequestBuilder) -> Unit, clazz: Class<T>): T =
        post({ block(this) }, clazz)

    /**
     * This reified overload lets callers name only the response type, and it supplies the Class
     * itself.
     */
    suspend inline fun <reified T : HttpResponse> post(noinline config: RequestBuilder.() -> Unit): T =
        post(config, T::class.java)

    /**
     * Delegates unchanged to post.
     */
    suspend fun <T : HttpResponse> request(block: RequestBuilder.() -> Unit, clazz: Class<T>): T =
        post(block, clazz)

    suspend inline fun <reified T : HttpResponse> form(noinline block: RequestBuilder.() -> Unit): T =
        form(block, T::class.java)

    /** Sends an upload form (an UploadFormBlock) as multipart. */
    suspend inline fun <reified T : HttpResponse> upload(noinline block: RequestBuilder.() -> Unit): T =
        form(block, T::class.java)

    /* ---------- 工具 ---------- */
    fun buildHeaders(): Map<String, String> {
        // Read on every call, so a token changed in UserPrefs applies to the next request.
        val token = UserPrefs.instance.accessToken
        return mapOf(
            "AUTH-TOKEN" to token,
            "APP-VERSION" to AppUtils.getAppVersionName(),
            "DEVICE-NAME" to "${DeviceUtils.getManufacturer()}-${DeviceUtils.getModel()}",
            "DEVICE-ID" to DeviceUtils.getUniqueDeviceId(),
            "DEVICE-TYPE" to "Android",
            "SYSTEM-VERSION" to "Android ${DeviceUtils.getSDKVersionName()}"
        )
    }

    /**
     * Created on first use and cached; buildErrorResponse also parses through this.
     */
    fun getParser(): ResponseParser {
        return parser ?: GsonBodyConverter.create().also { parser = it }
    }

    fun getRetrofit(): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .build()
            .also { retrofit = it }
    }

    fun getApi(): ApiService {
        // Goes through getRetrofit, so the first call fixes the base URL and client for all later
        // requests.
        return api ?: getRetrofit().create(ApiService::class.java).also { api = it }
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun setClient(client: OkHttpClient) {
        this.client = client
    }

    /**
     * parseBody may throw IOException, which the request methods catch and report as a network
     * error.
     */
    interface ResponseParser {
        @Throws(IOException::class)
        fun <T> parseBody(body: ResponseBody, clazz: Class<T>): T

        fun <T> parseString(json: String, clazz: Class<T>): T
    }

}
