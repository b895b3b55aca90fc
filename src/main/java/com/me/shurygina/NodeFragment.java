/*
 * Shows one node of the route: its question text, an image found by resource name, and either
 * three answer buttons or, for a final node, a single restart button with a lose banner. The node
 * comes from the fragment arguments and is read in onCreate before super runs. Button presses
 * become ids for the host's listener. An interstitial ad is kept loaded for occasional display,
 * and the banner is opened on each resume.
 */
package com.me.shurygina;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import blade.F;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.me.shurygina.advertising.AdvertisingVk;

import java.util.Random;

public class NodeFragment extends Fragment {


    /**
     * Stays null when the fragment has no arguments; onCreateView then leaves the question views
     * empty.
     */
    Node node;

    @InjectView(R.id.adView)
    AdView mAdView;
    @InjectView(R.id.quest)
    TextView quest;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.button1)
    Button button1;
    @InjectView(R.id.button2)
    Button button2;
    @InjectView(R.id.button3)
    Button button3;
    @InjectView(R.id.lose)
    TextView lose;
    @InjectView(R.id.scroll)
    ScrollView scroll;
    @InjectView(R.id.layout)
    FrameLayout layout;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields so the fragment does not keep the destroyed view
        // hierarchy.
        ButterKnife.reset(this);
    }

    /**
     * Must be set before any button is clicked, because onClick calls mListener without a null
     * check; the listener is not kept in saved state.
     */
    public void setMListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment NodeFragment.
     */
    public static NodeFragment newInstance(Node node) {
        // The node is stored in the arguments bundle, and NodeFragment_Helper reads it back in
        // onCreate.
        return F.newNodeFragment(node);
    }

    public NodeFragment() {
        // Required empty public constructor
    }

    private OnFragmentInteractionListener mListener;

    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blank, container, false);
        ButterKnife.inject(this, v);
        // Kept so the touch listener can load drawables later.
        activity = getActivity();
        if (node != null) {
            if (node.isFinal) {
                button1.setText("Начать заново");
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                lose.setVisibility(View.VISIBLE);
                layout.setBackgroundResource(R.color.login_color_red);
                // Shows one drawable while the image is pressed and switches to another when the
                // finger lifts; returning true consumes every touch event.
                image.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.diana_lose));
                        } else {
                            image.setImageDrawable(activity.getResources().getDrawable(R.drawable.bear));

                        }
                        return true;
                    }
                });
            } else {
                // A non-final node needs at least three answers, or get(2) throws
                // IndexOutOfBoundsException.
                button1.setText(node.answer.get(0).text);
                button2.setText(node.answer.get(1).text);
                button3.setText(node.answer.get(2).text);
                lose.setVisibility(View.GONE);
                layout.setBackgroundResource(R.color.colorPrimary);
            }
            quest.setText(node.quest);
            image.setImageDrawable(getDrawable(node.image));
        }

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getActivity().getResources().getString(R.string.interstitial_ad));

        // Loads a new ad after each one closes, so one is ready for the next display.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        return v;

    }

    boolean isAdSee;

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @OnClick({R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View v) {
        // nextInt(6) returns 0 to 5, so about one press in six schedules the interstitial to open
        // 1.5 seconds later.
        if (new Random().nextInt(6) == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdvertisingVk.openInterstitialAd(mInterstitialAd);

                }
            }, 1500);
        }
        switch (v.getId()) {

            case R.id.button1:
                // On a winning node, choosing the button whose index matches rightAnswer (0, 1 or
                // 2) leads to the final screen instead of the answer's link.
                if (node.isWin && node.rightAnswer == 0) {
                    mListener.onFragmentInteraction(-2);
                    break;
                }

                // On a final node this is the restart button, reported as -1.
                if (node.isFinal) {
                    mListener.onFragmentInteraction(-1);
                } else {
                    mListener.onFragmentInteraction(node.answer.get(0).linkId);
                }
                break;
            // Buttons 2 and 3 are hidden on final nodes, so they skip the final-node check.
            case R.id.button2:
                if (node.isWin && node.rightAnswer == 1) {
                    mListener.onFragmentInteraction(-2);
                    break;
                }
                mListener.onFragmentInteraction(node.answer.get(1).linkId);
                break;
            case R.id.button3:
                if (node.isWin && node.rightAnswer == 2) {
                    mListener.onFragmentInteraction(-2);
                    break;
                }
                mListener.onFragmentInteraction(node.answer.get(2).linkId);
                break;
        }
    }

    InterstitialAd mInterstitialAd;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        AdvertisingVk.openBanner(mAdView);
    }

    /**
     * Receives an answer's linkId, -1 to restart or -2 for the final screen; MainActivity handles
     * these values.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int nodeId);
    }


    public Drawable getDrawable(String name) {
        // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        int resourceId = getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
        return getResources().getDrawable(resourceId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // reads the node argument before the fragment is created
        NodeFragment_Helper.inject(this);
        super.onCreate(bundle);
    }

}
