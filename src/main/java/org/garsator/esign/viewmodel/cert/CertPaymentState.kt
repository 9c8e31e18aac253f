/*
 * Holds the certificate and package lists for a payment flow; both start as empty mutable lists,
 * but either may be set to null.
 */
package org.garsator.esign.viewmodel.cert

import java.util.ArrayList

import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.CertPackageListBean

data class CertPaymentState(
    var certList: MutableList<CertListBean>? = ArrayList(),
    var packageList: MutableList<CertPackageListBean>? = ArrayList()
)
