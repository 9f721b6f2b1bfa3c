/*
 * Shows a grid of home-screen cards and sends each tap to a detail screen, often with an AdMob ad
 * shown first. onViewCreated wires the cards and starts a Remote Config fetch of the ad switches.
 * It also builds one instance of each destination fragment. The switches arrive asynchronously in
 * boolean fields that the load methods read at tap time, so a tap's outcome depends on whether the
 * fetch has finished. Three cards go through loadInterstitialAdAndShowN, and two go through a
 * confirmation dialog and loadRewardedAdAndShowN. Ad dismissal, load failure and a switched-off ad
 * each lead to replaceFragment, which swaps the activity's container and pushes a back-stack
 * entry.
 */
package com.zalrofen.resulttoday;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrofen.resulttoday.ads.AdsUnit;

public class HomeFragment extends Fragment {

    /**
     * Spinner for the rewarded flows. The guessing and winning taps rebuild it each time, and the
     * rewarded load methods dismiss it, so it must be assigned before loadRewardedAdAndShow1 or 2
     * runs. The interstitial methods use their own local dialog instead.
     */
    private ProgressDialog progressDialog;

    /**
     * Most recently loaded interstitial, shared by all three interstitial flows. onAdLoaded sets
     * it, and dismissal, show failure or load failure set it back to null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Most recently loaded rewarded ad, shared by both rewarded flows. Nothing in this class sets
     * it back to null; it is only replaced when another ad loads.
     */
    private RewardedAd rewardedAd;
    /**
     * Holds the transaction from the latest replaceFragment call. Each call begins a new one, so
     * nothing reuses the old value.
     */
    FragmentTransaction fragmentTransaction;

    //fragments
    TodayFragment todayFragment;
    OldFragment oldFragment;
    ChartFragment chartFragment;
    LuckyFragment luckyFragment;
    WinningFragment winningFragment;
    ScheduleFragment scheduleFragment;

    /**
     * Ad switches copied from Remote Config. They are false until the activation callback in
     * fetchOnOffFromFirebase sets them, so a tap before then skips the ad and opens the
     * destination at once. Interstitial1 to 3 gate the today, old and chart cards; Reward1 and 2
     * gate the guessing and winning cards.
     */
    boolean adsEnabledInterstitial1, adsEnabledInterstitial2, adsEnabledInterstitial3, adsEnabledInterstitial4, adsEnabledReward1, adsEnabledReward2;

    /**
     * Empty public constructor, which the fragment framework needs to re-create the fragment.
     */
    public HomeFragment() {
    }


