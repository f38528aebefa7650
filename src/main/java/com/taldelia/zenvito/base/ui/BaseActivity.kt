/*
 * Base activity that the app's screens extend, covering the setup every screen shares. onCreate
 * applies an orientation workaround on API 26, sets the layout, toolbar, view binding, status bar,
 * default font scale and screen size. View models that are WindowVM are wired to a lazily built
 * observer, so their commands can show toasts and dialogs, finish the screen or open screens and
 * fragments. Helpers cover toolbar titles, option-menu entries queued before the menu is built,
 * fragment transactions, the soft keyboard and runtime permissions. A permission request records
 * its listener and hint snackbar, which onRequestPermissionsResult later uses to report the
 * outcome.
 */
package com.taldelia.zenvito.base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.Unbinder

import cn.drasadex.ui.IA

import com.google.android.material.snackbar.Snackbar
import com.taldelia.zenvito.R
import com.taldelia.zenvito.base.OnPermissionListener
import com.taldelia.zenvito.base.util.Log
import com.taldelia.zenvito.base.vm.BaseVM
import com.taldelia.zenvito.base.vm.LifeOwner
import com.taldelia.zenvito.base.vm.Observable2
import com.taldelia.zenvito.base.vm.Observer
import com.taldelia.zenvito.base.vm.SimpleObservable2
import com.taldelia.zenvito.base.vm.Supplier
import com.taldelia.zenvito.dialog.LoadingDialog
import com.taldelia.zenvito.eventbus.EventBus
import com.taldelia.zenvito.utils.CompDeviceInfoUtils
import com.taldelia.zenvito.utils.StatusBarUtil
import com.taldelia.zenvito.utils.TopSnackbarFactory
import com.taldelia.zenvito.utils.record.MediaManager
import com.taldelia.zenvito.widget.ToastUtil
import com.taldelia.zenvito.widget.wrapper.Toolbar

open class BaseActivity : AppCompatActivity(), IA, LifeOwner {
    /**
     * Taken from the runtime class, so log lines name the concrete subclass rather than
     * BaseActivity.
     */
    private val TAG = javaClass.simpleName
    private var isBindView = true
    /**
     * Set only by registerEventBus, so onDestroy unregisters only activities that actually
     * registered.
     */
    private var isRegisterEventBus = false
    private var unBinder: Unbinder? = null
    private var toolbar: Toolbar? = null
    /**
     * Filled once in onCreate from the default display's metrics, in pixels; nothing here updates
     * them afterwards.
     */
    protected var screenWidth: Int = 0
    protected var screenHeight: Int = 0

    /**
     * True from onStop until the next onResume, so it stays true while the activity is started but
     * not yet resumed.
     */
    private var isStop = false

    override fun isFinish(): Boolean = isFinishing

    override fun <T : View?> getView(id: Int): T {
        // Unchecked cast: the caller's type argument decides T, and a wrong type fails only where
        // the result is used.
        return findViewById<View>(id) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 兼容 API 26 透明主题 Crash
        // Only fullscreen opaque activities can request orientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        // Called before setContentView below, because window features must be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        Log.loggable(android.util.Log.VERBOSE) { Log.logV(TAG, "onCreate:") }

        // Subclasses with the default layoutId of 0 set no content here and must set it
        // themselves.
        if (layoutId > 0) setContentView(layoutId)

        // Looked up after setContentView, so it finds R.id.toolbar only if the subclass layout
        // contains one; otherwise the toolbar helpers below do nothing.
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            toolbar!!.setNavigationIcon(R.drawable.btn_back)
            setSupportActionBar(toolbar)
        }

        // Binding runs after the content view exists, because ButterKnife resolves views from the
        // inflated layout.
        if (isBindView()) bindView()
        StatusBarUtil.setImmersiveStatusBar(this, false)

        keepFontSize()

        CompDeviceInfoUtils.getDeviceWidthHeight(this)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels

