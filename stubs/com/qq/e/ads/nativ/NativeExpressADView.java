/*
 * Stand-in for the Tencent ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server and no real video.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new LayoutParams(size.width, size.height));
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    /** Releases the ad: the view leaves the layout that showed it. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
