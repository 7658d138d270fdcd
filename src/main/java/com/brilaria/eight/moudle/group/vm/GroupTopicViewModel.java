/*
 * Holds three LiveData streams for group topics: hot topics, topic search results, and posts under
 * one topic. Each load method sends one HttpClient request and posts the whole HttpResponse into
 * its stream, success or failure alike, so observers must check the response themselves. The
 * getters create each stream lazily. Observers can therefore subscribe before or after a load
 * starts.
 */
package com.brilaria.eight.moudle.group.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.moudle.group.entity.PostBundle;
import com.brilaria.eight.moudle.group.entity.ProductRef;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupTopicViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<List<ProductRef>>> hotTopicsLiveData;
    private MutableLiveData<HttpResponse<List<ProductRef>>> searchTopicsLiveData;
    private MutableLiveData<HttpResponse<PostBundle>> topicPostsLiveData;

    public MutableLiveData<HttpResponse<List<ProductRef>>> getHotTopicsLiveData() {
        if (hotTopicsLiveData == null) {
            hotTopicsLiveData = new MutableLiveData<>();
        }
        return hotTopicsLiveData;
    }

    public MutableLiveData<HttpResponse<List<ProductRef>>> getSearchTopicsLiveData() {
        if (searchTopicsLiveData == null) {
            searchTopicsLiveData = new MutableLiveData<>();
        }
        return searchTopicsLiveData;
    }

    public MutableLiveData<HttpResponse<PostBundle>> getTopicPostsLiveData() {
        if (topicPostsLiveData == null) {
            topicPostsLiveData = new MutableLiveData<>();
        }
        return topicPostsLiveData;
    }

    public void loadHotTopics() {
        HashMap<String, String> map = new HashMap<>();
        // Hot topics and search share one endpoint, told apart by hot: "1" here and "0" in
        // searchTopics.
        map.put("hot", "1");
        HttpClient.request("/group/post/topic/list", map, new HttpCallback<List<ProductRef>>() {
            @Override
            public void onResult(HttpResponse<List<ProductRef>> response) {
                // postValue lets the callback run off the main thread. If two results arrive
                // before the main thread runs, observers see only the later one.
                getHotTopicsLiveData().postValue(response);
            }
        });
    }

    public void loadTopicPosts(String topic, int page) {
        Map<String, String> param = new HashMap<>();
        // The page number goes over as a string, e.g. page 2 becomes "2". Nothing here merges
        // pages, so the observer decides whether to append or replace.
        param.put("page", "" + page);
        param.put("topic", topic);
        HttpClient.request("/group/post/list/by/topic", param, new HttpCallback<PostBundle>() {
            @Override
            public void onResult(HttpResponse<PostBundle> result) {
                getTopicPostsLiveData().postValue(result);
            }
        });
    }

    public void searchTopics(String searchKey) {
        HashMap<String, String> map = new HashMap<>();
        map.put("hot", "0");
        map.put("searchKey", searchKey);
        HttpClient.request("/group/post/topic/list", map, new HttpCallback<List<ProductRef>>() {
            @Override
            public void onResult(HttpResponse<List<ProductRef>> response) {
                // Search results go to their own stream, so they never overwrite the hot topics an
                // observer already holds.
                getSearchTopicsLiveData().postValue(response);
            }
        });
    }

}