        // 重置网络断开未提示标志
        ToastUtil.setIsHaveShown_NoNet(false)
    }

    protected fun registerEventBus() {
        isRegisterEventBus = true
        EventBus.register(this)
    }

    protected open fun bindView() {
        isBindView = true
        unBinder = ButterKnife.bind(this)
    }

    /**
     * ViewModelProvider is scoped to this activity, so repeated calls with the same class return
     * the same instance. A WindowVM is bound to the shared observer, which is created on first use
     * here.
     */
    fun <T : BaseVM> getViewModel(clazz: Class<T>): T {
        val vm = ViewModelProvider(this).get(clazz)
        if (vm is WindowVM) {
            vm.bind(this, observer)
        }
        return vm
    }

    /**
     * Wraps the supplier in a SimpleObservable2 tied to the owner v; the overload below also
     * passes the io flag through.
     */
    protected fun <V : LifeOwner, T> bindVM(v: V, supplier: Supplier<T>): Observable2<V, T> {
        return SimpleObservable2(supplier, v)
    }

    protected fun <V : LifeOwner, T> bindVM(v: V, io: Boolean, supplier: Supplier<T>): Observable2<V, T> {
        return SimpleObservable2(supplier, v, io)
    }

    override fun onResume() {
        super.onResume()
        Log.loggable(android.util.Log.VERBOSE) { Log.logV(TAG, "onResume:") }
        isStop = false
    }

    override fun onPause() {
        super.onPause()
        Log.loggable(android.util.Log.VERBOSE) { Log.logV(TAG, "onPause:") }
        // 停止音频播放
        MediaManager.getInstance().pause()
    }

    override fun onStop() {
        super.onStop()
        Log.loggable(android.util.Log.VERBOSE) { Log.logV(TAG, "onStop:") }
        isStop = true
    }

    fun isStop(): Boolean {
        return isStop
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus) EventBus.unregister(this)

        cancelToast()
    }

    fun string(resId: Int): String? {
        // Ids of 0 or below yield null instead of calling getString, e.g. string(0) returns null
        // and setTitle(0) then sets a null title.
        return if (resId > 0) {
            getString(resId)
        } else null
    }

    override fun getContext(): BaseActivity = this;

    override fun generateLoadingDialog(content: String?): LoadingDialog = LoadingDialog(this)

    fun showLoadingDialog() {
        showLoadingDialog("")
    }

    /**
     * 菜单
     */
    private val menuList = ArrayList<Pair<Int, Any>>(2) // Integer->String | Int

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!menuList.isEmpty()) {
            for (pair in menuList) {
                // A String becomes a text item; any other value is cast to Int and used as an icon
                // with an empty title. Both kinds are always shown in the action bar.
                if (pair.second is String) {
                    menu.add(Menu.NONE, pair.first, Menu.NONE, pair.second as String)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                } else {
                    menu.add(Menu.NONE, pair.first, Menu.NONE, "")
                            .setIcon(pair.second as Int)
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's navigation icon acts as back, and the event is still passed to super
        // afterwards.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    protected open val isEnableImmersive: Boolean
        get() = true

    protected open val layoutId: Int
        get() = 0

    protected open fun isBindView(): Boolean = true

    protected fun hideBackIcon() {
        if (toolbar != null) {
            toolbar!!.setNavigationIcon(null)
        }
    }

    protected fun setBackIcon(id: Int) {
        if (toolbar != null) {
            toolbar!!.setNavigationIcon(id)
        }
    }

    protected fun setToolbarColor(color: Int) {
        val toolbarLayout = getView<View>(R.id.toolbar_layout)
        setBackgroundColor(toolbarLayout, color)
    }

    protected fun replaceFragment(fragment: Fragment, id: Int) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        ft.replace(id, fragment)
        // No back stack entry is added, so Back does not restore the previous fragment.
        ft.commit()
    }

    protected fun addFragment(fragment: Fragment, id: Int, anim: Boolean = true) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (anim) {
            // Arguments are enter, exit, popEnter and popExit, so the new fragment slides in from
            // the right and reverses when popped.
            fragmentTransaction.setCustomAnimations(
                    R.anim.right_enter, R.anim.left_exit,
                    R.anim.left_enter, R.anim.right_exit
            )
        }
        // Although named addFragment, this replaces the container content, with a back stack entry
        // named after the fragment class so Back pops it.
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.replace(id, fragment).commit()
    }

    private val observer by lazy {
        Observer<WindowData> {
            // The command's obj array carries up to three arguments; missing ones stay null. For
            // example, SHOW_TOAST with [R.string.x, true] resolves the string and shows the toast
            // with true, and a missing second value defaults to false.
            var obj1: Any? = null
            var obj2: Any? = null
            var obj3: Any? = null
            it.obj?.apply {
                if (this.isNotEmpty()) obj1 = this[0]
                if (this.size > 1) obj2 = this[1]
                if (this.size > 2) obj3 = this[2]
            }

            when (it.type) {
                WindowData.CMD.SHOW_TOAST -> {
                    showToast(if (obj1 is String) obj1 as String else getString(obj1 as Int), (obj2 ?: false) as Boolean)
                }
                // A null first argument hides the dialog; a String or string-resource Int shows it
                // with that text.
                WindowData.CMD.LOADING_DIALOG -> if (obj1 == null) {
                    hideLoadingDialog()
                } else {
                    showLoadingDialog(if (obj1 is String) obj1 as String else getString(obj1 as Int))
                }
                WindowData.CMD.FINISH -> {
                    hideLoadingDialog()
                    finish()
                }
                // OPEN dispatches on the first argument: an Intent with an Int; a Class with a
                // Bundle or null and an Int; or a BaseFragment with a container id, added when the
                // third argument is "add" and replaced otherwise.
                WindowData.CMD.OPEN -> {
                    when (obj1) {
                        is Intent -> openActivity(obj1 as Intent, obj2 as Int)
                        is Class<*> -> openActivity(obj1 as Class<*>, obj2 as Bundle?, obj3 as Int)
                        is BaseFragment -> {
                            if ("add" == obj3) {
                                addFragment(obj1 as BaseFragment, obj2 as Int)
                            } else {
                                replaceFragment(obj1 as BaseFragment, obj2 as Int)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or hides each of views, given as a View or a view id.
     */
    fun showView(show: Boolean, vararg views: Any?) {
        // An Int is treated as a view id and resolved with getView; anything else is cast to View.
        // For example, showView(false, R.id.a, someView) handles both forms.
        for (v in views) showView(show, if (v is Int) getView<View>(v) else v as View?)
    }

    protected fun addMenu(id: Int, name: String) {
        menuList.add(Pair(id, name))
    }

    protected fun addMenu(id: Int, iconId: Int) {
        menuList.add(Pair(id, iconId))
    }

    /**
     * Reads the internal Window styleable array and the hidden
     * ActivityInfo.isTranslucentOrFloating through reflection. Any failure is logged and the
     * result is false, so the orientation workaround is then skipped.
     */
    private val isTranslucentOrFloating: Boolean
        get() {
            var result = false
            try {
                val styleableClass = Class.forName("com.android.internal.R\$styleable")
                val windowStyle = styleableClass.getField("Window")
                val windowStyleable = windowStyle.get(null) as IntArray
                val a = obtainStyledAttributes(windowStyleable)
                val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                m.isAccessible = true
                result = m.invoke(null, a) as Boolean
                a.recycle()
                m.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }

    /**
     * Sets the activity's private mActivityInfo orientation to unspecified through reflection. It
     * returns true on success and false after logging any exception; onCreate ignores the result.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 字体缩放设置
     */
    private fun keepFontSize() {
        val res = resources
        // setToDefaults resets fontScale to 1, along with the other fields, so text ignores the
        // user's system font size setting.
        val configuration = Configuration()
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)
    }

    open fun setTitleBar(rightImgId: Int, resId: Int) {

    }

    open fun setTitle(title: String?) {
        // Writes to R.id.toolbarTitle anywhere in the layout and to R.id.toolbar_title inside the
        // toolbar; a missing view is skipped through the safe calls.
        findViewById<TextView>(R.id.toolbarTitle)?.text = title
        setText(toolbar?.findViewById<TextView>(R.id.toolbar_title), title)
    }

    override fun setTitle(title: CharSequence?) {
        // The CharSequence and resource-id overloads both route to the String version, so
        // subclasses only need to override that one.
        setTitle(title?.toString())
    }

    override fun setTitle(titleId: Int) {
        setTitle(string(titleId))
    }

    open fun setWhiteTitleBar(title: String?) {
        setTitle(title)
        toolbar?.setNavigationIcon(R.drawable.btn_back_white)
        // Clearing the toolbar's own title leaves only the custom title TextView visible.
        toolbar?.title = ""
    }

    open fun setRightBtnName(name: String?) {
        // The layout must contain R.id.right_btn; the same holds for R.id.right_btn2 below.
        val rightBtn = findViewById<TextView>(R.id.right_btn)
        rightBtn.text = name
        rightBtn.visibility = View.VISIBLE
    }

    open fun setRightBtn2Name(name: String?) {
        val rightBtn2 = findViewById<TextView>(R.id.right_btn2)
        rightBtn2.text = name
        rightBtn2.visibility = View.VISIBLE
    }

    /**
     * 隐藏软键盘
     */
    protected  fun hideSoftInput() {
        // peekDecorView returns null before the decor view exists, and the token is null until the
        // view is attached; in either case nothing is hidden.
        val view = this.window.peekDecorView()
        if (view != null && view.windowToken != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private var permissionListener: OnPermissionListener? = null
    private var snackPermission: Snackbar? = null
    private var showSnack = false

    /**
     * 权限回调
     */
    protected fun getPermissionListener(): OnPermissionListener? {
        return permissionListener
    }

    protected fun setPermissionListener(l: OnPermissionListener?) {
        this.permissionListener = l
    }

    /*******
     * 6.0 权限申请
     */
    fun requestPermission(listener: OnPermissionListener?, requestCode: Int) {
        var title: String? = ""
        var desc: String? = ""
        var permission: String? = null
        var pms = arrayOf("")
        // Each known request code selects a hint title and text, the permissions to request, and
        // one representative permission that the grant check uses.
        when (requestCode) {
            10001 -> {
                title = string(R.string.permission_usage_title_location)
                desc = string(R.string.permission_usage_desc_location)
                pms = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
                permission = android.Manifest.permission.ACCESS_FINE_LOCATION
            }
            10002 ->{
                title = string(R.string.permission_usage_title_camera)
                desc = string(R.string.permission_usage_desc_camera)
                pms = arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
                permission = android.Manifest.permission.CAMERA
            }
            10003 -> {
                title = string(R.string.permission_usage_title_audio)
                desc = string(R.string.permission_usage_desc_audio)
                pms = arrayOf(android.Manifest.permission.RECORD_AUDIO)
                permission = android.Manifest.permission.RECORD_AUDIO
            }
            10005 -> {
                title = string(R.string.permission_usage_title_file)
                desc = string(R.string.permission_usage_desc_file)
                pms = arrayOf(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
                permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            10006 -> {
                title = string(R.string.permission_usage_title_gallery)
                desc = string(R.string.permission_usage_desc_gallery)
                pms = arrayOf(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
                permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        }

        // 记录当前Listener
        this.permissionListener = listener

        snackPermission = TopSnackbarFactory.create(
                this@BaseActivity,
                title, desc
        )

        showSnack = true
        // Only the representative permission is checked. For example, with 10002 an already
        // granted CAMERA reports success at once and returns without requesting the storage
        // permissions.
        if (ContextCompat.checkSelfPermission(
                        this,
                        permission!!
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            this.permissionListener!!.onGranted(permission)
            return
        } else {
            // The hint snackbar appears after 200 ms, and only if showSnack is still set and the
            // snackbar is not already visible.
            postDelayed({
                if (showSnack && !snackPermission?.isShown!!) {
                    snackPermission!!.show()
                }
            }, 200)
        }

        ActivityCompat.requestPermissions(this, pms, requestCode)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        /*       requestCode：请求时的requestCode。
               permissions：请求的权限 。
               grantResults：授权结果，与之前的permission对应。*/
        android.util.Log.d("permission_tag", permissions.joinToString())
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //隐藏提示
        if (snackPermission != null && snackPermission!!.isShown) {
            snackPermission!!.dismiss()
        }
        if (permissions.isEmpty()) return

        // Only the first permission's result is reported. For example, with 10002 the CAMERA
        // result decides between onGranted and onDenied, whatever happens to the storage
        // permissions.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionListener?.onGranted(permissions[0])
        } else {
            // A false rationale after a denial clears showSnack, so a still-pending delayed
            // snackbar is skipped.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                showSnack = false
            }
            permissionListener?.onDenied(permissions[0])
        }
    }

    protected fun addFragment(fragment: Fragment, id: Int) {
        // Java-style entry point that always animates, matching the default of the three-argument
        // version.
        addFragment(fragment, id, true)
    }


}
