package com.me.shurygina;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The win screen: shows the win image, shares the result, and starts the route again.
 */
public class FinalFragment extends Fragment {

    private NodeFragment.OnFragmentInteractionListener mListener;

    public FinalFragment() {
        // Required empty public constructor
    }

    public void setMListener(NodeFragment.OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_final, container, false);
        v.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareModule.shareAll(getActivity());
            }
        });
        // -1 makes MainActivity show the first node again.
        v.findViewById(R.id.play_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onFragmentInteraction(-1);
            }
        });
        return v;
    }
}
