/*
 * Carries the split certificate lists and success flag that ScanAllCertViewModel posts.
 */
package org.garsator.esign.viewmodel.scan

import org.garsator.esign.model.bean.CertListBean

data class ScanAllCertState(var availableCert: List<CertListBean> = emptyList(),
                            var unAvailableCert: List<CertListBean> = emptyList(),
                            val success: Boolean = false)
