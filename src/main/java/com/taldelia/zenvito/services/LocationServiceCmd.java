/*
 * Command strings exchanged with the location service over the binder, and the Bundle keys under
 * which location data travels.
 */
package com.taldelia.zenvito.services;

interface LocationServiceCmd {
	String CMD_START_LOCATION = "cmd_start_location";
	String CMD_STOP_LOCATION = "cmd_stop_location";
	String CMD_ONCE_LOCATION = "cmd_once_location";
	String CMD_LOCATION = "cmd_location";
	String CMD_REGISTER_SUCCESS = "cmd_register_success";
	String CMD_UNREGISTER_SUCCESS = "cmd_unregister_success";

	String KEY_LOCATION = "key_location";
	String KEY_ONCE_LOCATION = "key_once_location";
}
