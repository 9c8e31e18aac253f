/*
 * Sends task audit decisions and loads paged task lists from the server, running each request on
 * the IO dispatcher and handling the result on Main. auditTask hands back its own LiveData, which
 * turns true only on success. getListData reports every page, failed or not, through listDataState
 * inherited from BaseListViewModel.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgTaskResponse
import org.garsator.esign.model.bean.OrgTaskBean
import app.common.ToastUtil

class OrgTaskViewModel : BaseListViewModel() {

    /**
     * Each call returns a new LiveData that the caller must observe. It only ever receives true,
     * so after a failure the caller sees no change apart from the toast.
     */
    fun auditTask(taskId: String, auditStatus: String): MutableLiveData<Boolean> {


        val defaultBooleanLiveData = DefaultBooleanLiveData()

        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send<HttpResponse>(
                { builder ->
                    builder.setUrl("task/auditTask")
                    builder.addParam(
                        "taskId",
                        taskId
                    )
                    builder.addParam(
                        "auditStatus",
                        auditStatus
                    )
                }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {

                dismissLoading()

                // The server message is toasted whether or not the audit succeeded.
                val header = response.header
                ToastUtil.showShortToast(header?.msg)

                if (response.isSuccessful) {
                    defaultBooleanLiveData.value = true
                }
            }
        }

        return defaultBooleanLiveData
    }

    /**
     * Requests one page of 20 tasks. For example, page 3 sends currentPage "3" and pageSize "20"
     * and tags the resulting ListState with page 3. The auditStatus argument is sent as
     * "taskProperty".
     */
    fun getListData(
        page: Int,
        orgId: String,
        auditStatus: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send<OrgTaskResponse>(
                { builder ->
                    builder.setUrl("task/listTask")
                    builder.addParam(
                        "orgId",
                        orgId
                    )
                    builder.addParam(
                        "taskProperty",
                        auditStatus
                    )
                    builder.addParam(
                        "currentPage",
                        page.toString()
                    )
                    builder.addParam(
                        "pageSize",
                        "20"
                    )
                }, OrgTaskResponse::class.java)
            withContext(Dispatchers.Main) {
                val listState = ListState<OrgTaskBean>()
                listState.page = page
                // Loading is dismissed on both outcomes, even though this method never shows it
                // itself.
                dismissLoading()

                if (response.isSuccessful) {
                    listState.data = response.data
                } else {
                    // A failure still posts a ListState carrying the page number, with isSuccess
                    // false and no data set here.
                    listState.isSuccess = false
                    val header = response.header
                    ToastUtil.showShortToast(header?.msg)
                }

                //通知界面数据，界面要刷新了
                listDataState.setValue(listState)
            }
        }
    }

}
