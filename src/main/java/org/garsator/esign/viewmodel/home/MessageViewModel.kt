/*
 * Handles the home message screen by posting notification requests through CoroutineHttp on the IO
 * dispatcher, then switching to the main thread to update UI state. A fetched page goes into the
 * inherited listDataState as a ListState. The count and read calls each return a new LiveData that
 * gets a value only when the response succeeds. These three calls show a loading indicator first,
 * and every call dismisses it once the response arrives.
 */
package org.garsator.esign.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import app.livedata.defaults.DefaultIntLiveData
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.MessageCountResponse
import org.garsator.esign.model.bean.MessageResponse
import org.garsator.esign.model.bean.MessageListBean
import app.common.ToastUtil

class MessageViewModel : BaseListViewModel() {

    /**
     * Fetches one page of 20 messages, using the given page number as currentPage. No loading
     * indicator is shown here, but dismissLoading still runs when the response arrives.
     */
    fun getListData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                this.url("notification/listNotification")
                this.param("currentPage", page.toString())
                this.param("pageSize", "20")
            }, MessageResponse::class.java)

            withContext(Dispatchers.Main) {
                // A new ListState is built on each call and stamped with the requested page,
                // whether the request succeeded or failed.
                val listState = ListState<MessageListBean>()
                listState.setPage(page)
                dismissLoading()

                if (response.isSuccessful) {
                    listState.setData(response.data)
                } else {
                    // On failure no data is set; the state is marked unsuccessful and the server's
                    // header message, if any, is toasted.
                    listState.setSuccess(false)
                    val header = response.header
                    ToastUtil.showShortToast(header?.msg)
                }

                listDataState.value = listState
            }
        }
    }

    /**
     * 获取当前消息数量
     */
    fun getMessageCount(): LiveData<Int> {
        // Only a successful response assigns a value, so after a failure this holds
        // DefaultIntLiveData's default.
        val result = DefaultIntLiveData()

        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                this.url("notification/getMessageCount")
            }, MessageCountResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = response.data.messageCount
                }
            }
        }
        return result
    }

    /**
     * 读取所有消息
     */
    fun readAllMessage(): LiveData<Boolean> {
        // Each call returns a fresh LiveData, so callers must observe the instance returned by
        // that call.
        val result = DefaultBooleanLiveData()

        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                this.url("notification/readMessageAll")
            }, HttpResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast("消息全部已读")

                // True is emitted only on success; a failed request leaves the result at its
                // default.
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }

    /**
     * 读取某条消息
     */
    fun readMessage(messageId: String): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()

        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                this.url("notification/readMessage")
                this.param("messageId", messageId)
            }, HttpResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }
}
