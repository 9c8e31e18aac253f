/*
 * Holds the certificate list for confirming a scan, empty by default.
 */
package org.garsator.esign.viewmodel.scan

import org.garsator.esign.model.bean.CertListBean

data class ScanConfirmCertState(var cert: List<CertListBean> = emptyList())
