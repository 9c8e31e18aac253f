/*
 * Base for server responses, carrying a header whose code decides the outcome: "0" is success and
 * "107005" is a certificate error.
 */
package org.garsator.esign.http;

import kotlin.jvm.internal.Intrinsics;

public class HttpResponse {

    private HttpHeader header;

    public HttpResponse() {
        // The default code "-1" makes a response without a real header count as neither successful
        // nor a certificate error.
        this(new HttpHeader("-1", ""));

    }

    public HttpResponse(HttpHeader header) {
        this.header = header;
    }

    public final HttpHeader getHeader() {
        return header;
    }

    public final void setHeader(HttpHeader header) {
        this.header = header;
    }

    public final boolean isSuccessful() {
        // A null header is treated as not successful.
        return Intrinsics.areEqual(this.header != null ? this.header.getCode() : null, "0");
    }

    public final boolean isCertError() {
        return Intrinsics.areEqual(this.header != null ? this.header.getCode() : null, "107005");
    }
}
