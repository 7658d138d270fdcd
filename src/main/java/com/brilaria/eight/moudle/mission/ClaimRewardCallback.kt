package com.brilaria.eight.moudle.mission

import com.brilaria.eight.entity.missioncenter.MissionTaskData
import com.brilaria.eight.entity.response.CommonResponse
import com.brilaria.eight.net.okhttp.JsonCallback
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.DialogUtils

/**
 * The answer to claiming a mission's reward: shows the reward gained and reloads the missions; a
 * failure shows the server's warning dialog or its message.
 */
class ClaimRewardCallback(
    private val activity: MissionCenterActV2,
    private val task: MissionTaskData,
    dataClass: Class<*>
) : JsonCallback<CommonResponse<String>>(dataClass) {

    override fun onSuccess(result: CommonResponse<String>?) {
        activity.dismissLoading()
        if (result != null && result.isSuccess) {
            DialogUtils.showGainVoucherToast(activity, task.rewardType, task.rewardValue, false)
            activity.viewModel?.loadData()
            MissionManager.getInstance().refreshMissions()
        } else {
            onFailure(result?.errorCode, result?.errorInfo)
        }
    }

    override fun onFailure(code: String?, msg: String?) {
        activity.dismissLoading()
        if (ApiErrorHandler.showWarningIfNeeded(activity, code, msg)) {
            return
        }
        DialogUtils.showToast(activity, msg)
    }
}
