/*
 * Checks AIAFunctions against a small settings file written before each test. It covers lookups at
 * each of the three levels and the boolean flag that chooses between an empty string and an
 * exception for a missing property. It also checks that a failure to read the file is thrown
 * whatever the flag.
 */
package oracle.apps.aia.core.xpath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.apps.aia.core.config.Configuration;
import oracle.apps.aia.core.config.PropertyNotFoundException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class AIAFunctionsTest {
    @TempDir
    Path dir;

    @BeforeEach
    void writeSettings() throws Exception {
        // The file holds S=sys at the root, P=mod in module M, an empty module N and P=svc in
        // service V. Rewriting it and resetting aia.config.file before each test undoes the change
        // made in missingFileThrowsEvenWithoutExc.
        System.setProperty(Configuration.CONFIG_FILE_PROPERTY, Files.writeString(dir.resolve("a.xml"),
            "<AIAConfigurationProperties><Property name='S'>sys</Property>"
            + "<ModuleConfiguration moduleName='M'><Property name='P'>mod</Property></ModuleConfiguration>"
            + "<ModuleConfiguration moduleName='N'/><ServiceConfiguration serviceName='V'>"
            + "<Property name='P'>svc</Property></ServiceConfiguration></AIAConfigurationProperties>").toString());
    }

    @Test
    void systemProperty() throws Exception {
        assertEquals("sys", AIAFunctions.getSystemProperty("S", true));
    }

    @Test
    void moduleProperty() throws Exception {
        assertEquals("mod", AIAFunctions.getSystemModuleProperty("M", "P", true));
    }

    @Test
    void serviceProperty() throws Exception {
        assertEquals("svc", AIAFunctions.getServiceProperty("V", "P", true));
    }

    @Test
    void missingPropertyIsEmptyWithoutExcAndThrowsWithExc() throws Exception {
        assertEquals("", AIAFunctions.getSystemProperty("X", false));
        assertEquals("", AIAFunctions.getSystemModuleProperty("M", "X", false));
        assertEquals("", AIAFunctions.getServiceProperty("V", "X", false));
        // With the flag true, the test expects PropertyNotFoundException as the cause of the
        // thrown exception, not as the exception itself.
        assertInstanceOf(PropertyNotFoundException.class, cause(() -> AIAFunctions.getSystemProperty("X", true)));
        assertInstanceOf(PropertyNotFoundException.class,
            cause(() -> AIAFunctions.getSystemModuleProperty("M", "X", true)));
        assertInstanceOf(PropertyNotFoundException.class, cause(() -> AIAFunctions.getServiceProperty("V", "X", true)));
    }

    @Test
    void modulePropertyIsFoundOnlyInItsModule() {
        // P exists in M and V but not in N or at the root, so these lookups do not fall back to
        // another level.
        assertInstanceOf(PropertyNotFoundException.class,
            cause(() -> AIAFunctions.getSystemModuleProperty("N", "P", true)));
        assertInstanceOf(PropertyNotFoundException.class, cause(() -> AIAFunctions.getSystemProperty("P", true)));
    }

    @Test
    void missingFileThrowsEvenWithoutExc() {
        System.setProperty(Configuration.CONFIG_FILE_PROPERTY, dir.resolve("none.xml").toString());
        // Parsing none.xml fails, so the cause is a read error, and the false flag does not turn
        // it into an empty string.
        assertFalse(cause(() -> AIAFunctions.getSystemProperty("S", false)) instanceof PropertyNotFoundException);
        assertFalse(cause(() -> AIAFunctions.getSystemModuleProperty("M", "P", false))
            instanceof PropertyNotFoundException);
        assertFalse(cause(() -> AIAFunctions.getServiceProperty("V", "P", false)) instanceof PropertyNotFoundException);
    }

    private static Throwable cause(Executable call) {
        // Returns null when the thrown exception has no cause; assertInstanceOf then fails, while
        // the instanceof checks above pass.
        return assertThrows(Exception.class, call).getCause();
    }
}
