package app.message

import java.io.Serializable

/**
 * One row of the push settings: a switch (switchType is its key, status 1 on / 0 off) or, with
 * viewType 0, the title row of a group.
 */
class PushSwitchType(
    var name: String?,
    var switchType: String?,
    var viewType: Int
) : Serializable {

    var description: String? = null
    var iconUrl: String? = null
    var status: Int = disabledStatus

    companion object {
        const val enabledStatus = 1
        const val disabledStatus = 0

        /** The status of a switch that is on. */
        val openStatus: Int = enabledStatus
    }
}
