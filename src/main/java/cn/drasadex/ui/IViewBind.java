/*
 * Creates a ViewBinding for a UI host by reading the class's generic type arguments and calling
 * the binding class's static inflate method through reflection. getViewBinding() takes the
 * type-argument position from getViewBindIndex(), finds the matching ViewBinding class through
 * UtilX, and then inflates it with getViewParent() and getLayoutInflater(). It returns null when
 * no class matches or when the reflective call fails.
 */
package cn.drasadex.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasadex.util.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface IViewBind<V extends ViewBinding> {
    /**
     * 默认目前 UI 内容创建类的泛型 index，如果继承的 Activity 泛型 index 不同，可重写此方法。<br/>
     * MyActivity extends Activity<T1,T2,T3>，T3 泛型即为目标 View，其 index 为 2。从 0 开始计数和定位
     *
     * @return 默认泛型 index
     */
    default int getViewBindIndex() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    default V getViewBinding() {
        int index = getViewBindIndex();
        // A negative index is rejected here rather than returning null, so a bad override fails
        // loudly.
        if (index < 0) throw new IllegalStateException("getViewBindIndex " + index);

        // UtilX walks up the superclass chain and returns the first type argument at this index
        // that is a ViewBinding subtype.
        Class<V> viewBindClz = UtilX.getGenericTypeClass(this.getClass(), index, ViewBinding.class);
        if (viewBindClz == null) return null;
        return getViewBinding(viewBindClz, getViewParent(), getLayoutInflater(), true);
    }

    @Nullable
    default ViewGroup getViewParent() {
        return null;
    }

    LayoutInflater getLayoutInflater();

    /**
     * With no container, the one-argument inflate(LayoutInflater) is used and attachToParent is
     * ignored; otherwise inflate(LayoutInflater, ViewGroup, boolean) is called with the container.
     */
    static <V> V getViewBinding(@NonNull Class<V> clz, ViewGroup container, LayoutInflater inflater, boolean attachToParent) {
        Class<?> bindClz = clz;
        try {
            V bind;
            if (container == null) {
                Method inflate = bindClz.getMethod("inflate", LayoutInflater.class);
                bind = (V) inflate.invoke(null, inflater);
            } else {
                Method inflate = bindClz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                bind = (V) inflate.invoke(null, inflater, container, attachToParent);
            }
            return bind;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Logger.e("IViewBind", e.getMessage(), e);
        }
        return null;
    }
}
