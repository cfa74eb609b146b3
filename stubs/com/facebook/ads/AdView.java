// Stand-in for the Audience Network ad SDK, which no registry here serves: once loaded, the banner is a
// plain solid bar of its size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        getLayoutParams().height = Math.round(size.height * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.GRAY);
        requestLayout();
    }
}
