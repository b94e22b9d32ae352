/*
 * Puts up a fixed live-broadcast layout with no arguments, data loading or view logic; newInstance
 * attaches an empty Bundle only.
 */
package com.lx.competition.ui.fragment.video;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;

public class LiveBroadcastFragment extends Fragment {

    public LiveBroadcastFragment() {

    }

    public static LiveBroadcastFragment newInstance() {
        Bundle args = new Bundle();
        LiveBroadcastFragment fragment = new LiveBroadcastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout parameters from the container are not
        // applied.
        View view = inflater.inflate(R.layout.livebraadcast_fragment_lay, null);

        return view;
    }

}
