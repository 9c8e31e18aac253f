package org.garsator.esign.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.BannerListResponse

class HomeViewModel : BaseViewModel() {

    /**
     * Each read of this property creates new LiveData and starts another request, so observe the
     * returned instance instead of reading it again.
     */
    val bannerList: MutableLiveData<BannerState>
        get() {
            val data = MutableLiveData<BannerState>()
            viewModelScope.launch(Dispatchers.IO) {
                val response: BannerListResponse =
                    CoroutineHttp.instance.post(
                        block = {
                            url("common/getAdvertisement")
                            param("advertCode", "00")
                        },
                        clazz = BannerListResponse::class.java
                    )

                // LiveData.value must be set on the main thread, hence the switch back from IO.
                withContext(Dispatchers.Main) {
                    // Failed and empty responses both yield an empty list with success false.
                    data.value = if (response.isSuccessful) {
                        if (response.data.isNotEmpty()) {
                            BannerState(response.data, success = true)
                        } else {
                            BannerState(listOf())
                        }
                    } else {
                        BannerState(listOf())
                    }
                }
            }
            return data
        }
}
