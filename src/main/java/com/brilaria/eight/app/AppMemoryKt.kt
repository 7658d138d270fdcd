/*
 * Resets shared app state to a fresh start. Navigation flags in NavState become ready, unlocked
 * and with nothing pending, with timestamps zeroed. Home groups are marked unloaded, the cached
 * popup response is dropped and the ProductConfig singleton is cleared.
 */
@file:JvmName("AppMemoryKt")

package com.brilaria.eight.app

import com.brilaria.eight.config.ProductConfig
import com.brilaria.eight.moudle.group.GroupPopupManager
import com.brilaria.eight.moudle.home.fragment.HomeGroupFragment
import com.brilaria.eight.tools.nav.NavState

fun clearMemory(){
    NavState.navReady = true
    NavState.navLocked = false
    NavState.navBackPending=false
    NavState.navTabPending=false
    NavState.lastNavTimestamp=0
    NavState.navStartTimestamp=0
    NavState.pendingNavTarget = null
    NavState.pendingNavExtra = null

    HomeGroupFragment.groupsLoaded = false

    GroupPopupManager.cachedPopupResponse = null

    ProductConfig.getInstance().clear()

}
