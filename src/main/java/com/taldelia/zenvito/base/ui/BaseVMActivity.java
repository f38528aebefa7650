package com.taldelia.zenvito.base.ui;

import android.os.Bundle;

import cn.drasadex.ui.UtilX;

import com.taldelia.zenvito.base.vm.BaseVM;

/**
 * Activity with a view model of the class given as its type argument, ready in vm once
 * super.onCreate returns.
 */
public class BaseVMActivity<VM extends BaseVM> extends BaseActivity {
    protected VM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = getViewModel(UtilX.<VM>getGenericTypeClass(getClass(), 0, BaseVM.class));
    }
}
