package com.taldelia.zenvito.base.ui;

import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.base.vm.BaseVM;
import com.taldelia.zenvito.base.vm.LifeOwner;
import com.taldelia.zenvito.base.vm.Observer;

/**
 * View model whose window commands (open, toast, loading dialog, finish) are carried out by the
 * activity it is bound to.
 */
public class WindowVM extends BaseVM {
    private final BaseModel<WindowData> window = new BaseModel<>();

    /**
     * Binding the same observer to the same owner again is ignored.
     */
    public void bind(LifeOwner owner, Observer<WindowData> observer) {
        window.observe(owner, observer);
    }
}
