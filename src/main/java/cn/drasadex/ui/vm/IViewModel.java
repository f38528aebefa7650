/*
 * Lets an implementer get a view model from an owner: the index from getViewModelIndex, the
 * implementer's class and BaseVM go to UtilX to find a Class, which ViewModelProvider then fetches
 * or creates.
 */
package cn.drasadex.ui.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.drasadex.ui.UtilX;

public interface IViewModel<V extends BaseVM> {

  /**
   * @param owner 生命周期对象
   * @return 获取 vm 对象
   */
  default @Nullable V getViewModel(@NonNull ViewModelStoreOwner owner) {
    int index = getViewModelIndex();
    // A negative index fails fast; override getViewModelIndex to choose another position.
    if (index < 0) {
      throw new IllegalStateException("getViewModelIndex " + index);
    }

    Class<V> vClass = UtilX.getGenericTypeClass(this.getClass(), index, BaseVM.class);
    if (vClass == null) {
      return null;
    }
    return new ViewModelProvider(owner).get(vClass);
  }


  /**
   * @return 获取 vm 对象的参数位置
   */
  default int getViewModelIndex() {
    return 0;
  }

}
