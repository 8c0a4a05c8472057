/*
 * Backs a ViewPager2 with a fixed list of fragment instances that the caller supplies. Page count
 * and order follow that list exactly.
 */
package com.renneto.aipainting.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class AppFragmentStateAdapter(activity: FragmentActivity, list: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {
    /**
     * Same list object the caller passed, so later additions to it change the page count.
     */
    val fragments: List<Fragment> = list

    /**
     * Returns the existing instance rather than a new one, and an out-of-range position throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

}

/** Shows the activity's prebuilt pages in this pager. */
fun ViewPager2.initAdapter(activity: FragmentActivity, fragments: ArrayList<Fragment>) {
    adapter = AppFragmentStateAdapter(activity, fragments)
}
