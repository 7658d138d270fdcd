/*
 * Feeds a fixed list of fragments to a pager, one page per list entry, and holds an optional array
 * of tab titles that callers set and read back. The paging methods never read the titles.
 */
package com.brilaria.eight.moudle.chatroom.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ChatFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private String[] titles = null;

    public ChatFragmentPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments ){
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end fall back to the first fragment: with two fragments, position 3
        // returns fragment 0.
        return position < fragments.size() ? fragments.get(position) : fragments.get(0);
    }
    public String[] getTitles(){
        return titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the fragment's view is removed from the container; super is not called, so the
        // fragment manager does not detach the fragment.
        container.removeView(fragments.get(position).getView());
    }


    public void setTitles(String[] values){
        this.titles = values;
    }
}
