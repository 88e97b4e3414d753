/*
 * Checks MonitorUtil.parseMonitor against hand-built byte records, each passed with a null first
 * argument and -60 as second, asserting either the four Monitor string fields or a null result.
 */
package com.brinovia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brinovia.bean.Monitor;

import org.junit.Test;

public class MonitorUtilTest {

    /**
     * Narrows each int to a byte so values above 0x7F, such as 0xFF, can be written without casts;
     * only the low eight bits are kept.
     */
    private static byte[] record(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void parsesMonitorAfterFlags() {
        Monitor monitor = MonitorUtil.parseMonitor(null, -60, record(0x02, 0x01, 0x06,
                0x0D, 0xFF, 0xFF, 0xF0, 0x02, 0x85, 0x25, 0x07, 0x45, 0x03, 'T', '2', '0', '1', 0x00));
        assertEquals("85", monitor.getBattery());
        assertEquals("T201", monitor.getName());
        assertEquals("25.7", monitor.getTemperature());
        assertEquals("45.3", monitor.getHumidity());
    }

    /**
     * Each of the three records must yield null rather than a partly filled Monitor.
     */
    @Test
    public void returnsNullWithoutMonitorData() {
        assertNull(MonitorUtil.parseMonitor(null, -60, record(0x02, 0x01, 0x06, 0x00,
                0x0D, 0xFF, 0xFF, 0xF0, 0x02, 0x85, 0x25, 0x07, 0x45, 0x03, 'T', '2', '0', '1')));
        assertNull(MonitorUtil.parseMonitor(null, -60, record(0x0D, 0xFF, 0xFF, 0xF0, 0x02, 0x85)));
        assertNull(MonitorUtil.parseMonitor(null, -60, record(0x09, 0xFF, 0x4C, 0x00, 0x02,
                0x85, 0x25, 0x07, 0x45, 0x03, 0x00)));
    }
}
