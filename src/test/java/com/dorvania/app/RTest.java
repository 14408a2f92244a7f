/*
 * Reflects over R's nested classes and checks that each class's public int fields share one upper
 * 16 bits, distinct across classes and topped by 0x7f, and that no value repeats.
 */
package com.dorvania.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnByteAndNoIdStandsTwice() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer upper = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                if (upper == null) {
                    // The first field fixes the class's upper half; for 0x7f020001 that is 0x7f02,
                    // whose top byte 0x7f passes the next check.
                    upper = id >>> 16;
                    assertEquals(type.getSimpleName(), 0x7f, upper >>> 8);
                    assertTrue(type.getSimpleName(), types.add(upper));
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) upper, id >>> 16);
                assertTrue(type.getSimpleName() + "." + field.getName(), ids.add(id));
            }
        }
    }
}
