/*
 * Theme-picker screen: it refills a shared list of theme entries from ThemeUtil, shows it in a
 * four-column grid and previews the entry at selectedTheme in a ThemeView. A dark-mode switch
 * stores "NIGHT" or "LIGHT" in preferences and applies the matching night mode to this activity
 * and app-wide, then reports RESULT_OK. setmTheme stores a chosen skin and keeps the switch in
 * step with it. initBottomSheet must run before prepareThemeData, because prepareThemeData
 * notifies mAdapter through a non-null assertion.
 */
package lorvano.view

import lorvano.App
import lorvano.adapter.RecyclerViewClickListener
import lorvano.adapter.ThemeAdapter
import lorvano.m365dashboard.R
import lorvano.view.model.Theme
import lorvano.view.util.ThemeUtil
import lorvano.view.util.ThemeView

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ScrollingActivity : BaseActivity(), View.OnClickListener, RecyclerViewClickListener {

    private lateinit var mRecyclerView: RecyclerView
    private var mAdapter: ThemeAdapter? = null
    lateinit var switchCompat: SwitchCompat
    private lateinit var themeView: ThemeView
    private lateinit var toolbar: Toolbar

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scrolling)
        toolbar = findViewById(R.id.toolbarTheme)
        setSupportActionBar(toolbar)

        setCustomTheme(toolbar)
        initBottomSheet()
        prepareThemeData()
        themeView = findViewById(R.id.theme_selected)
        // The list mixes Theme objects with a bare Int entry, so only a Theme at that index is
        // previewed.
        mThemeList[selectedTheme].let{
            if (it is Theme){
                themeView.theme = it
            }
        }

        // With forceResult set, the caller gets RESULT_OK and a "theme" extra even if nothing is
        // changed here.
        if (intent.getBooleanExtra("forceResult", false)) {
            setResult(RESULT_OK, intent.putExtra("theme", true))
        }
    }

    override fun updateThemeActuality(theme: Theme){
        themeView.theme = theme
    }

    override fun onClick(view: View) {

    }

    private fun initBottomSheet() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mAdapter = ThemeAdapter(mThemeList, this)
        val manager = GridLayoutManager(applicationContext, 4)
        mRecyclerView.layoutManager = manager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 spans the whole row, every other item takes one cell
                return if (mAdapter!!.getItemViewType(position) != 0) 1 else 4
            }
        }
        mRecyclerView.adapter = mAdapter

        switchCompat = findViewById(R.id.switch_dark_mode)
        // Any stored value other than "NIGHT" shows the switch unchecked.
        switchCompat.isChecked = App.globalComponent(this).preferencesHelper().theme() == "NIGHT"
        switchCompat.setOnCheckedChangeListener { button, isChecked ->
            button.postDelayed({
                // Dark AMOLED skins and above keep the switch checked and disabled, so night mode
                // stays on for them.
                if (mTheme >=  ThemeUtil.THEME_DARK_AMOLED) {
                    switchCompat.isChecked = true
                    switchCompat.isEnabled = false
                }
                if (isChecked) {
                    delegate.localNightMode =
                        AppCompatDelegate.MODE_NIGHT_YES
                    App.globalComponent(this).preferencesHelper().setTheme("NIGHT")
                } else {
                    delegate.localNightMode =
                        AppCompatDelegate.MODE_NIGHT_NO
                    App.globalComponent(this).preferencesHelper().setTheme("LIGHT")
                }
                // The preference was written just above, so this resolves to YES or NO;
                // FOLLOW_SYSTEM only covers other stored strings.
                AppCompatDelegate.setDefaultNightMode(
                    when (App.globalComponent(this).preferencesHelper().theme()){
                        "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
                        "NIGHT" -> AppCompatDelegate.MODE_NIGHT_YES
                        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
                App.changeTheme(this)
                setResult(RESULT_OK)
            }, 200)
        }
    }

    private fun prepareThemeData() {
        // The companion list outlives the activity, so it is cleared first to keep recreate() from
        // duplicating entries.
        mThemeList.clear()
        mThemeList.addAll(ThemeUtil.getThemeList())
        mAdapter!!.notifyDataSetChanged()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mTheme < ThemeUtil.THEME_DARK_AMOLED) {
                // A bare 0 is appended as a non-Theme entry only on Lollipop and later, and only
                // for skins below Dark AMOLED.
                mThemeList.add(0)
            }
        }
    }

    /**
     * Persists the new skin and clears the custom-theme flag before the switch and list are
     * updated.
     */
    fun setmTheme(newTheme: Int) {
        mTheme = newTheme
        App.globalComponent(this).preferencesHelper().setThemeSkin(newTheme)
        App.globalComponent(this).preferencesHelper().setChangeCustomTheme(false)
        // Checking an unchecked switch fires its listener, which turns night mode on; the method
        // returns early and skips the list update.
        if ( mTheme >= ThemeUtil.THEME_DARK_AMOLED) {
            if (!switchCompat.isChecked) {
                switchCompat.isChecked = true
                return
            }
        }
        // Ensures the adapter list holds an Int entry; if none is found, 0 is appended and its
        // slot is notified, e.g. size 9 after the add gives notifyItemInserted(8).
        mAdapter?.themeList?.let {
            it.firstOrNull { it is Int }
                ?: mAdapter?.themeList.let {
                    it?.add(0)
                    mAdapter?.notifyItemInserted(it?.size!! - 1)
                }
        }
        switchCompat.isEnabled = true
    }

    companion object {
        /**
         * Shared by every instance and kept across recreate(); onCreate reads selectedTheme as an
         * index into this list.
         */
        var mThemeList: MutableList<Any> = ArrayList()
        var selectedTheme=0
    }

    /**
     * A tapped theme clears the custom-theme flag, then recreates the activity after 400 ms so
     * onCreate rebuilds the list and preview.
     */
    override fun onClick(view: View, position: Int) {
        view.postDelayed({
            App.globalComponent(view.context).preferencesHelper().setChangeCustomTheme(false)
            recreate()
        }, 400)
    }

    /**
     * On Lollipop and later, color goes to the status bar, navigation bar and action bar, and
     * colorToolbar goes to the toolbar background.
     */
    override fun changePrimaryColor(color: Int, colorToolbar: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = color
            window.statusBarColor = color
            supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
            (toolbar.background as ColorDrawable).color = colorToolbar
        }
    }

    /**
     * Only the toolbar background changes, and only on Lollipop and later.
     */
    override fun changeSecondaryColor(newColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (toolbar.background as ColorDrawable).color=newColor
        }
    }
}
