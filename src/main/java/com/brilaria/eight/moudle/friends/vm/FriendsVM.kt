package com.brilaria.eight.moudle.friends.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.friends.model.InviteInfo
import app.friends.model.InviteListResponse
import com.brilaria.eight.app.KtDispatcher
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import entity.InviteRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Invite friends: the user's invite (link, rewards, state), the short record list of the invite
 * screen and the full record list of the record screen. Requests run on KtDispatcher and publish
 * on the main thread.
 */
class FriendsVM : ViewModel() {

    companion object {
        private const val PATH_INVITE = "/user/invite/info"
        private const val PATH_RECORD_SUMMARY = "/user/invite/record/summary"
        private const val PATH_RECORD_LIST = "/user/invite/record/list"
    }

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val dispatcher = KtDispatcher.getInstance()

    private val invite = MutableLiveData<HttpResponse<InviteInfo>>()
    private val recordSummary = MutableLiveData<HttpResponse<InviteRecord>>()
    private val recordList = MutableLiveData<HttpResponse<InviteListResponse>>()

    fun inviteLiveData(): MutableLiveData<HttpResponse<InviteInfo>> = invite

    fun inviteListLiveData(): MutableLiveData<HttpResponse<InviteRecord>> = recordSummary

    fun inviteListData(): MutableLiveData<HttpResponse<InviteListResponse>> = recordList

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun loadInvite() {
        uiScope.launch {
            invite.value = withContext(dispatcher) {
                HttpClient.request(PATH_INVITE, HashMap<String, String>(), InviteInfo::class.java)
            }
        }
    }

    /** Loads the record list that the screen observes (the summary, the full list, or both). */
    fun loadInviteList() {
        val summary = recordSummary.hasObservers()
        val full = recordList.hasObservers() || !summary
        uiScope.launch {
            if (summary) {
                recordSummary.value = withContext(dispatcher) {
                    HttpClient.request(PATH_RECORD_SUMMARY, HashMap<String, String>(), InviteRecord::class.java)
                }
            }
            if (full) {
                recordList.value = withContext(dispatcher) {
                    HttpClient.request(PATH_RECORD_LIST, HashMap<String, String>(), InviteListResponse::class.java)
                }
            }
        }
    }
}
