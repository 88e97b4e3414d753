/*
 * Walks a BLE advertisement's length-prefixed structures to find a manufacturer-specific entry
 * with header FF F0 02 and builds a Monitor from its battery, reading and name bytes, returning
 * null if none is found or a length is invalid.
 */
package com.brinovia.util;

import android.bluetooth.BluetoothDevice;

import com.brinovia.bean.Monitor;

public class MonitorUtil {

    private static final String TAG = "MonitorUtil";

    public static Monitor parseMonitor(BluetoothDevice device, int rssi, byte[] scanRecord){
        int i = 0 ;
        while (i < scanRecord.length - 1) {
            // The length counts the type byte plus data, so the next structure starts at i +
            // length + 1.
            int length = scanRecord[i] & 0xFF;
            if (length == 0) {
                return null;
            }
            if (i + length >= scanRecord.length) {
                return null;
            }
            // Manufacturer specific data (0xFF) with header FF F0 02
            if ((scanRecord[i+1] & 0xFF) == 0xFF && length >= 9) {
                if ((scanRecord[i+2] & 0xFF) == 0xFF
                        && (scanRecord[i+3] & 0xFF) == 0xF0
                        && (scanRecord[i+4] & 0xFF) == 0x02) {

                    byte[] readings = new byte[4];
                    System.arraycopy(scanRecord, i+6, readings, 0, 4);

                    Monitor monitor = new Monitor();
                    monitor.setBattery(Integer.toHexString(scanRecord[i+5] & 0xFF));
                    // The name is what follows the type, header, battery and four reading bytes,
                    // e.g. length 12 gives 3 name bytes (i+10 to i+12).
                    byte[] nameBytes = new byte[length - 9];
                    System.arraycopy(scanRecord, i+10, nameBytes, 0, nameBytes.length);
                    monitor.setName(new String(nameBytes));
                    // Each byte is printed in hex, so 0x23 and 0x05 give "23.5".
                    monitor.setTemperature(Integer.toHexString(readings[0] & 0xFF) + "." + Integer.toHexString(readings[1] & 0xFF));
                    monitor.setHumidity(Integer.toHexString(readings[2] & 0xFF) + "." + Integer.toHexString(readings[3] & 0xFF));

                    return monitor;
                }
            }
            i += length + 1;
            if (i >= scanRecord.length -1) {
                return null;
            }
        }
        return null;
    }
}
