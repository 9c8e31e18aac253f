package org.garsator.esign.viewmodel.home

import org.garsator.esign.model.bean.BannerBean

/**
 * success is true only for a successful response with a non-empty banner list.
 */
data class BannerState(
    var bannerList: List<BannerBean> = listOf(),
    val success: Boolean = false
)
