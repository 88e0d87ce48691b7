/*
 * Holds one EgresoMaterial record as plain mutable fields: an id, a date kept as text, a
 * description, a quantity, and an int id paired with a String for both the material and the obra.
 * Nothing is validated or derived, and each getter returns exactly what the constructor or its
 * setter last stored.
 */
package Modelo;

public class EgresoMaterial {
    private int idEgreso;
    private String fechaEgreso;
    private String descripcionE;
    /**
     * A plain int, so zero or negative quantities are accepted as given.
     */
    private int cantidadE;
    
    /**
     * This id and the String in the next field are set independently, and nothing here keeps the
     * two consistent with each other.
     */
    private int idMaterialE; 
    private String NMaterialE;
    private int idObraE; 
    private String NObraE;

    /**
     * Leaves the ints at 0 and the Strings at null until the setters fill them.
     */
    public EgresoMaterial() {
        
    }

    public EgresoMaterial(int idEgreso, String fechaEgreso, String descripcionE, int cantidadE, int idMaterialE, String NMaterialE, int idObraE, String NObraE) {
        this.idEgreso = idEgreso;
        this.fechaEgreso = fechaEgreso;
        this.descripcionE = descripcionE;
        this.cantidadE = cantidadE;
        this.idMaterialE = idMaterialE;
        this.NMaterialE = NMaterialE;
        this.idObraE = idObraE;
        this.NObraE = NObraE;
    }

    public int getIdEgreso() {
        return idEgreso;
    }

    public void setIdEgreso(int idEgreso) {
        this.idEgreso = idEgreso;
    }

    public String getFechaEgreso() {
        return fechaEgreso;
    }

    public void setFechaEgreso(String fechaEgreso) {
        this.fechaEgreso = fechaEgreso;
    }

    public String getDescripcionE() {
        return descripcionE;
    }

    public void setDescripcionE(String descripcionE) {
        this.descripcionE = descripcionE;
    }

    public int getCantidadE() {
        return cantidadE;
    }

    public void setCantidadE(int cantidadE) {
        this.cantidadE = cantidadE;
    }

    public int getIdMaterialE() {
        return idMaterialE;
    }

    public void setIdMaterialE(int idMaterialE) {
        this.idMaterialE = idMaterialE;
    }

    public String getNMaterialE() {
        return NMaterialE;
    }

    public void setNMaterialE(String NMaterialE) {
        this.NMaterialE = NMaterialE;
    }

    public int getIdObraE() {
        return idObraE;
    }

    public void setIdObraE(int idObraE) {
        this.idObraE = idObraE;
    }

    public String getNObraE() {
        return NObraE;
    }

    public void setNObraE(String NObraE) {
        this.NObraE = NObraE;
    }
}
