/*
 * Hosts the app's top pages in a ViewPager2 paired with tabs. Each page comes from a title
 * resource and a fragment factory kept in one list.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratevio.module_convenient_tool.ui.ConvenientToolMainFragment
import com.galvivex.module_driving_test.ui.fragment.DrivingTestMainFragment
import com.lansadex.module_beiwanglu.ui.BeiWangLuFragment

/** The launcher: the top-level pages as tabs. */
class MainActivity : AppCompatActivity() {

    /**
     * Position in this list fixes both the tab order and the page; each factory builds a new
     * fragment whenever the adapter asks for that position.
     */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_tools to ::ConvenientToolMainFragment,
        R.string.tab_driving to ::DrivingTestMainFragment,
        R.string.tab_memo to ::BeiWangLuFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager2>(R.id.pager)
        // Swiping is off, so pages change only by selecting tabs.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        // The adapter must already be set, since attach reads the pager's adapter to create one
        // tab per page.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), pager) { tab, position ->
            tab.setText(pages[position].first)
        }.attach()
    }
}
