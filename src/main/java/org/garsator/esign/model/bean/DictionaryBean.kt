/*
 * Parcelable dictionary node: a key/value pair with code, icon, id and remark, nesting child
 * nodes.
 */
package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each instance gets its own empty children list by default; parceling writes nested children
 * recursively.
 */
@Parcelize
data class DictionaryBean(
    val children: ArrayList<DictionaryBean> = arrayListOf(),
    val code: String? = "",
    val dictKey: String? = "",
    val dictValue: String? = "",
    val icon: String? = "",
    val id: String? = "",
    val remark: String? = ""
) : Parcelable
