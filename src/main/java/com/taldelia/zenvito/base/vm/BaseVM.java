package com.taldelia.zenvito.base.vm;

/**
 * Base of the app's view models; BaseActivity.getViewModel creates them through ViewModelProvider.
 */
public class BaseVM extends cn.drasadex.ui.vm.BaseVM {
}
