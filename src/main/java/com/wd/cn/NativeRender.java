/*
 * Builds a native ad's view as a white vertical stack of three text lines and fills them from the
 * ad's material. createView makes the layout that renderAdView later casts and fills by child
 * index, so both must keep the same order: title, description, call to action. After each render
 * the click list holds the whole layout and the call-to-action line. A close view, if one was set,
 * forwards its click to the material's notifyCloseClick.
 */
package com.wd.cn;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's native ad renderer: a title, a text and a call to action, filled from the ad. A click
 * on the close view closes the ad.
 */
public class NativeRender implements ATNativeAdRenderer {
    Context mContext;
    ImageView mCloseView;
    boolean mWhetherSettingDownloadConfirmListener;
    /**
     * Filled anew on every render, and handed out as this same live list rather than a copy.
     */
    List<View> mClickView = new ArrayList<>();

    public NativeRender(Context context) {
        mContext = context;
    }

    public void setCloseView(ImageView closeView) {
        mCloseView = closeView;
    }

    public void setWhetherSettingDownloadConfirmListener(boolean whetherSettingDownloadConfirmListener) {
        mWhetherSettingDownloadConfirmListener = whetherSettingDownloadConfirmListener;
    }

    public List<View> getClickView() {
        return mClickView;
    }

    @Override
    public View createView() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Children 0, 1 and 2 become title, description and call to action; renderAdView casts
        // each by this index, so adding or reordering children breaks it.
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(mContext);
            text.setTextColor(Color.BLACK);
            layout.addView(text);
        }
        // Only the call-to-action line is restyled as a white-on-blue button.
        TextView callToAction = (TextView) layout.getChildAt(2);
        callToAction.setTextColor(Color.WHITE);
        callToAction.setBackgroundColor(Color.BLUE);
        return layout;
    }

    @Override
    public void renderAdView(View view, ATNativeMaterial material) {
        LinearLayout layout = (LinearLayout) view;
        ((TextView) layout.getChildAt(0)).setText(material.getTitle());
        ((TextView) layout.getChildAt(1)).setText(material.getDescriptionText());
        ((TextView) layout.getChildAt(2)).setText(material.getCallToActionText());

        // Cleared first so that rendering the same renderer again does not pile up stale views.
        mClickView.clear();
        mClickView.add(layout);
        mClickView.add(layout.getChildAt(2));
        // Without a close view, the ad offers no way to close.
        if (mCloseView != null) {
            mCloseView.setOnClickListener(v -> material.notifyCloseClick());
        }
    }
}
