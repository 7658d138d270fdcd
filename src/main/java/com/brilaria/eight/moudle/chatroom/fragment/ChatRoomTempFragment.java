/*
 * Shows a fixed placeholder page: the fragment inflates the chatroom_temp_frag layout without a
 * parent, so no container layout params are applied, and it holds no state or logic.
 */
package com.brilaria.eight.moudle.chatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rynat.xtrend.R;

public class ChatRoomTempFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatroom_temp_frag, null);
        return view;
    }
}
