package oracle.apps.aia.eh.ebmheader;

public class EBMHeaderReload {
     /**
      * This class refreshes the cached registry of systems and lists the registered systems.
      */
     public EBMHeaderReload() {
    }

    /**
     * This method reloads the cache of GetEBMHeaderDataFunction and lists the registered systems.
     *
     * @return a row of Strings a registered system.
     */
    public String[][] refreshBSRSystem() {
        GetEBMHeaderDataFunction.reloadData();
        return populateRecords();
  }
    
    /**
     * This method reads every registered system from the database.
     *
     * @return a row of Strings a registered system.
     */
    private String[][] populateRecords() {
        return GetEBMHeaderDataFunction.readSystems();
    }
}
