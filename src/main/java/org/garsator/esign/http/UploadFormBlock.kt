package org.garsator.esign.http

import java.io.File

/**
 * The upload form passed to CoroutineHttp.form / upload: one "file" part for each path, in the
 * order given, so the answer's data[i] belongs to paths[i]. A null path goes up as an empty one,
 * which fails the request rather than shifting the later files.
 */
class UploadFormBlock(private vararg val paths: String?) : (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.url(UPLOAD_PATH)
        for (path in paths) {
            builder.addFile("file", File(path ?: ""))
        }
    }

    companion object {
        const val UPLOAD_PATH = "common/uploadFile"
    }
}
