// Stand-in for Baidu Mobads' news-content (CPU) video player view: a plain RelativeLayout for the layouts and bindings that hold one.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CpuVideoView extends RelativeLayout {
    public CpuVideoView(Context context) {
        super(context);
    }

    public CpuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
