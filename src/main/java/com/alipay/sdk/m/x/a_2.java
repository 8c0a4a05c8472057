/*
 * Listens for an animation's end, then calls the callback's b() and afterwards sets the host's f_3
 * flag to false, in that order.
 */
package com.alipay.sdk.m.x;

import android.view.animation.Animation;

/**
 * 动画结束监听：回调 a.b()，并把容器的 f_3 标志置为 false
 */
public final class a_2 extends d_2.a_2 {

    /**
     * 所属容器
     */
    public final d_2 b;

    /**
     * 回调
     */
    public final e_2 a;

    public a_2(
            d_2 host, e_2 callback
    ) {
        this.b = host;
        this.a = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        a.b();
        b.f_3 = false;
    }
}
