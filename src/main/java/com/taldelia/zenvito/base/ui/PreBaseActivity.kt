/*
 * Serves as a base activity that sets up the window, toolbar, view binding and screen size on
 * creation, and turns commands sent by window-bound view models into dialogs, toasts, navigation
 * and fragment changes. getViewModel gets a view model from ViewModelProvider and, when it is a
 * WindowVM, binds it to this activity with one lazily built observer, which unpacks up to three
 * parameters from each WindowData and dispatches on its type. Subclasses supply the layout and
 * switches through open hooks, and queue toolbar menu entries with addMenu before the options menu
 * is built. requestPermission stores a listener and an explanation snackbar, and
 * onRequestPermissionsResult dismisses that snackbar and reports grants back to the listener.
 */
package com.taldelia.zenvito.base.ui

import android.Manifest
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

open class PreBaseActivity : AppCompatActivity(), IA, LifeOwner {

    /**
     * Uses the runtime class, so each subclass logs under its own simple name.
     */
    private val TAG = javaClass.simpleName

    /**
     * Set true in onStop and false in onResume, and read through isStop().
     */
    private var isStop: Boolean = false
    private var toolbar: Toolbar? = null
    private var unBinder: Unbinder? = null
    private var isBindView: Boolean = true
    protected var screenWidth: Int = 0
    protected var screenHeight: Int = 0
    private var isRegisterEventBus: Boolean = false
    protected var permissionListener: OnPermissionListener? = null
    /**
     * Rebuilt on every requestPermission call and dismissed in onRequestPermissionsResult if it is
     * showing.
     */
    private var snackPermission: Snackbar? = null

    //是否显示没获取权限的snackbar
    private var showSnack: Boolean = false

    override fun getContext(): PreBaseActivity {
        return this
    }

    override fun isFinish(): Boolean {
        return isFinishing
    }

    /**
     * The cast is unchecked, so the caller picks T, and a wrong type only fails where the result
     * is used.
     */
    override fun <T : View?> getView(id: Int): T {
        return findViewById(id) as T
    }

    /**
     * Zero means no layout: onCreate calls setContentView only for a positive id, so subclasses
     * that build their own views keep this default.
     */
    protected open fun getLayoutId(): Int {
        return 0
    }


    protected open fun isEnableImmersive(): Boolean {
        return true
    }

    /**
     * When true, onCreate runs bindView after the content view and toolbar are set up.
     */
    protected open fun isBindView(): Boolean {
        return true
    }

