package org.garsator.esign.viewmodel.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultIntLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.MessageCountResponse

class MainViewModel : BaseViewModel() {

    /**
     * Every read returns a new LiveData and issues a fresh count request, so keep the instance
     * returned.
     */
    val messageCount: MutableLiveData<Int>
        get() {
            val countLiveData = DefaultIntLiveData()
            viewModelScope.launch(Dispatchers.IO) {
                val messageCount: MessageCountResponse =
                    CoroutineHttp.instance.post(
                        block = {
                            url("notification/getMessageCount")
                        },
                        clazz = MessageCountResponse::class.java
                    )
                withContext(Dispatchers.Main) {
                    // On failure nothing is assigned, so the LiveData keeps whatever
                    // DefaultIntLiveData starts with.
                    if (messageCount.isSuccessful) {
                        countLiveData.value = messageCount.data.messageCount
                    }
                }
            }
            return countLiveData
        }
}
