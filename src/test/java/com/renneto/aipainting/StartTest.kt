/*
 * Checks the first start of MainActivity against the test server: the three tabs, switching to the
 * last one, the config cached on disk, and the first-open flag being set without a token. It also
 * checks that a BaseVMFragment subclass whose getLayoutId returns 0 still gets a view when added
 * to a running activity.
 */
package com.renneto.aipainting

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.CacheDiskUtils
import androidx.databinding.ViewDataBinding
import com.renneto.aipainting.act.AboutAct
import com.renneto.aipainting.act.VipAct
import com.renneto.aipainting.base.BaseVMFragment
import com.renneto.aipainting.frm.HomeFM
import com.renneto.aipainting.frm.MyFM
import com.renneto.aipainting.frm.VipFM
import com.renneto.aipainting.vm.AboutActVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTabsCachesConfigAndCountsUnknownUser() {
        TestSupport.useServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // allConfigBean is filled once the app's config request returns; the server sends its
        // config with every img path under files/ made absolute.
        TestSupport.waitUntil("config") { App.allConfigBean != null }

        assertTrue(activity.fragments[0] is HomeFM && activity.fragments[1] is VipFM && activity.fragments[2] is MyFM)
        assertEquals(0, activity.binding.viewPager.currentItem)
        // Tapping the My tab moves the pager to index 2, the position of MyFM above.
        activity.findViewById<android.view.View>(R.id.rl_tab_my).performClick()
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertEquals("我的", activity.findViewById<TextView>(R.id.tv_tab_my).text)
        val cached = CacheDiskUtils.getInstance().getString("ALL_CONFIG_BEAN")
        // A quoted "107" in the cached text shows the raw server JSON was stored.
        assertTrue(cached.contains("\"107\""))
        // No token: the server answers 4003, which marks the first open and sends nobody to VipAct yet.
        TestSupport.waitUntil("first open") { com.renneto.aipainting.util.SPUtil.getSecondOpenApp() }
        // takeIf turns any other started activity into null, so the check fails only if VipAct was
        // started.
        assertEquals(null, shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity?.component?.className.takeIf { it == VipAct::class.java.name })
    }

    /** A page whose layout id is 0 adds no layout of its own: it opens with the base container alone. */
    class NoLayoutFM : BaseVMFragment<AboutActVM, ViewDataBinding>() {
        override fun getLayoutId() = 0
        override fun bindContent(binding: ViewDataBinding, viewModel: AboutActVM) {}
    }

    @Test
    fun pageWithoutOwnLayoutOpens() {
        val host = Robolectric.buildActivity(AboutAct::class.java).setup().get()
        val page = NoLayoutFM()
        // commitNow attaches the page synchronously, so its view exists by the next line; AboutAct
        // only serves as a host.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertNotNull(page.view)
    }
}
