/*
 * Checks the generated R class by reflection: each styleable index constant must name, in its
 * longest-prefix array, the attr with its suffix, and every array slot must be claimed; all other
 * ids must be unique, start with 0x7f, and share one type byte per nested class.
 */
package com.misavan.swatgunshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  @Test
  public void styleableIndexesYieldTheirAttrs() throws Exception {
    // Clones, so zeroing claimed slots leaves R's own arrays intact.
    Map<String, int[]> unindexed = new HashMap<>();
    for (Field f : R.styleable.class.getFields()) {
      if (f.getType() == int[].class) unindexed.put(f.getName(), ((int[]) f.get(null)).clone());
    }
    for (Field f : R.styleable.class.getFields()) {
      if (f.getType() != int.class) continue;
      String name = f.getName();
      String array = "";
      // Longest prefix wins, so Foo_Bar_x maps to Foo_Bar rather than Foo.
      for (String a : unindexed.keySet()) if (name.startsWith(a + "_") && a.length() > array.length()) array = a;
      int[] attrs = (int[]) R.styleable.class.getField(array).get(null);
      int index = f.getInt(null);
      assertEquals(name, R.attr.class.getField(name.substring(array.length() + 1)).getInt(null), attrs[index]);
      // A zeroed slot counts as claimed; any nonzero slot left at the end has no index constant.
      unindexed.get(array)[index] = 0;
    }
    for (Map.Entry<String, int[]> e : unindexed.entrySet()) {
      for (int attr : e.getValue()) assertEquals(e.getKey() + " holds an attr no constant indexes", 0, attr);
    }
  }

  @Test
  public void idsAreUniqueAndEachTypeHasItsOwnTypeByte() throws Exception {
    Map<Integer, String> owners = new HashMap<>();
    Map<Integer, String> typeBytes = new HashMap<>();
    for (Class<?> type : R.class.getClasses()) {
      // Styleable holds indexes and arrays, not resource ids.
      if (type == R.styleable.class) continue;
      Integer typeByte = null;
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        String resource = type.getSimpleName() + "." + f.getName();
        assertNull(resource + " shares its id", owners.put(id, resource));
        assertEquals(resource, 0x7f, id >>> 24);
        // For 0x7f040012 the type byte is 0x04.
        if (typeByte == null) typeByte = (id >>> 16) & 0xff;
        assertEquals(resource, (int) typeByte, (id >>> 16) & 0xff);
      }
      assertNull(type.getSimpleName() + " shares its type byte", typeBytes.put(typeByte, type.getSimpleName()));
    }
  }
}
