/* Stand-in for the maker's SDK signing helper (not served by any registry here): the key names DeviceIdentity stores under. */
package com.valsavia.mta.util;

public class XMBSign {

    public enum Cjs {
        user_id, xmb_imei, xmb_uuid
    }
}
