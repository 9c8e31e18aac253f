@file:JvmName("OrgInfoExtensions")

package org.garsator.esign.model.bean

/**
 * Kotlin forms of OrgInfoResponseKt.managerPower: bean.managerPower() and managerPower(bean).
 */
fun OrgInfoBean.managerPower(): Boolean = OrgInfoResponseKt.managerPower(this)

@JvmName("managerPowerOf")
fun managerPower(bean: OrgInfoBean): Boolean = OrgInfoResponseKt.managerPower(bean)
