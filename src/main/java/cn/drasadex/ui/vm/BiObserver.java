package cn.drasadex.ui.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives each new value together with the lifecycle object it belongs to.
 */
public interface BiObserver<V, T> {

  /**
   * 监听
   *
   * @param view 生命关系的对象
   * @param t    关注的对象
   */
  void onChanged(@NonNull V view, @Nullable T t);

}
