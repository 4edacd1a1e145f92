/*
 * Checks that AIADBUtil.getConnection hands out a working connection, and that a failed lookup is
 * not kept.
 */
package oracle.apps.aia.core.util;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import javax.naming.Context;

import org.junit.jupiter.api.Test;

class AIADBUtilTest {
    @Test
    void connectionComesFromBoundDataSource() throws Exception {
        try (Connection conn = AIADBUtil.getConnection()) {
            assertTrue(conn.isValid(1));
        }
    }

    @Test
    void failedLookupThrowsRuntimeExceptionAndNextCallTriesAgain() throws Exception {
        // Clears the held data source so the next call must look it up again.
        AIADBUtil.ds = null;
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "no.such.ContextFactory");
        try {
            assertThrows(RuntimeException.class, AIADBUtil::getConnection);
        } finally {
            // Restored in finally so the retry and later tests use the normal context factory.
            System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
        }
        try (Connection conn = AIADBUtil.getConnection()) {
            assertTrue(conn.isValid(1));
        }
    }
}
