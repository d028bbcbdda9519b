/*
 * Uses reflection to check that every field of each class nested in R holds an int id with top
 * byte 0x7f, that all fields of one nested class share the same second byte, and that no id
 * appears twice anywhere.
 */
package com.ralnerex.science26757;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsTheAppsTypedAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The first field's byte becomes the expected value for the rest of that class.
            Integer classTypeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f020001 gives the type byte 0x02.
                int typeByte = (id >> 16) & 0xff;
                if (classTypeByte == null) {
                    classTypeByte = typeByte;
                }
                assertEquals(name, (int) classTypeByte, typeByte);
                assertTrue(name + " repeats another id", seen.add(id));
            }
        }
    }
}