    /**
     * 注册EventBus
     */
    protected fun registerEventBus() {
        // This flag makes onDestroy unregister only those activities that registered.
        isRegisterEventBus = true
        EventBus.register(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26, translucent or floating activities have their requested orientation
        // cleared before super.onCreate handles the activity info.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation()
            }
        }
        super.onCreate(savedInstanceState);
        // Requested after super.onCreate but before setContentView, since window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        Log.loggable(android.util.Log.VERBOSE) {
            Log.logV(TAG, "onCreate:")
        }
        // The layout must be set before the toolbar lookup and binding below, because those views
        // exist only after setContentView.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        // The toolbar is optional: without an R.id.toolbar view this is null, and the back icon
        // and action bar setup are skipped.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            it.setNavigationIcon(R.drawable.btn_back)
            setSupportActionBar(it)
        }
        if (isBindView()) {
            bindView()
        }

        StatusBarUtil.setImmersiveStatusBar(this, false)
        keepFontSize()
        CompDeviceInfoUtils.getDeviceWidthHeight(this)
        // Screen size in pixels from the default display, e.g. 1080 by 2340 on such a phone, kept
        // for subclasses.
        val metrice = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrice)
        screenWidth = metrice.widthPixels
        screenHeight = metrice.heightPixels
        ToastUtil.setIsHaveShown_NoNet(false)
    }

    protected open fun bindView() {
        isBindView = true
        // ButterKnife binds this activity's annotated views; the returned Unbinder is kept in
        // unBinder.
        unBinder = ButterKnife.bind(this)
    }

    /**
     * Built once on first use and shared by every WindowVM bound through getViewModel. Missing
     * positions stay null, so a two-element obj leaves param2 null.
     */
    private val observer: Observer<WindowData> by lazy {
        Observer<WindowData> { t ->
            val data = t.obj
            var param0: Any? = null
            var param1: Any? = null
            var param2: Any? = null
            if (data != null) {
                if (data.isNotEmpty()) param0 = data[0]
                if (data.size > 1) param1 = data[1]
                if (data.size > 2) param2 = data[2]
            }
            when (t.type) {
                WindowData.CMD.LOADING_DIALOG -> {
                    // A null first parameter hides the dialog; otherwise a String is shown as is
                    // and anything else is treated as a string resource id.
                    if (param0 == null) {
                        hideLoadingDialog()
                    } else {
                        var data = param0 as? String ?: getString(param0 as Int)
                        showLoadingDialog(data)
                    }
                }
                WindowData.CMD.SHOW_TOAST -> {
                    val content = param0 as? String ?: getString(param0 as Int)
                    // param1 is an optional Boolean flag passed to showToast, defaulting to false
                    // when absent.
                    showToast(content, (param1 as Boolean?) ?: false)
                }
                WindowData.CMD.FINISH -> {
                    // The loading dialog is hidden before finishing.
                    hideLoadingDialog()
                    finish()
                }
                WindowData.CMD.OPEN -> {
                    // OPEN takes an Intent with a request code, a Class with an optional Bundle
                    // and a code, or a BaseFragment with a container id, where param2 equal to
                    // "add" chooses addFragment over replaceFragment.
                    if (param0 is Intent) {
                        openActivity(param0 as Intent, param1 as Int)
                    } else if (param0 is Class<*>) {
                        openActivity(param0 as Class<*>, param1 as Bundle?, param2 as Int)
                    } else if (param0 is BaseFragment) {
                        if ("add" == param2) {
                            addFragment(param0 as BaseFragment, param1 as Int)
                        } else {
                            replaceFragment(param0 as BaseFragment, param1 as Int)
                        }
                    }
                }
            }
        }
    }

    fun <T : BaseVM> getViewModel(clazz: Class<T>): T {
        val vm = ViewModelProvider(this).get(clazz)
        // Only WindowVM instances get the window observer; other BaseVM types are returned
        // unbound.
        if (vm is WindowVM) {
            vm.bind(this, observer)
        }
        return vm
    }

    protected fun <V : LifeOwner, T> bindVM(v: V, supplier: Supplier<T>): Observable2<V, T> {
        return SimpleObservable2(supplier, v)
    }

    /**
     * Same as the overload above, but passes the io flag through to SimpleObservable2.
     */
    protected fun <V : LifeOwner, T> bindVM(v: V, io: Boolean, supplier: Supplier<T>): Observable2<V, T> {
        return SimpleObservable2(supplier, v, io)
    }

    override fun onResume() {
        super.onResume()
        Log.loggable(android.util.Log.VERBOSE) {
            Log.logV(TAG, "onResume:")
        }
        isStop = false
    }

    override fun onPause() {
        super.onPause()
        Log.loggable(android.util.Log.VERBOSE) {
            Log.logV(TAG, "onPause:")
        }
        // Pauses the shared MediaManager player each time the activity leaves the foreground.
        MediaManager.getInstance().pause()
    }

    override fun onStop() {
        super.onStop()
        Log.loggable(android.util.Log.VERBOSE) {
            Log.logV(TAG, "onStop:")
        }
        isStop = true
    }

    fun isStop(): Boolean {
        return isStop
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus) EventBus.unregister(this);
        cancelToast()
    }

    /**
     * Non-positive ids give null, e.g. string(0) returns null, which the setTitle overloads pass
     * on.
     */
    fun string(resId: Int): String? {
        if (resId > 0) return getString(resId)
        return null
    }

    override fun generateLoadingDialog(content: String?): LoadingDialog {
        // The content is not used here; a new dialog is built on each call.
        return LoadingDialog(this)
    }

    fun showLoadingDialog() {
        showLoadingDialog("")
    }

    /**
     * Each pair holds an item id and either a String title or an Int icon resource;
     * onCreateOptionsMenu reads it, so entries added later appear only once the menu is rebuilt.
     */
    private val menuList = ArrayList<Pair<Int, Any>>(2)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!menuList.isNullOrEmpty()) {
            menuList.forEach { res ->
                if (res.second is String) {
                    menu.add(0, res.first, 0, res.second as String).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                } else {
                    menu.add(0, res.first, 0, "").setIcon(res.second as Int).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar navigation button acts as back, and the item still goes on to super.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun hideBackIcon() {
        toolbar?.setNavigationIcon(null)
    }

    protected fun setBackIcon(id: Int) {
        toolbar?.setNavigationIcon(id)
    }

    protected fun replaceFragment(fragment: BaseFragment, id: Int) {
        // Replaces without a back stack entry, so back does not return to the previous fragment.
        supportFragmentManager.beginTransaction().replace(id, fragment).commit();
    }

    @JvmOverloads
    protected fun addFragment(fragment: BaseFragment, id: Int, anim: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
        // The four animations are, in order, enter, exit, pop enter and pop exit; the back stack
        // entry is named after the fragment class.
        if (anim) transaction.setCustomAnimations(R.anim.right_enter, R.anim.left_exit, R.anim.left_enter, R.anim.right_exit)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.replace(id, fragment).commit();
    }

    private fun keepFontSize() {
        val resources = getResources()
        val config = Configuration()
        // setToDefaults puts fontScale back to 1 along with the other fields, so text sizes ignore
        // the system font scale setting.
        config.setToDefaults()
        resources.updateConfiguration(config, resources.getDisplayMetrics())
    }

    open fun setTitle(title: String?) {
        // Two title views are tried: toolbarTitle anywhere in the layout and toolbar_title inside
        // the toolbar; either may be absent.
        var tv = findViewById<TextView>(R.id.toolbarTitle)
        tv?.setText(title)
        tv = toolbar?.findViewById<TextView>(R.id.toolbar_title)
        setText(tv, title)
    }


    override fun setTitle(title: CharSequence?) {
        setTitle(title?.toString())
    }

    override fun setTitle(titleId: Int) {
        // The resource id goes through string(), so an id of zero gives a null title.
        setTitle(string(titleId))
    }

    open fun setTitleBar(rightImgId: Int, resId: Int) {
    }

    open fun setWhiteTitleBar(title: String?) {
        setTitle(title)
        toolbar?.setNavigationIcon(R.drawable.btn_back_white)
        // The toolbar's own title is blanked so that only the custom title view shows text.
        toolbar?.setTitle("")
    }

    open fun setRightBtnName(name: String?) {
        val btn = findViewById<TextView>(R.id.right_btn)
        btn.setText(name)
        // The button is revealed only after its text is set.
        btn.setVisibility(View.VISIBLE)
    }

    open fun setRightBtn2Name(name: String?) {
        val btn2 = findViewById<TextView>(R.id.right_btn2)
        btn2.setText(name)
        btn2.setVisibility(View.VISIBLE)
    }

    protected fun setToolbarColor(color: Int) {
        setBackgroundColor(getView(R.id.toolbar_layout), color)
    }

    protected fun addMenu(id: Int, name: String) {
        menuList.add(Pair<Int, Any>(id, name))
    }

    protected fun addMenu(id: Int, iconId: Int) {
        // This icon overload stores an Int, which onCreateOptionsMenu tells apart from a String
        // name by type.
        menuList.add(Pair<Int, Any>(id, iconId))
    }

    /**
     * android 8.0 hack for windowIsTranslucent
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false;
        // Reads the internal Window styleable and calls ActivityInfo.isTranslucentOrFloating
        // reflectively; any failure leaves the result false, so fixOrientation is skipped.
        try {
            val styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null);
            val ta = obtainStyledAttributes(styleableRes as IntArray);
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true;
            isTranslucentOrFloating = (m.invoke(null, ta) as Boolean);
            m.isAccessible = false;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating;
    }

    /**
     * android 8.0 hack: unlocks the screen orientation of translucent windows
     */
    private fun fixOrientation(): Boolean {
        try {
            // Writes the private mActivityInfo field of Activity; returns true on success and
            // false if reflection fails.
            val field = Activity::class.java.getDeclaredField("mActivityInfo");
            field.isAccessible = true;
            val o = field.get(this);
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.isAccessible = false;
            return true;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false;
    }

    /**
     * 隐藏虚拟键盘
     */
    protected fun hideSoftInput() {
        val view = getWindow().peekDecorView();
        // peekDecorView gives null before the decor view exists, and the token is null while it is
        // not attached; in both cases nothing is hidden.
        if (view != null && view.getWindowToken() != null) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    fun requestPermission(listener: OnPermissionListener?, permissionCode: Int) {
        var title: String? = ""
        var content: String? = ""
        var permissions: Array<String> = arrayOf()
        var permission: String? = null
        // Codes: 10001 location, 10002 camera plus storage, 10003 audio, 10005 file storage, and
        // 10006 gallery storage. permission is the one that gets checked, e.g. 10002 checks CAMERA
        // only but requests all three.
        when (permissionCode) {
            10001 -> {
                title = string(R.string.permission_usage_title_location)
                content = string(R.string.permission_usage_desc_location)
                permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                permission = Manifest.permission.ACCESS_FINE_LOCATION
            }
            10002 -> {
                title = string(R.string.permission_usage_title_camera)
                content = string(R.string.permission_usage_desc_camera)
                permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                permission = Manifest.permission.CAMERA
            }
            10003 -> {
                title = string(R.string.permission_usage_title_audio)
                content = string(R.string.permission_usage_desc_audio)
                permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
                permission = Manifest.permission.RECORD_AUDIO
            }
            10005 -> {
                title = string(R.string.permission_usage_title_file)
                content = string(R.string.permission_usage_desc_file)
                permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

            10006 -> {
                title = string(R.string.permission_usage_title_gallery)
                content = string(R.string.permission_usage_desc_gallery)
                permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        }
        permissionListener = listener
        snackPermission = TopSnackbarFactory.create(this, title, content);
        showSnack = true

        val hasPermission = ContextCompat.checkSelfPermission(this, permission!!);
        // If already granted, the listener is called at once, with no system request and no
        // snackbar shown.
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            permissionListener!!.onGranted(permission)
        } else {
            // The explanation snackbar appears 200 ms later, only if it is still wanted and not
            // already showing, while the system dialog is up.
            postDelayed({
                if (showSnack && !snackPermission!!.isShown) {
                    snackPermission!!.show()
                }
            }, 200)
            ActivityCompat.requestPermissions(this,
                    permissions, permissionCode);
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        android.util.Log.d("permission_tag", permissions.firstOrNull() ?: "")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any visible explanation snackbar is dismissed once the system reports a result.
        snackPermission?.let { if (snackPermission!!.isShown) snackPermission!!.dismiss() }
        // Only the first result decides the outcome: for a camera request returning granted,
        // denied, denied, onGranted receives CAMERA.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionListener?.onGranted(permissions[0]);
        } else {
            // A denial gives no listener callback; when no rationale should be shown, showSnack is
            // cleared.
            if (permissions.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                showSnack = false;
            }
        }
    }

}
