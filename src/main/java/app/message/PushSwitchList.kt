package app.message

import java.io.Serializable

/** A group of the push settings: its title, its type and its switches. */
class PushSwitchList : Serializable {
    var type: String? = null
    var title: String? = null
    var items: MutableList<PushSwitchType> = mutableListOf()
}
