/*
 * Checks the generated Manifest.java and R.java under target/gen against the compiled constants:
 * the permission string appears quoted, and each field of each nested R class appears with its hex
 * value.
 */
package com.landera.sciotolonghouse;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AaptTest {
  static String aapt(String file) throws Exception {
    return Files.readString(Path.of("target/gen/com/landera/sciotolonghouse/" + file));
  }

  @Test
  public void manifestDeclaresThePermission() throws Exception {
    assertTrue(aapt("Manifest.java").contains('"' + Manifest.permission.C2D_MESSAGE + '"'));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    String r = aapt("R.java");
    for (Class<?> type : R.class.getClasses()) {
      // Keeps only the text between that class's opening brace and the next closing brace.
      String block = r.split("class " + type.getSimpleName() + " \\{")[1].split("}")[0];
      for (var id : type.getFields()) {
        // Integer.toHexString writes lowercase without leading zeros, so the source must spell
        // values the same way.
        assertTrue(id.getName(), block.contains(" " + id.getName() + "=0x" + Integer.toHexString(id.getInt(null)) + ";"));
      }
    }
  }
}
