/*
 * Supplies the IRealRequest used to send a request.
 */
package cn.drasadex.http;

public interface IRealRequestFactory {
    IRealRequest generateRealRequest();
}
