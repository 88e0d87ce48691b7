/*
 * Holds one Material record: an int id, a String and an int stock count, with no checks in any
 * setter.
 */
package Modelo;

public class Material {
    private int idmaterial;
    private String nombrematerial;
    /**
     * An int with no lower bound here, so a negative stock is stored as given.
     */
    private int stock;

    public Material() {
        
    }

    public Material(int idmaterial, String nombrematerial, int stock) {
        this.idmaterial = idmaterial;
        this.nombrematerial = nombrematerial;
        this.stock = stock;
    }

    public int getIdmaterial() {
        return idmaterial;
    }

    public void setIdmaterial(int idmaterial) {
        this.idmaterial = idmaterial;
    }

    public String getNombrematerial() {
        return nombrematerial;
    }

    public void setNombrematerial(String nombrematerial) {
        this.nombrematerial = nombrematerial;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
    
}
