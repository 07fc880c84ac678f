/*
 * Hosts one Base2MainFragment, which initView puts into the fl_main container through a replace
 * transaction.
 */
package com.galvivex.module_score.ui.base2

import com.galvivex.module_score.R
import com.galvivex.module_score.databinding.ScoreBase2ActivityMainBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class Base2MainActivity :
    BaseActivity<BaseViewModel, ScoreBase2ActivityMainBinding>(ScoreBase2ActivityMainBinding::inflate) {

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_main, Base2MainFragment())
            .commit()
    }
}
