package oracle.apps.aia.core.util;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/*
 *  This class is used to get the database connection.
 */
public class AIADBUtil {
    /*
     *  The attribute 'ds' is of type DataSource.
     */
    protected static DataSource ds = null;
    /**
     * This method is defined to get the connection from AIA datasource.
     * 
     * @return the connection of type java.sql.Connection.
     */
     public static Connection getConnection() throws Exception {

        try {
            // This test runs without the lock, so several threads may enter getAIADataSource; the
            // re-check there keeps the lookup to one.
            if (ds == null) {
                ds = getAIADataSource();
            }
            // The caller owns the returned connection and must close it.
            return ds.getConnection();
        } catch (Exception e) {

            // Any failure, including a SQLException from the pool, reaches callers as an unchecked
            // RuntimeException, not as the declared checked Exception.
            throw new RuntimeException(e);
        }
           	 	 
     }
     /**
      * This method is defined to get the data source for 'jdbc/AIADataSource'.
      * 
      * @return the data source of type javax.sql.DataSource.
      */
      private static synchronized DataSource getAIADataSource() throws Exception {

         // Threads that passed the unlocked null test wait here; once the first one sets ds, the
         // rest return it without a second JNDI lookup.
         if (ds != null) {
             return ds;
         }
         try {
             InitialContext initialcontext = new InitialContext();
             ds = (DataSource) initialcontext.lookup("jdbc/AIADataSource");
         } catch (NamingException namingexception) {
             // ds is assigned only when the lookup succeeds, so after a naming failure it stays
             // null and the next call tries the lookup again.
             throw new RuntimeException(namingexception);
         } //end catch
         return ds;
     }
}
