package verify.legacy;

import callback.VerifyListener;

/**
 * Declares nothing of its own and carries only the inherited VerifyListener contract.
 */
public interface LegacyVerifyCallback extends VerifyListener {}
