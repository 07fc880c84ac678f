/*
 * Lets the user edit a scrolling bullet-text preview and then show it full screen. Tab, speed,
 * size, colour and font controls write straight into binding.bulletScreenTextview, while the
 * background image or colour goes through setOrCleanBackground, which keeps
 * lastSelectedBgImagePath and lastSelectedColor in step with the view. initView builds the view
 * lists, applies defaults, wires the adapters and buttons, and only then copies any saved entity
 * over those defaults. The hideUi button passes the preview's current state to
 * BulletFullScreenActivity, and scrolling runs only between onResume and onPause.
 */
package com.module.bullet.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_home.model.entity.BulletEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kongzue.dialogx.dialogs.CustomDialog
import com.module.bullet.R
import com.module.bullet.adapter.ColorAdapter
import com.module.bullet.databinding.FragmentBulletScreenBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class BulletFragment : BaseFragment<BaseViewModel, FragmentBulletScreenBinding>(
    FragmentBulletScreenBinding::inflate
) {

    /**
     * Saved settings to restore; read only once in initView, so they must be set before the view
     * is created, and when null the defaults from initDisplay and initRv stay.
     */
    var entity: BulletEntity? = null

    /**
     * Created in initRv; the entity block in initView and the hideUi click both read it, so initRv
     * must run before either.
     */
    lateinit var typefaceAdapter: TypefaceAdapter

    /**
     * The five lists are filled in initView, and the switch methods loop over them so that exactly
     * one tab or speed button ends up selected.
     */
    private lateinit var textPanels: List<View>
    private lateinit var backgroundPanels: List<View>
    private lateinit var textTabs: List<View>
    private lateinit var backgroundTabs: List<View>
    private lateinit var speeds: List<View>

    /**
     * Two separate adapters over the same palette, so the text and background selections are
     * tracked independently.
     */
    private val textColorAdapter = ColorAdapter()
    private val backgroundColorAdapter = ColorAdapter()

    /**
     * Solid background colour restored whenever the image is cleared; index 1 matches
     * backgroundColorAdapter.setSelectItem(1) in initRv.
     */
    private var lastSelectedColor = bulletColors[1]
    /**
     * An empty string means no image is set; this is the path handed to the full-screen activity.
     */
    var lastSelectedBgImagePath: String = ""

    /**
     * Lazy because requireContext needs an attached fragment; the first read is in initRv. List
     * order fixes the index stored in entity.typeface and passed on as the typeface index.
     */
    private val typefaceData: List<Pair<String, Typeface>> by lazy {
        val assetsFontPath = requireContext().assets
        listOf(
            "字魂扁桃体" to Typeface.createFromAsset(assetsFontPath, "字魂扁桃体.ttf"),
            "抖音美好体" to Typeface.createFromAsset(assetsFontPath, "抖音美好体.otf"),
            "联想小新黑体" to Typeface.createFromAsset(assetsFontPath, "联想小新黑体.ttf"),
            "阿里妈妈刀隶体" to Typeface.createFromAsset(assetsFontPath, "阿里妈妈刀隶体.ttf"),
            "阿里妈妈方圆体" to Typeface.createFromAsset(assetsFontPath, "阿里妈妈方圆体.ttf"),
            "飞波正点体" to Typeface.createFromAsset(assetsFontPath, "飞波正点体.otf"),
            "鸿雷拙书简体" to Typeface.createFromAsset(assetsFontPath, "鸿雷拙书简体.otf"),
        )
    }

    override fun initView() {
        textPanels = listOf(
            binding.rvTextColor,
            binding.rvTypeface,
            binding.layout3,
            binding.layout41,
            binding.layout42,
        )

        backgroundPanels = listOf(
            binding.rvBackground,
            binding.lIvBackground
        )

        textTabs = listOf(
            binding.tab1,
            binding.tab2,
            binding.tab3,
            binding.tab4
        )

        backgroundTabs = listOf(
            binding.tab6,
            binding.tab7
        )

        speeds = listOf(
            binding.speed05,
            binding.speed10,
            binding.speed15,
            binding.speed20,
            binding.speed25,
            binding.speed30,
            binding.speed35,
            binding.speed40
        )

        // initRv must precede the entity block below, which uses typefaceAdapter and the adapters'
        // loaded data.
        initDisplay()
        initRv()
        initButton()

        // Runs after the defaults, so each saved value overrides them.
        entity?.let {
            //赋值已设置的属性
            binding.bulletScreenTextview.apply {
                text = it.text
                textColor = it.textColor
                bgColor = it.bgColor
                scrollSpeed = it.scrollSpeed
                textSize = it.textSize
                // A saved image wins over the colour; in that branch setOrCleanBackground sets
                // bgColor to transparent, overwriting the value assigned above.
                if (it.bgImagePath.isNotEmpty()) {
                    setOrCleanBackground(it.bgImagePath)
                } else {
                    setOrCleanBackground(bgColor = it.bgColor)
                }
            }

            // -1 means no font was chosen; any other value indexes typefaceData's seven entries.
            if (it.typeface != -1) {
                typefaceAdapter.setSelectItem(it.typeface)
                binding.bulletScreenTextview.typeface = typefaceData[it.typeface].second
            }
            // The counter shows only the integer part, e.g. a size of 24.7f displays "24".
            binding.textSize.text = it.textSize.toInt().toString()

            // indexOf gives -1 for a colour that is not in the palette, such as one from the
            // picker; the adapter then keeps its default highlight.
            val textColorIndex = bulletColors.indexOf(it.textColor)
            if (textColorIndex != -1) {
                textColorAdapter.setSelectItem(textColorIndex)
            }
            val bgColorIndex = bulletColors.indexOf(it.bgColor)
            if (bgColorIndex != -1) {
                backgroundColorAdapter.setSelectItem(bgColorIndex)
            }
            //初始化速度View
            when (it.scrollSpeed) {
                // Only multiples of 5 from 5 to 40 match; any other speed leaves speed10
                // highlighted from initDisplay.
                5 -> switchSpeed(binding.speed05)
                10 -> switchSpeed(binding.speed10)
                15 -> switchSpeed(binding.speed15)
                20 -> switchSpeed(binding.speed20)
                25 -> switchSpeed(binding.speed25)
                30 -> switchSpeed(binding.speed30)
                35 -> switchSpeed(binding.speed35)
                40 -> switchSpeed(binding.speed40)
            }
        }
    }

    private fun initButton() {
        binding.input.btnAdd.setOnClickListener {
            val s = binding.input.et.text.toString()
            // Empty or whitespace-only input leaves the preview text unchanged and shows a toast
            // instead.
            if (!s.isBlank())
                binding.bulletScreenTextview.text = s
            else
                showToast("请先输入您的弹幕信息!")
        }

        binding.tab1.setOnClickListener {
            // Each tab listener casts the clicked view to TextView, because the switch methods
            // compare it against the binding views.
            switchTextTab(it as TextView)
        }

        binding.tab2.setOnClickListener {
            switchTextTab(it as TextView)
        }

        binding.tab3.setOnClickListener {
            switchTextTab(it as TextView)
        }

        binding.tab4.setOnClickListener {
            switchTextTab(it as TextView)
        }

        binding.tab6.setOnClickListener {
            switchBackgroundTab(it as TextView)
        }

        binding.tab7.setOnClickListener {
            switchBackgroundTab(it as TextView)
        }

        binding.speed05.setOnClickListener {
            // Each speed button highlights itself first, then sets its own value on the preview.
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 5
        }

        binding.speed10.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 10
        }

        binding.speed15.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 15
        }

        binding.speed20.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 20
        }

        binding.speed25.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 25
        }

        binding.speed30.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 30
        }

        binding.speed35.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 35
        }

        binding.speed40.setOnClickListener {
            switchSpeed(it as TextView)
            binding.bulletScreenTextview.scrollSpeed = 40
        }

        binding.add.setOnClickListener {
            // Parses the counter and adds 1, keeping it in step with the view's size. There is no
            // upper bound.
            val s = (binding.textSize.text.toString().toInt() + 1).toString()
            binding.textSize.text = s
            binding.bulletScreenTextview.textSize += 1f
        }

        binding.subtract.setOnClickListener {
            // The guard reads the view's size, not the counter. From 2f a click gives 1f, and
            // after that 1f > 1f is false, so 1 is the smallest size this button reaches.
            if (binding.bulletScreenTextview.textSize > 1f) {
                val s = (binding.textSize.text.toString().toInt() - 1).toString()
                binding.textSize.text = s
                binding.bulletScreenTextview.textSize -= 1f
            }
        }

        binding.hideUi.setOnClickListener {
            // Text, direction name, size, speed, colours and image path are read at click time; -1
            // is passed as the typeface index when no font item is selected.
            BulletFullScreenActivity.start(
                context,
                binding.bulletScreenTextview.text,
                binding.bulletScreenTextview.direction.name,
                binding.bulletScreenTextview.textSize,
                binding.bulletScreenTextview.scrollSpeed,
                binding.bulletScreenTextview.bgColor,
                lastSelectedBgImagePath,
                binding.bulletScreenTextview.textColor,
                typefaceAdapter.selectedItem?.first ?: -1
            )
        }

        binding.ivBackground.setOnClickListener {
            selectImage()
        }
        binding.ivBackgroundDelete.setOnClickListener {
            // Called with no arguments, it drops the image and falls back to lastSelectedColor.
            setOrCleanBackground()
        }
    }

    private fun initRv() {
        textColorAdapter.setNewData(bulletColors)
        backgroundColorAdapter.setNewData(bulletColors)


        textColorAdapter.setColorClick {
            binding.bulletScreenTextview.textColor = it
        }

        backgroundColorAdapter.setColorClick {
            // Routed through setOrCleanBackground so that picking a swatch also clears any image
            // and updates lastSelectedColor.
            setOrCleanBackground(bgColor = it)
        }

        textColorAdapter.setColorPickerClick {
            // The picker opens on the preview's current colour.
            colorPicker(binding.bulletScreenTextview.textColor, false)
        }

        backgroundColorAdapter.setColorPickerClick {
            colorPicker(binding.bulletScreenTextview.bgColor, true)
        }

        // Default highlights: palette index 0 for text and index 1 for the background.
        textColorAdapter.setSelectItem(0)
        backgroundColorAdapter.setSelectItem(1)

        // Each RecyclerView gets its own manager, because RecyclerView does not allow one
        // LayoutManager to serve two lists.
        val manager1 = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        val manager2 = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        binding.rvTextColor.layoutManager = manager1
        binding.rvBackground.layoutManager = manager2

        binding.rvTextColor.adapter = textColorAdapter
        binding.rvBackground.adapter = backgroundColorAdapter

        binding.rvTypeface.layoutManager = GridLayoutManager(requireContext(), 3)
        typefaceAdapter = TypefaceAdapter()
        binding.rvTypeface.adapter = typefaceAdapter
        // This is the first read of typefaceData, so the asset fonts are loaded here.
        typefaceAdapter.setNewData(typefaceData)
        typefaceAdapter.setTypefaceClickListener {
            binding.bulletScreenTextview.typeface = it.second
        }
    }

    /**
     * @param isBackground true:背景色
     */
    private fun colorPicker(
        color: Int,
        isBackground: Boolean,
        alpha: Float = 1f
    ) {
        // The picked colour is written straight to the view; the callback's second argument is
        // ignored, and neither lastSelectedColor nor any image is touched. The mask dims the
        // screen behind the dialog.
        CustomDialog.show(
            ColorPickDialog(
                color, alpha
            ) { pickedColor, _ ->
                if (isBackground) {
                    binding.bulletScreenTextview.bgColor = pickedColor
                } else {
                    binding.bulletScreenTextview.textColor = pickedColor
                }
            }
        ).setMaskColor(Color.parseColor("#77000000"))
    }

    private fun initDisplay() {
        // Start state: first text tab, first background tab and speed 10 are highlighted, and
        // among the panels only rvTextColor and rvBackground stay visible.
        binding.tab1.isSelected = true
        binding.tab6.isSelected = true

        binding.speed10.isSelected = true

        binding.rvTypeface.hide()
        binding.layout3.hide()
        binding.layout41.hide()
        binding.layout42.hide()
        binding.lIvBackground.hide()
        binding.ivBackgroundDelete.hide()

        // With no arguments this clears any image and applies lastSelectedColor, which starts as
        // bulletColors[1].
        setOrCleanBackground()
    }

    private fun switchTextTab(view: TextView) {
        for (i in textTabs) {
            // Only the clicked tab stays selected. tab2 shows rvTypeface, tab3 shows layout3, tab4
            // shows both layout41 and layout42, and tab1 falls to the else branch, showing
            // rvTextColor.
            i.isSelected = i == view
        }

        for (i in textPanels) {
            i.showOrHide(
                when (view) {
                    binding.tab2 -> i == binding.rvTypeface
                    binding.tab3 -> i == binding.layout3
                    binding.tab4 -> i == binding.layout41 || i == binding.layout42
                    else -> i == binding.rvTextColor
                }
            )
        }
    }

    private fun switchBackgroundTab(view: TextView) {
        for (i in backgroundTabs) {
            i.isSelected = i == view
        }

        for (i in backgroundPanels) {
            i.showOrHide(
                when (view) {
                    // tab6 shows the colour list; any other tab, which here is only tab7, shows
                    // the image picker area.
                    binding.tab6 -> i == binding.rvBackground
                    else -> i == binding.lIvBackground
                }
            )
        }
    }

    private fun switchSpeed(view: TextView) {
        // Changes only the highlight; callers set scrollSpeed themselves.
        for (i in speeds) {
            i.isSelected = i == view
        }
    }

    override fun onResume() {
        // Scrolling runs only while the fragment is resumed and is stopped again in onPause. The
        // ad is loaded on each resume and destroyed in onDestroy.
        binding.bulletScreenTextview.startScroll(true)
        loadInformationFlowAd(this, binding.ad)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    override fun onPause() {
        binding.bulletScreenTextview.stopScroll()
        super.onPause()
    }

    private fun setOrCleanBackground(bgImagePath: String? = null, @ColorInt bgColor: Int? = null) {
        // A non-null path means image mode, and it wins if a colour is also given. Otherwise
        // colour mode applies the given colour, or the remembered one. For example, (null, X)
        // stores X and applies it, while () reapplies the last stored colour.
        if (bgImagePath != null) {
            lastSelectedBgImagePath = bgImagePath
            Glide.with(requireActivity())
                .load(bgImagePath)
                .into(binding.bulletScreenIv)

            // The same image also fills the thumbnail in the picker area.
            Glide.with(requireActivity())
                .load(bgImagePath)
                .into(binding.ivBackground)

            binding.lIvBackground.isSelected = true
            binding.ivBackgroundDelete.show()

            // The view's colour is cleared while an image is the background.
            binding.bulletScreenTextview.bgColor = Color.TRANSPARENT
        } else {
            lastSelectedBgImagePath = ""
            if (bgColor != null)
                lastSelectedColor = bgColor

            // Cancels any image load and removes the drawable before the colour is applied.
            Glide.with(requireActivity())
                .clear(binding.bulletScreenIv)

            // The thumbnail goes back to the placeholder picture.
            Glide.with(requireActivity())
                .load(R.mipmap.aa_pic_shangchuanzhaopian)
                .into(binding.ivBackground)

            binding.bulletScreenIv.setImageDrawable(null)

            binding.lIvBackground.isSelected = false
            binding.ivBackgroundDelete.hide()

            binding.bulletScreenTextview.bgColor = lastSelectedColor
        }
    }

    private fun selectImage() {
        // Picking starts only once storage permission is held, and the result uses the first
        // item's realPath.
        PermissionUtils.doOnHasStoragePermission(requireActivity()) {
            PictureSelectorUtils.pickerPic(
                requireContext(),
                true
            ) {
                setOrCleanBackground(it[0].realPath)
            }
        }
    }
}
