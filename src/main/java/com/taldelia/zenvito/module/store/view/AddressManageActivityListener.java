/*
 * Callback through which an address id, or null, is returned from the address list.
 */
package com.taldelia.zenvito.module.store.view;

public interface AddressManageActivityListener {
    void onAddressClick(Long sdaid);
}
