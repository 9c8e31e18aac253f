/*
 * View-model logic for a QR scan signing session, keyed by the scanned groupId. startSign launches
 * two independent polling coroutines on the IO dispatcher. One fetches pending sign data every 4
 * seconds, signs each item with scap and cert, and posts the signatures back. The other checks
 * every 10 seconds whether the other side has exited. The shared exitFlag stops both loops, while
 * setSignCert and sendExitMessage are one-off requests whose results reach the UI through LiveData
 * or a toast.
 */
package org.garsator.esign.viewmodel.scan.confim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codec.Base64Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import app.livedata.defaults.DefaultStringLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertInstallResponse
import org.garsator.esign.model.bean.ScanExitMessageResponse
import org.garsator.esign.model.bean.ScanSignedItem
import org.garsator.esign.model.bean.ScanWaitedSignItem
import org.garsator.esign.model.bean.ScanWaitedSignResponse
import org.garsator.esign.model.bean.getHashType
import org.garsator.esign.model.bean.getSignType
import org.garsator.esign.viewmodel.scan.ScanConfirmViewModel
import app.common.StringUtils2
import app.common.ToastUtil

class ScanSignConfirmViewModel: ScanConfirmViewModel() {

    // 退出标记
    var exitFlag = false

    /**
     * Written only on the Main dispatcher by the sign loop, with progress text for the UI.
     */
    val statusTips: MutableLiveData<String> = DefaultStringLiveData()
    /**
     * Becomes true once the exit loop sees exit status "01" and is never reset here.
     */
    val exitNotice: MutableLiveData<Boolean> = DefaultBooleanLiveData()

    // TODO 验签失败/验签超时怎么处理?
    fun startGetSignMessageLooper() {
        // Besides exitFlag, the loop ends only when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                if (exitFlag) {
                    // 取消退出
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    statusTips.value = "获取签名信息..."
                }

                val waitedSignData = CoroutineHttp.getInstance().post({
                    path = "scan/getWaitedSignData"
                    param("groupId", qrCodeInfo?.groupId)
                }, ScanWaitedSignResponse::class.java)

                // A failed request, a null body or an empty list all fall through to the 4-second
                // delay and retry.
                if (waitedSignData.isSuccessful && waitedSignData.data != null) {
                    val data = waitedSignData.data
                    val waitingSignDataList = data.waitingSignDataList

                    if (waitingSignDataList.isNullOrEmpty()) {
                        // data为空, 继续下一轮
                    } else {
                        // 有数据, 开始签名
                        withContext(Dispatchers.Main) {
                            statusTips.value = "正在签章..."
                        }
                        // Each item keeps its dataIndex and original data beside the signature, so
                        // the server can match results; a failed signature is still sent as "" or
                        // null.
                        val signedItems = waitingSignDataList.map {
                            ScanSignedItem(it.dataIndex, it.waitingSignData, getSignMessage(it))
                        }
                        // The upload response is ignored, and the next query runs after the same
                        // 4-second delay.
                        CoroutineHttp.getInstance().post({
                            path = "scan/setSignedDataList"
                            param("businessId", data.businessId)
                            param("certAlgorithm", cert?.certAlgorithm)
                            param("certCode", cert?.certCode)
                            param("orgId", identity?.orgId)
                            param("signCertSn", cert?.signCertSn)
                            param("signPubCert", cert?.scapCert?.certEncode)
                            // The whole signed list is sent as a single JSON string parameter.
                            param("signValueList", Gson().toJson(signedItems))
                            param("userNature", identity?.userNature)
                            param("waitingSignData", qrCodeInfo?.waitingSignData)
                            param("groupId", qrCodeInfo?.groupId)
                        }, ScanWaitedSignResponse::class.java)
                    }
                } else {
                    // 出现错误也当做没有任务, 刷服务器中有没有任务
                }

                // 4秒后继续查询
                delay(4000)
            }
        }
    }


    // TODO 退出时怎么通知pc? 需要发送退出的标记么?
    private fun startGetExitMessageLooper() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                if (exitFlag) {
                    // 取消退出
                    return@launch
                }

                val exitStatus = CoroutineHttp.getInstance().post({
                    path = "scan/getExitScan"
                    param("groupId", qrCodeInfo?.groupId)
                }, ScanExitMessageResponse::class.java)

                // Only the exact string "01" counts as exit; any other value or a failed request
                // keeps polling.
                if (exitStatus.isSuccessful &&
                        exitStatus.data != null &&
                        exitStatus.data.exitStatus == "01") {
                    // 提示用户操作端已经退出
                    withContext(Dispatchers.Main) {
                        // Setting the flag stops this loop at its next check and the sign loop at
                        // its next iteration.
                        exitFlag = true
                        exitNotice.value = true
                    }
                }

                delay(10000)
            }
        }
    }


    /**
     * Returns the LiveData at once; it turns true only after a successful response, while on
     * failure it keeps its default and a toast shows the header message.
     */
    fun setSignCert(): MutableLiveData<Boolean> {
        val success = DefaultBooleanLiveData()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                path = "scan/setSignCert"
                param("businessId", qrCodeInfo?.businessId)
                param("businessType", qrCodeInfo?.businessType)
                param("certAlgorithm", cert?.certAlgorithm)
                param("certCode", cert?.certCode)
                param("orgId", identity?.orgId)
                param("signCertSn", cert?.signCertSn)
                param("signPubCert", cert?.scapCert?.certEncode)
                param("userNature", identity?.userNature)
                param("groupId", qrCodeInfo?.groupId)
            }, CertInstallResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // 上传成功
                    success.value = true
                } else {
                    // 上传失败
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return success
    }

    fun getSignMessage(item: ScanWaitedSignItem): String? {
        try {
            // Type "00" goes to signHashData, and every other value, including null, goes to
            // signMessage; both paths Base64-decode the data and pass the user id MD5 and the
            // cert's hash and sign types.
            return if ("00" == item.waitingDataType) {
                // With a null scap the result is null and nothing is signed.
                scap?.let {scap ->
                    scap.signHashData(StringUtils2.instance.getUserIdMd5(),
                            Base64Utils.decode(item.waitingSignData),
                            cert?.getHashType(),
                            cert?.getSignType(),
                            cert?.scapCert)
                }
            } else {
                scap?.let {scap ->
                    scap.signMessage(StringUtils2.instance.getUserIdMd5(),
                            Base64Utils.decode(item.waitingSignData),
                            cert?.getHashType(),
                            cert?.getSignType(),
                            cert?.scapCert)
                }
            }
        } catch (e: Exception) {
            // Any exception, including a Base64 decode error, yields an empty string, so callers
            // get "" instead of an exception.
            return ""
        }
    }

    /**
     * Fire-and-forget: the response is ignored and exitFlag is not set, so the polling loops keep
     * running.
     */
    fun sendExitMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            CoroutineHttp.getInstance().post({
                path = "scan/setExitScan"
                param("groupId", qrCodeInfo?.groupId)
            }, CertInstallResponse::class.java)
        }
    }

    /**
     * Each call launches a new pair of loops, so calling it twice doubles the polling.
     */
    fun startSign() {
        // 开启后台任务
        startGetSignMessageLooper()
        // 拉取退出指令
        startGetExitMessageLooper()
    }
}
