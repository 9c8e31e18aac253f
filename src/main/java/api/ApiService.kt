package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The three calls CoroutineHttp makes. Bodies come back raw; CoroutineHttp parses them itself.
 */
interface ApiService {

    /** GET of an absolute URL or a path under the base URL, streamed to the caller. */
    @Streaming
    @GET
    suspend fun download(@Url url: String, @QueryMap query: Map<String, String>): Response<ResponseBody>

    /** POST of a multipart form (uploads). */
    @POST
    suspend fun form(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    /** POST of url-encoded form fields. */
    @FormUrlEncoded
    @POST
    suspend fun post(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap body: Map<String, String>
    ): Response<ResponseBody>
}
