/*
 * Pins down how HttpResponse reads its header code: only "0" counts as success, a response built
 * with no header does not, and "107005" marks a certificate error while "0" does not.
 */
package org.garsator.esign.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HttpResponseTest {

    @Test
    public void onlyCodeZeroIsSuccessAndOnly107005IsACertError() {
        assertFalse(new HttpResponse().isSuccessful());
        assertTrue(new HttpResponse(new HttpHeader("0", "ok")).isSuccessful());
        assertFalse(new HttpResponse(new HttpHeader("401", "expired")).isSuccessful());
        assertTrue(new HttpResponse(new HttpHeader("107005", "no cert")).isCertError());
        assertFalse(new HttpResponse(new HttpHeader("0", "ok")).isCertError());
    }
}
