package com.alipay.sdk.m.x;

import android.view.animation.Animation;

/**
 * 动画结束监听：移除视图并按 key 通知容器
 */
public final class b_2 extends d_2.a_2 {
    /**
     * 所属容器
     */
    public final d_2 c;

    /**
     * 要移除的视图
     */
    public final e_2 a;
    /**
     * 传给 c.i 的 key
     */
    public final String b;

    public b_2(
            d_2 host, e_2 view, String key
    ) {
        this.c = host;
        this.a = view;
        this.b = key;
    }

    /**
     * The view is removed before c.i is notified, and f_3 stays true until both steps have run.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // 1. 把该视图从容器移除
        c.removeView(a);
        // 2. 以 key 调用容器 i 的 a()
        c.i.a(b);
        // 3. 清除容器的 f_3 标志
        c.f_3 = false;
    }
}
