/*
 * Keeps the signed-in user as app-wide observable state, seeded from UserPrefs when created and
 * refreshed from the server on request. The real-name checks read that state and send the user to
 * a review or verify screen. Network work runs on the IO dispatcher and switches to Main before
 * touching LiveData. Each request returns a fresh LiveData, so a caller observes only its own
 * result. Message handling maps a jump code to a tab switch, a real-name flow or an org lookup
 * that opens an org screen, and logout clears the stored and in-memory user before restarting at
 * login.
 */
package org.garsator.esign.viewmodel.app

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultBooleanLiveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import app.common.ToastUtil
import app.common.UserPrefs
import dialog.IconDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.EventLiveData
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.R
import org.garsator.esign.base.getEventViewModel
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.MessageListBean
import org.garsator.esign.model.bean.OrgInfoResponse
import org.garsator.esign.model.bean.UserInfo
import org.garsator.esign.model.bean.UserResponse
import org.garsator.esign.ui.auth.RealNameReviewActivity
import org.garsator.esign.ui.auth.RealNameVerifyActivity
import org.garsator.esign.ui.home.MainActivity
import org.garsator.esign.ui.login.LoginActivity
import org.garsator.esign.ui.org.OrgAuthManageActivity
import org.garsator.esign.ui.org.OrgBaseInfoActivity

class AppViewModel : BaseViewModel() {

    /**
     * Screens observe this shared user state; init copies the persisted user into it, so it has a
     * value before any server refresh.
     */
    var userInfo = EventLiveData.Builder<UserInfo>().setNullable(false).build()

    init {
        userInfo.value = UserPrefs.instance.user
    }

    fun loadUserInfo(): MutableLiveData<UserResponse> {
        // A new LiveData is made for each call and only gets a value on success, so an observer
        // sees nothing when the request fails.
        val state = MutableLiveData<UserResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.instance
                .send({ it.url("user/getUserInfo") }, UserResponse::class.java)
            // Persisting and publishing happen on Main because assigning value on a LiveData must
            // run on the main thread.
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    UserPrefs.instance.user = result.data
                    userInfo.value = result.data
                    state.postValue(result)
                }
            }
        }
        return state
    }

    fun checkForUserPermission(
        context: Context,
        success: () -> Unit = {}
    ) {
        // All three must hold: non-empty realName and idNumber, and certificationStatus exactly
        // "01". A null user fails, so the dialog is shown and success is not called.
        if (!userInfo.value?.realName.isNullOrEmpty()
            && !userInfo.value?.idNumber.isNullOrEmpty()
            && "01" == userInfo.value?.certificationStatus
        ) {
            success.invoke()
            return
        } else {
            IconDialog.Builder(context)
                .setTitle("请先完成实名认证后使用该功能")
                .setIcon(R.mipmap.ic_real_name_dialog)
                .setPositiveButton(
                    "立即认证"
                ) { _: DialogInterface?, _: Int -> doRealName() }
                .show()
        }
    }

    fun doRealName() {
        // A non-empty auditStatus opens the review screen; a null or empty one opens the verify
        // screen.
        if (userInfo.value?.auditStatus.isNullOrEmpty().not()) {
            ActivityUtils.startActivity(RealNameReviewActivity::class.java)
        } else {
            ActivityUtils.startActivity(RealNameVerifyActivity::class.java)
        }
    }

    fun downLoadFile(
        url: String,
        title: String,
        savePath: String,
        extend: String,
    ): DefaultBooleanLiveData {
        val state = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            // The file is saved in savePath under title + extend, so title "contract" with extend
            // ".pdf" gives "contract.pdf".
            val result = CoroutineHttp.instance.download(savePath, title + extend) {
                this.url(url)
                // The stored access token and a fixed device type are sent as request headers.
                this.headers(
                    mapOf(
                        Pair("AUTH-TOKEN", UserPrefs.instance.accessToken),
                        Pair("DEVICE-TYPE", "Android")
                    )
                )
            }
            // The returned LiveData carries true or false depending on whether the download
            // succeeded.
            withContext(Dispatchers.Main) { state.value = result.isSuccessful }
        }
        return state
    }

    /**
     * This is the same test as checkForUserPermission, returned as a Boolean. The non-null
     * assertion is reached only after realName proved non-empty, which needs a non-null user.
     */
    fun isRealName() =
        !TextUtils.isEmpty(userInfo.value?.realName)
                && !TextUtils.isEmpty(userInfo.value?.idNumber)
                && "01" == userInfo.value!!.certificationStatus

    fun logout() {
        // Removes the push alias for this device, using sequence number 1.
        JPushInterface.deleteAlias(ActivityUtils.getTopActivity(), 1)
        UserPrefs.instance.user = null
        userInfo.value = null
        // All activities are finished before login starts, so login becomes the only screen on the
        // back stack.
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    fun startMsgLandPage(msg: MessageListBean) {
        // "00" and "02" switch tabs, "01" and "04" fetch org details first, and "03" runs the
        // real-name flow. Any other code does nothing.
        when (msg.jumpCode) {
            "00" -> {
                // MainActivity is started only when it is not already on top. The tab event is
                // sent either way, so an existing MainActivity also switches tabs.
                if (ActivityUtils.getTopActivity() !is MainActivity) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                getEventViewModel().selectTabEvent.value = R.id.tab_home
            }
            "01", "04" -> getOrgInfo(msg)
            "02" -> {
                if (ActivityUtils.getTopActivity() !is MainActivity) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                getEventViewModel().selectTabEvent.value = R.id.tab_org

            }
            "03" -> {
                if (isRealName()) {
                    ToastUtil.showShortToast("您已完成实名认证！")
                } else {
                    doRealName()
                }
            }
        }
    }

    private fun getOrgInfo(msg: MessageListBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.instance.send(
                { request ->
                    request.url("org/detailOrgInfo")
                    request.param("orgId", msg.orgId)
                },
                OrgInfoResponse::class.java
            )
            withContext(Dispatchers.Main) {
                // If the request fails or returns no data, the server's header message is shown as
                // a toast instead.
                if (result.isSuccessful && result.data != null) {
                    when (msg.jumpCode) {
                        "01" -> {
                            ActivityUtils.startActivity(
                                bundleOf("orgId" to msg.orgId),
                                OrgBaseInfoActivity::class.java
                            )
                        }
                        "04" -> {
                            // isManager is true when either the orgManager or the orgLegal flag
                            // equals "01".
                            ActivityUtils.startActivity(
                                bundleOf(
                                    "orgId" to msg.orgId,
                                    "isManager" to
                                            ("01" == result.data!!.orgManager || "01" == result.data!!.orgLegal)
                                ),
                                OrgAuthManageActivity::class.java
                            )
                        }
                    }

                } else {
                    ToastUtil.showShortToast(result.header?.msg)
                }
            }
        }
    }
}
