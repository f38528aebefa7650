package com.taldelia.zenvito.base.ui;

import android.os.Bundle;

import cn.drasadex.ui.vm.IViewModel;

import com.taldelia.zenvito.base.vm.BaseVM;

/**
 * Fragment with a view model of the class given as its type argument, ready in vm from onCreate
 * on.
 */
public class BaseVMFragment<VM extends BaseVM> extends BaseFragment implements IViewModel<VM> {
    protected VM vm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = getViewModel(this);
    }
}
