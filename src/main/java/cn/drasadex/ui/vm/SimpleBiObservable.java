/*
 * Feeds data from an IModel to a BiObserver that also receives the lifecycle owner, which is held
 * only weakly. Each observe call stores the callback in an InternalObserver and registers it
 * against the owner. It then calls supplier.accept with that observer and hands the returned value
 * to setCloseable. This runs on the calling thread, or on a shared static executor when io is set.
 * When the internal observer goes inactive, it unregisters itself and drops the callback.
 */
package cn.drasadex.ui.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 内部的实现, 只是注册 Observer 时重新从 supplier 中获取数据
 */
public class SimpleBiObservable<V extends LifeOwner, T> implements BiObservable<V, T> {

  /**
   * Shared by all instances and created on the first io observe unless setExecutor supplied one
   * first.
   */
  private static Executor executor;

  private final IModel<T> supplier;

  private final boolean io;

  private final InternalObserver<V, T> observer;

  private SimpleBiObservable(IModel<T> supplier, V view) {
    this(supplier, view, false);
  }

  private SimpleBiObservable(IModel<T> supplier, V view, boolean io) {
    this.supplier = supplier;
    this.io = io;
    this.observer = new InternalObserver<>(view);
  }

  public static void setExecutor(Executor executor) {
    SimpleBiObservable.executor = executor;
  }

  private static void defaultExecutor() {
    executor = new ThreadPoolExecutor(0, 10,
        10L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>());
  }


  @Override
  public final void observe(@NonNull BiObserver<V, T> data) {
    observer.observer(data);
    // The callback is stored and registered before the supplier is called, whichever thread runs
    // it.
    if (io) {
      if (executor == null) {
        defaultExecutor();
      }
      executor.execute(() -> {
        try {
          observer.setCloseable(supplier.accept(observer));
        } catch (final Exception e) {
          e.printStackTrace();
        }
      });
    } else {
      try {
        observer.setCloseable(supplier.accept(observer));
      } catch (final Exception e) {
        e.printStackTrace();
      }
    }

  }

  public static <V extends LifeOwner, T> BiObservable<V, T> subject(@NonNull V view, @NonNull IModel<T> supplier) {
    return new SimpleBiObservable<>(supplier, view);
  }

  /**
   * 此方式注意获取数据操作阻塞, 建议使用 io 进行后台操作
   *
   * @param view     生命周期对象
   * @param io       是否 io方式
   * @param supplier 数据源
   * @param <V>      生命对象泛型
   * @param <T>      数据泛型
   * @return 临时订阅对象
   */
  public static <V extends LifeOwner, T> BiObservable<V, T> subject(@NonNull V view, boolean io, @NonNull IModel<T> supplier) {
    return new SimpleBiObservable<>(supplier, view, io);
  }

  private static class InternalObserver<V extends LifeOwner, T>
      extends BaseModel<T>
      implements Observer<T> {
    @NonNull
    private final WeakReference<V> ownerWeakReference;

    @Nullable
    private BiObserver<V, T> mBiObserver;

    private InternalObserver(@NonNull V view) {
      // The reference is weak so this object does not keep the owner alive; once the owner is
      // gone, onChanged drops values.
      this.ownerWeakReference = new WeakReference<>(view);
    }

    void observer(@Nullable BiObserver<V, T> data) {
      mBiObserver = data;
      this.observe(ownerWeakReference.get(), this);
    }

    @Override
    public void onChanged(@Nullable T t) {
      final V view = ownerWeakReference.get();
      // 本地副本, 防止 onInactive 并发置空
      final BiObserver<V, T> biObserver = mBiObserver;
      if (biObserver == null || view == null) {
        return;
      }
      biObserver.onChanged(view, t);
    }

    @Override
    protected void onInactive() {
      super.onInactive();
      // After going inactive, the callback is cleared, so later values are ignored until observe
      // is called again.
      this.removeObserver(this);
      this.mBiObserver = null;
    }
  }

}
