/*
 * Single-method callback that receives one value of type T.
 */
package cn.drasadex.http;

public interface ICallback<T> {

    void onCall(T t);

}
