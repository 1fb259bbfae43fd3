// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
// What the stand-in's ads share: answering loads, timing on the main looper, and the plain ad views.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class StandInAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Answers a load later on the main looper: it fails before ATSDK.init or without a placement id. */
    public static void load(String placementId, Runnable loaded, Consumer<AdError> failed) {
        AdError error = !ATSDK.initialized ? new AdError("the SDK is not initialised: call ATSDK.init first")
                : placementId == null || placementId.isEmpty() ? new AdError("no placement id") : null;
        MAIN.post(() -> {
            if (error == null) {
                loaded.run();
            } else {
                failed.accept(error);
            }
        });
    }

    /** A plain view naming the ad's placement that reports each click. */
    public static TextView body(Context context, ATAdInfo info, Runnable onClick) {
        TextView body = new TextView(context);
        body.setText("Ad: " + info);
        body.setTextColor(Color.WHITE);
        body.setBackgroundColor(Color.DKGRAY);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> onClick.run());
        return body;
    }

    /** The ad's body with a button on top that takes the whole view off the screen and reports it. */
    public static FrameLayout closable(Context context, ATAdInfo info, Runnable onClick, String closeText, Runnable onClose) {
        FrameLayout view = new FrameLayout(context);
        view.addView(body(context, info, onClick), new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(context);
        close.setText(closeText);
        close.setOnClickListener(v -> {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            onClose.run();
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }

    /** A full-screen ad (reward video, interstitial) over the activity, closed by its close button. */
    public static void showFullScreen(Activity activity, ATAdInfo info, Runnable onClick, Runnable onClose) {
        activity.addContentView(closable(activity, info, onClick, "Close", onClose), new ViewGroup.LayoutParams(-1, -1));
    }
}
