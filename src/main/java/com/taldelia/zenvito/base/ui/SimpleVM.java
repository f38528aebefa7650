package com.taldelia.zenvito.base.ui;

import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.base.vm.LifeOwner;
import com.taldelia.zenvito.base.vm.Observer;

/**
 * 可复用的数据请求VM类
 *
 * @param <R> 返回数据类型
 */
public class SimpleVM<R> extends WindowVM {
    private BaseModel<R> model = new BaseModel<>();

    /**
     * 启动请求
     *
     * @param owner    生命周期Owner（Activity/Fragment）
     * @param run      运行内容
     * @param observer 观察回调
     */
    public void apply(LifeOwner owner, Run<R> run, Observer<R> observer) {
        // Earlier observers of this owner are removed first, so repeated calls keep only the
        // latest observer. It is registered before run, so an immediate result still reaches it.
        model.removeObservers(owner);
        model.observe(owner, observer);
        run.run(model);
    }

    /**
     * 运行函数
     *
     * @param <R> 返回数据类型
     */
    public interface Run<R> {

        /**
         * @param model 运行
         */
        void run(BaseModel<R> model);

    }
}
