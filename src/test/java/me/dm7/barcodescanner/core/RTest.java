/*
 * Checks the compiled R class against an R.java freshly generated by aapt, requiring each public
 * field of R's nested classes to appear there with the same value.
 */
package me.dm7.barcodescanner.core;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceItsId() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        // aapt must exit with 0, or the R.java read next could be missing or stale.
        assertEquals(0, aapt.waitFor());
        String r = new String(Files.readAllBytes(Paths.get("target/me/dm7/barcodescanner/core/R.java")));
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertTrue(f.getName(), r.contains(f.getName() + String.format("=0x%08x;", f.getInt(null))));
    }
}
