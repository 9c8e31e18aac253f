/*
 * Submits an organization registration built from bound form fields, sending it to the
 * registration endpoint on a background coroutine. next trims, uppercases and normalizes brackets
 * in the entered values, then stores the resulting OrgInfoBean in orgInfo before sending the
 * request. When the response arrives, it is stored in orgRegister on the main thread, and its
 * success flag is posted to the LiveData that next returns.
 */
package org.garsator.esign.viewmodel.org

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.StringUtils2
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.OrgStatusResponse

class OrgRegisterViewModel : BaseViewModel() {

    val orgInfo = ObservableField<OrgInfoBean>()
    val orgRegister = ObservableField<OrgStatusResponse>()

    val regionName = StringObservableField()
    val orgName = StringObservableField()
    val orgCode = StringObservableField()
    val legalName = StringObservableField()
    val legalId = StringObservableField()

    /**
     * Each call returns a new LiveData that is set once, when the request finishes. isLegal goes
     * out twice: as orgLegal on the bean and as the legalRegister parameter.
     */
    fun next(regionCode: String,isLegal:String): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        // These locals shadow the observable fields. The code is uppercased before bracket
        // normalization, so " ab12 " becomes "AB12".
        val orgName = StringUtils2.instance.normalizeBrackets(orgName.get().trim().toString())
        val orgCode =
            StringUtils2.instance.normalizeBrackets(orgCode.get().trim().toString().uppercase())
        // These stay empty unless isLegal is "00", and the empty strings are still sent as the
        // legal name and id parameters.
        var legalName = ""
        var legalId = ""
        // Legal representative details are only sent when isLegal is "00"
        if (isLegal == "00"){
            legalName = this.legalName.get().trim().toString()
            legalId =
            StringUtils2.instance.normalizeBrackets(this.legalId.get().trim().toString().uppercase())
        }

        val orgInfoBean = OrgInfoBean()
        orgInfoBean.orgName = orgName
        orgInfoBean.orgCode = orgCode
        orgInfoBean.regionCode = regionCode
        orgInfoBean.orgLegal = isLegal
        orgInfoBean.legalRealName = legalName
        orgInfoBean.legalIdNumber = legalId
        // orgInfo is set before the request, so it holds the submitted values even if the request
        // fails.
        this.orgInfo.set(orgInfoBean)

        showLoading("加载中")

        viewModelScope.launch(Dispatchers.IO) {

            val response = CoroutineHttp.getInstance().send({ options ->
                options.url("org/orgInfoRegister")
                options.param("orgName", orgName)
                options.param("orgCode", orgCode)
                options.param("regionCode", regionCode)
                options.param("legalRealName", legalName)
                options.param("legalIdNumber", legalId)
                options.param("legalRegister", isLegal)
                // The manualAudit value is always "00" from this method.
                options.param("manualAudit","00")
            }, OrgStatusResponse::class.java)

            // The full response goes to orgRegister, while the returned LiveData gets only
            // isSuccessful.
            withContext(Dispatchers.Main) {
                dismissLoading()
                orgRegister.set(response)
                result.value = response.isSuccessful
            }
        }

        return result
    }
}