    /**
     * Only inflates the layout. attachToRoot is false because the framework adds the returned view
     * to the container itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home,container,false);
    }


    /**
     * Runs every time the view is built, including on return from a back-stack entry. Each run
     * re-adds the listeners, fetches Remote Config again and creates new destination instances,
     * which replace the earlier ones in the fields.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CardView card_today_result = view.findViewById(R.id.result_view);
        CardView card_old_result = view.findViewById(R.id.old_result);
        CardView guessing_card = view.findViewById(R.id.guessing);
        CardView winning_card = view.findViewById(R.id.winning);
        CardView card_chart_full = view.findViewById(R.id.chart_full);
        CardView card_schedule = view.findViewById(R.id.schedule);
        CardView card_rate_update = view.findViewById(R.id.rate_update);

        //fetch ad on/off switches
        fetchOnOffFromFirebase();

        //fragments
        todayFragment = new TodayFragment();
        oldFragment = new OldFragment();
        chartFragment = new ChartFragment();
        luckyFragment = new LuckyFragment();
        winningFragment = new WinningFragment();
        scheduleFragment = new ScheduleFragment();

        //Start Animations
        TextView liveText = view.findViewById(R.id.live_text);
        TextView updateText = view.findViewById(R.id.update_text);
        TextView updateText2 = view.findViewById(R.id.update_text2);
        // Fades alpha from 0 to 1 over 1500 ms. With REVERSE and a repeat count of 10 it plays 11
        // passes in all, alternating fade-in and fade-out: 11 × 1500 = 16500 ms before
        // onAnimationEnd.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(10);
        animation.setRepeatMode(Animation.REVERSE);
        liveText.startAnimation(animation);
        // The listener clears the animation only from liveText, although the same Animation object
        // also drives updateText and updateText2.
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationStart(Animation arg0) { }
            public void onAnimationRepeat(Animation arg0) { }
            public void onAnimationEnd(Animation arg0) { liveText.clearAnimation(); }
        });
        liveText.startAnimation(animation);
        updateText.startAnimation(animation);
        updateText2.startAnimation(animation);
        //End Animations

        //card click listeners
        card_today_result.setOnClickListener(view12 ->{
            // Every card except rate_update checks connectivity first. Offline taps only show a
            // toast and never start an ad or change screens.
            if (isNetworkConnected()){
                // Opens the today screen, with an interstitial first if adsEnabledInterstitial1 is
                // on.
                loadInterstitialAdAndShow1();
            }else {
                Toast.makeText(getContext(), "Please open internet and try again.", Toast.LENGTH_SHORT).show();
            }
        });

        card_old_result.setOnClickListener(view1 -> {
            if (isNetworkConnected()){
                // Opens the old-results screen, gated by the second interstitial switch.
                loadInterstitialAdAndShow2();
            }else {
                Toast.makeText(getContext(), "Please open internet and try again.", Toast.LENGTH_SHORT).show();
            }
        });

        card_chart_full.setOnClickListener(view1 -> {
            if (isNetworkConnected()){
                // Opens the chart screen, gated by the third interstitial switch.
                loadInterstitialAdAndShow3();
            }else {
                Toast.makeText(getContext(), "Please open internet and try again.", Toast.LENGTH_SHORT).show();
            }
        });

        card_schedule.setOnClickListener(view1 -> {
            if (isNetworkConnected()){
                // The schedule card changes screens directly, with no ad step.
                replaceFragment(scheduleFragment);
            }else {
                Toast.makeText(getContext(), "Please open internet and try again.", Toast.LENGTH_SHORT).show();
            }
        });
        card_rate_update.setOnClickListener(v -> {
            // Passes the listing URI to whichever app handles ACTION_VIEW. This card does not
            // check connectivity.
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalrofen.resulttoday"));
            startActivity(intent);
        });


        guessing_card.setOnClickListener(v ->
        {
            //show reward ad
            if (isNetworkConnected()) {
                // Builds a new dialog into the shared field on each tap, replacing any earlier
                // one. It is not shown yet, and because it cannot be cancelled, only dismiss calls
                // in loadRewardedAdAndShow1 close it.
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setTitle("Please wait...");
                progressDialog.setMessage("While we prepare exclusive Kerala Lottery Guessing for you. If the ad doesn't load, enjoy our Kerala Lottery Guessing right away!");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);

                // Asks before loading anything. Yes shows the spinner and starts the first
                // rewarded flow; No only closes the prompt and leaves the screen as it is.
                AlertDialog.Builder showAdDialog= new AlertDialog.Builder(getContext());
                showAdDialog.setMessage("⦿ Unlock the Kerala Lottery Next Guessing through a single ad!")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            progressDialog.show();
                            loadRewardedAdAndShow1();
                        })
                        .setNegativeButton("No", (dialog, which) -> {
                            dialog.dismiss();
                        });
                AlertDialog alertDialog = showAdDialog.create();
                alertDialog.show();
            }else{
                Toast.makeText(getContext(), "Please open internet and try again.", Toast.LENGTH_SHORT).show();
            }

        });

        winning_card.setOnClickListener(v -> {
            if (isNetworkConnected()){
                // Same pattern as the guessing card, but it drives loadRewardedAdAndShow2 and ends
                // on the winning screen.
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setTitle("Please wait...");
                progressDialog.setMessage("While we prepare Kerala Lottery Repeated Numbers for you. If the ad doesn't load, enjoy Kerala Lottery Repeated Numbers right away!");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);

                AlertDialog.Builder showAdDialog= new AlertDialog.Builder(getContext());
                showAdDialog.setMessage("⦿ Unlock the Kerala Lottery Repeated Numbers through a single ad!")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            progressDialog.show();
                            // Starts the second rewarded flow while the spinner just shown stays
                            // up until a callback or the disabled branch dismisses it.
                            loadRewardedAdAndShow2();
                        })
                        .setNegativeButton("No", (dialog, which) -> {
                            dialog.dismiss();
                        });
                AlertDialog alertDialog = showAdDialog.create();
                alertDialog.show();
            }else{
                Toast.makeText(getContext(), "Please open internet and try again.", Toast.LENGTH_SHORT).show();
            }

        });
    }
    //check internet here
    private boolean isNetworkConnected() {
        // Returns true only when an active network exists and reports itself connected; a null
        // active network short-circuits to false. requireContext() throws IllegalStateException if
        // the fragment is not attached.
        ConnectivityManager cm = ContextCompat.getSystemService(requireContext(), ConnectivityManager.class);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
    }

    private void fetchOnOffFromFirebase() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // fetch(0) sets the minimum cache age to zero seconds, so each call asks the server
        // instead of reusing cached values. Fetched values take effect only once activate()
        // completes. If the fetch fails, the flags keep their current values, which are false on a
        // new instance.
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        mFirebaseRemoteConfig.activate().addOnCompleteListener(activated -> {
                            long lastFetchTime = mFirebaseRemoteConfig.getInfo().getFetchTimeMillis();
                            // The switches are read once activation completes, and only after a
                            // recorded fetch. getBoolean gives false for a key that is not defined,
                            // so a missing key leaves that ad off.
                            if (lastFetchTime > 0) {
                                // valid fetch has occurred
                                adsEnabledInterstitial1 = mFirebaseRemoteConfig.getBoolean("ad_EnableInt1");
                                adsEnabledInterstitial2= mFirebaseRemoteConfig.getBoolean("ad_EnableInt2");
                                adsEnabledInterstitial3 = mFirebaseRemoteConfig.getBoolean("ad_EnableInt3");

                                adsEnabledReward1 = mFirebaseRemoteConfig.getBoolean("ad_EnableRew1");
                                adsEnabledReward2= mFirebaseRemoteConfig.getBoolean("ad_EnableRew2");

                            }
                        });
                    }


                });
    }

    //Admob InterstitialAdAndShow
    private void loadInterstitialAdAndShow1() {

        // When the switch is on, a full-screen spinner blocks input while the ad loads. When it is
        // off, the today screen opens at once.
        if (adsEnabledInterstitial1){
            // This local dialog shadows the progressDialog field, so the callbacks below close
            // only this one.
            ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialog);
            progressDialog.show();
            // The content is set after show() because ProgressDialog builds its own layout when
            // first shown, and that would replace a custom layout set earlier.
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.setCancelable(false);

            AdRequest adRequest = new AdRequest.Builder().build();
            if (getContext() != null){
                // The load is asynchronous: the method returns at once, and the outcome arrives
                // later in one of the two callbacks below.
                InterstitialAd.load(getContext(), AdsUnit.Interstitial1, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                progressDialog.dismiss();
                                // The ad is shown only while the fragment is attached and on
                                // screen. Otherwise it stays in mInterstitialAd and no screen
                                // change follows.
                                if (isAdded() && isVisible()){
                                    mInterstitialAd.show(requireActivity());
                                }

                                // Dismissal and show failure both clear the ad and open the today
                                // screen, so the user reaches it whether or not the ad played.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d("TAG", "Ad was clicked.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        Log.d("TAG", "Ad dismissed fullscreen content.");
                                        mInterstitialAd = null;
                                        progressDialog.dismiss();
                                        replaceFragment(todayFragment);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Called when ad fails to show.
                                        Log.e("TAG", "Ad failed to show fullscreen content.");
                                        mInterstitialAd = null;
                                        progressDialog.dismiss();
                                        replaceFragment(todayFragment);

                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        Log.d("TAG", "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("TAG", "Ad showed fullscreen content.");

                                    }
                                });
                            }

                            // A failed load, such as no fill or a network error, skips the ad and
                            // opens the screen just as if the switch were off.
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                mInterstitialAd = null;
                                progressDialog.dismiss();
                                replaceFragment(todayFragment);
                            }
                        });
            }


        }else{
            replaceFragment(todayFragment);
        }




    }

    /**
     * Same flow as loadInterstitialAdAndShow1, using the second switch and the Interstitial2 unit,
     * and ending on the old-results screen.
     */
    private void loadInterstitialAdAndShow2() {

        if (adsEnabledInterstitial2){
            ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialog);
            progressDialog.show();
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.setCancelable(false);
            // The dialog is already showing, so this second show() only keeps it visible.
            progressDialog.show();

            AdRequest adRequest = new AdRequest.Builder().build();
            if (getContext() != null){
                InterstitialAd.load(getContext(), AdsUnit.Interstitial2, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                progressDialog.dismiss();
                                if (isAdded() && isVisible()){
                                    mInterstitialAd.show(requireActivity());
                                }

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d("TAG", "Ad was clicked.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        Log.d("TAG", "Ad dismissed fullscreen content.");
                                        mInterstitialAd = null;
                                        progressDialog.dismiss();
                                        // Opens the old-results screen once the user closes the
                                        // ad.
                                        replaceFragment(oldFragment);

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Called when ad fails to show.
                                        Log.e("TAG", "Ad failed to show fullscreen content.");
                                        mInterstitialAd = null;
                                        progressDialog.dismiss();
                                        replaceFragment(oldFragment);

                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        Log.d("TAG", "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("TAG", "Ad showed fullscreen content.");

                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                mInterstitialAd = null;
                                progressDialog.dismiss();
                                replaceFragment(oldFragment);
                            }
                        });
            }


        }else{
            replaceFragment(oldFragment);
        }


    }

    /**
     * Third variant, using the chart switch and the Interstitial3 unit, and ending on the chart
     * screen.
     */
    private void loadInterstitialAdAndShow3() {

        if (adsEnabledInterstitial3){
            ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialog);
            progressDialog.show();
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();

            AdRequest adRequest = new AdRequest.Builder().build();
            if (getContext() != null){
                // Loads from the Interstitial3 unit; the shared mInterstitialAd field is
                // overwritten if another interstitial was still held.
                InterstitialAd.load(getContext(), AdsUnit.Interstitial3, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                progressDialog.dismiss();
                                if (isAdded() && isVisible()){
                                    mInterstitialAd.show(requireActivity());
                                }

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d("TAG", "Ad was clicked.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        Log.d("TAG", "Ad dismissed fullscreen content.");
                                        mInterstitialAd = null;
                                        progressDialog.dismiss();
                                        // Opens the chart screen once the user closes the ad.
                                        replaceFragment(chartFragment);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Called when ad fails to show.
                                        Log.e("TAG", "Ad failed to show fullscreen content.");
                                        mInterstitialAd = null;
                                        progressDialog.dismiss();
                                        replaceFragment(chartFragment);

                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        Log.d("TAG", "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("TAG", "Ad showed fullscreen content.");

                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                mInterstitialAd = null;
                                progressDialog.dismiss();
                                replaceFragment(chartFragment);
                            }
                        });
            }



        }else{
            replaceFragment(chartFragment);
        }



    }

    //Admob Rewarded
    private void showRewardedAd1() {
        // Show the ad if it's ready. Otherwise, load the ad.
        if (rewardedAd != null && getActivity() != null) {
            // Shows the held ad if an activity exists. The reward listener is empty, so earning
            // the reward does nothing here; the screen change comes only from the content
            // callback.
            rewardedAd.show(getActivity(), rewardItem -> {
            });
        } else {
            // With no ad held or no activity, falls back to a new load, which checks
            // adsEnabledReward1 again.
            loadRewardedAdAndShow1();
        }
    }

    /**
     * Needs the progressDialog field to be set, because the disabled branch and both callbacks
     * dismiss it; the guessing card's Yes button assigns and shows it first.
     */
    private void loadRewardedAdAndShow1() {

        if (adsEnabledReward1){
            AdRequest adRequest = new AdRequest.Builder().build();
            if (getContext() != null){
                RewardedAd.load(getContext(), AdsUnit.Rewarded1, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Stores the ad before showing it, so showRewardedAd1 takes its show
                        // branch instead of loading again.
                        rewardedAd = ad;
                        progressDialog.dismiss();
                        // Skips showing if the fragment has left the screen; the ad then stays
                        // held and no screen change follows.
                        if (rewardedAd != null && isAdded() && isVisible()){
                            showRewardedAd1();
                        }

                        // The lucky page opens when the user closes the ad, or when it fails to show.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                replaceFragment(luckyFragment);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                replaceFragment(luckyFragment);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load still closes the spinner and opens the lucky screen, so
                        // the user gets through without the ad.
                        progressDialog.dismiss();
                        replaceFragment(luckyFragment);
                    }
                });
            }

        }else {
            // Switch off: closes the spinner shown by the Yes button and goes straight to the
            // lucky screen.
            progressDialog.dismiss();
            replaceFragment(luckyFragment);

        }


    }

    /**
     * Twin of showRewardedAd1, but its fallback reloads through loadRewardedAdAndShow2.
     */
    private void showRewardedAd2() {
        // Show the ad if it's ready. Otherwise, load the ad.
        if (rewardedAd != null && getActivity() != null) {
            rewardedAd.show(getActivity(), rewardItem -> {
            });
        } else {
            loadRewardedAdAndShow2();
        }
    }

    /**
     * Second rewarded flow, gated by adsEnabledReward2 and ending on the winning screen. Like the
     * first, it dismisses the progressDialog field on every exit it handles.
     */
    private void loadRewardedAdAndShow2() {

        if (adsEnabledReward2){
            AdRequest adRequest = new AdRequest.Builder().build();

            if (getContext() != null){
                RewardedAd.load(getContext(), AdsUnit.Rewarded2, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        progressDialog.dismiss();
                        if (rewardedAd != null && isAdded() && isVisible()){
                            // showRewardedAd1 shows whatever rewardedAd holds, which was just set
                            // to this ad. isAdded() means getActivity() is non-null, so its reload
                            // fallback is not taken from here.
                            showRewardedAd1();
                        }

                        // Closing the ad or failing to show it both open the winning screen.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                replaceFragment(winningFragment);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                replaceFragment(winningFragment);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load closes the spinner and opens the winning screen without an
                        // ad.
                        progressDialog.dismiss();
                        replaceFragment(winningFragment);
                    }
                });
            }

        }else {
            progressDialog.dismiss();
            replaceFragment(winningFragment);

        }


    }

    //replace fragment here
    private void replaceFragment(Fragment fragment) {
        // Uses the activity's fragment manager, so the swap replaces whatever fills
        // R.id.frameLayout. requireActivity() throws if a late ad callback arrives after the
        // fragment has detached.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // After the state is saved, the swap is dropped with a warning rather than queued, so a
        // callback that fires while the app is in the background causes no screen change.
        if (fragmentManager.isStateSaved()) {
            Log.w("homeFragment", "Cannot perform this action after onSaveInstanceState");
        } else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, fragment);
            // An unnamed back-stack entry lets Back return to the screen that was replaced.
            fragmentTransaction.addToBackStack(null);
            // Commits asynchronously. The isStateSaved check above already excludes the
            // saved-state case that this call would otherwise allow.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


}
