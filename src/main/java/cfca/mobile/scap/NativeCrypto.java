/*
 * Bridges to native crypto libraries for certificate, signing, envelope and timestamp work.
 * Loading the class loads three native libraries. Each constructor call sets up a log file and
 * then runs the native init. The other methods are native; they return either an int status or a
 * JniResult holding bytes, certificates or a certificate list.
 */
package cfca.mobile.scap;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.List;

import logging.ResponseHandler;

final class NativeCrypto {

	static {
		System.loadLibrary("cfcaMLog");
		System.loadLibrary("smkernel_110f");
		System.loadLibrary("SCAP");
	}

	private final static int maxLogFile = 102400;

	/**
	 * Appended to the app's files directory to form the log path, for example
	 * "<filesDir>/cfcascap.log".
	 */
	private final static String logFileName = File.separator + "cfcascap.log";

	/**
	 * The log file is set, with maxLogFile passed as its limit, before init receives the context
	 * and Build.VERSION.SDK_INT; each new instance repeats both steps.
	 */
	public NativeCrypto(Context context) {
		ResponseHandler.setLogFile(context.getFilesDir().getAbsolutePath()
				+ logFileName, maxLogFile);
		init(context, android.os.Build.VERSION.SDK_INT);
	}

	public native int changePwd(String container, String oldPwd, String newPwd);

	public native JniResult<byte[]> createP10Request(String container,
			String subjectDN, int certType, int usage);

	public native int deleteAllCert();

	public native int deleteCert(String container);

	public native JniResult<byte[]> encodeP7WithTimestamp(byte[] p1Resp,
			byte[] signed, byte[] cert, byte[] stampResp, boolean isDetached, int ChainDept);

	public native JniResult<byte[]> envelopeDecryption(String container,
			byte[] envelopeMsg, String passwd);

	public native JniResult<byte[]> envelopeEncryption(byte[] msg, int encryptAlg,
			byte[] cert);

	public native JniResult<byte[]> generateTimestampReq(int hashAlg, byte[] hash);

	public native JniResult<List<CFCACertificate>> getAllCert();

	public native int importCert(byte[] cert);

	public native int importDoubleCert(byte[] signCert, byte[] envCert, String envPasswd, boolean isNewKey);

	public native void init(Context context, int currentSDKVersion);

	public native JniResult<CFCACertificate> parseCertificate(byte[] cert);

	public native JniResult<byte[]> signHashData(String container,
			byte[] hash, int alg, int ChainDept, String passwd);

	public native JniResult<byte[]> signMsg(String container, byte[] msg,
			int alg, int ChainDept, String passwd);

	public native JniResult<byte[]> updateTimestamp(byte[] origPkcs7,
			byte[] p1Resp);
}
