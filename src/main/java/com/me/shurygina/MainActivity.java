/*
 * Runs a branching question route: it loads every node, shows the first one in a NodeFragment, and
 * swaps fragments in the container whenever the current fragment reports a choice. A fragment
 * calls back with a node id, -1 to restart from the first node, or -2 to show FinalFragment. The
 * shared listener is handed to each new fragment so the chain keeps reporting to this activity. It
 * also shows a how-it-works dialog on first launch and hides the system bars.
 */
package com.me.shurygina;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.me.shurygina.utils.SharedPreferencesManager;
import com.me.shurygina.utils.Utils;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Loaded once in init; index 0 is the starting node, and other nodes are found by matching
     * their id.
     */
    List<Node> nodeList;

    @InjectView(R.id.container)
    FrameLayout container;


    @OnClick(R.id.info)
    public void onCliclInfo() {
        Utils.seeAlertDialogOneButton(this, getString(R.string.title_alert_how_it_works), getString(R.string.title_alert_text_how_it_works), getString(R.string.ok));
    }

    @OnClick(R.id.ic_home)
    public void onClickHome(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Has to follow setContentView, because injection looks up the container in that layout.
        ButterKnife.inject(this);
        fullScreencall();
        init();
    }

    private void init() {
        // parceRoute must return at least one node, since get(0) throws on an empty list.
        nodeList = Node.parceRoute(this);
        NodeFragment fragment = NodeFragment.newInstance(nodeList.get(0));
        fragment.setMListener(onFragmentInteractionListener);
        replaceFragment(fragment);

        // The stored flag limits the automatic dialog to the first launch; the info button can
        // reopen it at any time.
        if (!SharedPreferencesManager.getAlertHowItWorksShown(this)) {
            Utils.seeAlertDialogOneButton(this, getString(R.string.title_alert_how_it_works), getString(R.string.title_alert_text_how_it_works), getString(R.string.ok));
            SharedPreferencesManager.setAlertHowItWorksShown(this);
        }
    }


    /**
     * Does not call super, so the back button does nothing; the home icon is the way to close the
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void replaceFragment(Fragment fragment) {
        // Skipped once the activity is finishing; commitAllowingStateLoss lets a delayed
        // replacement after state saving go through instead of throwing, though that change is
        // then not saved.
        if (!isFinishing()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(container.getId(), fragment).commitAllowingStateLoss();
        }
    }

    private void replaceFragmentWithAnimation(Fragment fragment) {
        if (!isFinishing()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(container.getId(), fragment).commitAllowingStateLoss();
        }
    }

    /**
     * A single instance is given to every fragment created here, FinalFragment included.
     */
    private NodeFragment.OnFragmentInteractionListener onFragmentInteractionListener = new NodeFragment.OnFragmentInteractionListener() {
        @Override
        public void onFragmentInteraction(int nodeId) {
            Node nodeSelect = null;
            if (nodeId == -1) {
                nodeSelect = nodeList.get(0);
            } else if (nodeId == -2) {
                FinalFragment fragment = new FinalFragment();
                fragment.setMListener(onFragmentInteractionListener);
                replaceFragmentWithAnimation(fragment);
                return;
            } else {
                // There is no break, so with repeated ids the last match wins; an unknown id
                // leaves nodeSelect null and the screen stays as it is.
                for (Node node : nodeList) {
                    if (node.id == nodeId) {
                        nodeSelect = node;
                    }
                }
            }
            final Node finalNodeSelect = nodeSelect;

            // The next node appears 150 ms later through a main-thread Handler, while -2 shows the
            // final screen at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (finalNodeSelect != null) {
                        NodeFragment fragment = NodeFragment.newInstance(finalNodeSelect);
                        fragment.setMListener(onFragmentInteractionListener);
                        replaceFragmentWithAnimation(fragment);
                    }
                }
            }, 150);
        }

    };

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void fullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both branches hide the navigation bar; from KitKat on, immersive sticky lets the bar
        // show briefly after a swipe and then hide again. Versions up to Honeycomb get only the
        // fullscreen flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


}
