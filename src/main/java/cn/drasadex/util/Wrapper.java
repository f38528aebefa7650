/*
 * Holds a mutable value and an optional consumer so a value-taking action can be passed as a
 * Runnable; run hands the current value to the consumer, or does nothing if none is set.
 */
package cn.drasadex.util;

import cn.drasadex.util.function.Consumer;

public class Wrapper<T> implements Runnable {

    private T value;
    private Consumer<T> consumer;

    public Wrapper() {
    }

    public Wrapper(T value) {
        this.value = value;
    }

    public Wrapper(T value, Consumer<T> consumer) {
        this.value = value;
        this.consumer = consumer;
    }

    public Wrapper(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    @Override
    public void run() {
        if (consumer != null) {
            consumer.accept(value);
        }
    }
}
