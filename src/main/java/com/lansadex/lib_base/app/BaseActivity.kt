/*
 * Base activity that inflates a ViewBinding, sets it as content and then calls initView. It also
 * offers a lazily created ViewModel, status-bar padding, a loading dialog, toasts and coroutine
 * launchers tied to the activity lifecycle.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy { ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java as Class<VM>] }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView runs, since subclasses read it there.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun setRootStatusBarPadding() = setTopView(binding.root)

    fun setTopView(view: View) = padStatusBar(view)

    /**
     * runOnUiThread lets these be called from background coroutines.
     */
    fun showLoading(text: String = "加载中...") = runOnUiThread { WaitDialog.show(this, text) }

    fun stopLoading() = runOnUiThread { WaitDialog.dismiss() }

    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.Default, block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.Main, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
}

internal fun padStatusBar(view: View) {
    val top = view.paddingTop
    // The original top padding is captured once, so each inset dispatch sets it to that value plus
    // the status bar height: 16 and 24 give 40 every time, not a growing sum.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.setPadding(v.paddingLeft, top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
        insets
    }
}
