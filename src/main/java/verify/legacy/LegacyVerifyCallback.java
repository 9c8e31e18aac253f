/*
 * Subtype of VerifyCallback that adds no methods of its own.
 */
package verify.legacy;

import verify.callback.VerifyCallback;

public interface LegacyVerifyCallback extends VerifyCallback {}
