// Stand-in for the app's API server (a service that can't be had here): one area of calls, registered in ApiServer.AREAS.
package com.zenvito.server;

/** Registers its routes with ApiServer.get and ApiServer.post. */
public interface Area {
    void register(ApiServer server);
}
