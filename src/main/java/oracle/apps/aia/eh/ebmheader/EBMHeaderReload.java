package oracle.apps.aia.eh.ebmheader;

public class EBMHeaderReload {
     /**
      * Every member of this class throws Error, which a catch (Exception) block does not
      * intercept.
      */
     public EBMHeaderReload() {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"oracle.apps.aia.core.ebmheader\" does not match the expected package \"oracle.apps.aia.eh.ebmheader\"\n");
    }

    public String[][] refreshBSRSystem() {
        throw new Error("Unresolved compilation problem: \n");
  }
    
    private String[][] populateRecords() {
        throw new Error("Unresolved compilation problem: \n");
    }
}
